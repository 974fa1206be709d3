package com.mobile.bmi.data;

import static org.junit.Assert.assertEquals;

import com.mobile.bmi.data.model.User;

import org.junit.Test;

public class UserTest {

    @Test
    public void bmiFromCentimetresAndNoneUpToAgeSix() {
        User user = new User(30, 175, 70, 65);
        assertEquals(22.86f, user.getBMI(), 0.01f);
        user.age = 6;
        assertEquals(0f, user.getBMI(), 0f);
    }

    @Test
    public void bodyFatByNavyFormulaPerSex() {
        User man = new User(30, 178, 80, 75);
        man.male = true;
        man.waist = 90;
        man.neck = 38;
        assertEquals(20.1, man.getBFP(), 0.1);
        User woman = new User(30, 165, 60, 55);
        woman.waist = 75;
        woman.hip = 95;
        woman.neck = 33;
        assertEquals(26.9, woman.getBFP(), 0.1);
    }

    @Test
    public void idealWeightAndMetabolicRate() {
        User user = new User(30, 175, 70, 65);
        assertEquals(67.5f, user.getIdealWeight(), 0.01f);
        user.male = true;
        assertEquals(1695.7, user.getBRM(), 0.5);
        user.male = false;
        assertEquals(1507.1, user.getBRM(), 0.5);
    }
}
