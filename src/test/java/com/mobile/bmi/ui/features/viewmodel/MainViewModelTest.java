/*
 * Checks how many BMI bands MainViewModel loads for a male session user of a given age: four for
 * ages 7 and 18, eight for 19, none for 6, and the healthy band's title and range at 18.
 */
package com.mobile.bmi.ui.features.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.mobile.bmi.data.model.BMI;
import com.mobile.bmi.data.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class MainViewModelTest {

    /**
     * Polls up to 200 times, sleeping 10 ms and running the main looper each time; null comes back
     * if no value arrives, so an empty result must be an empty list.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    private List<BMI> bandsAt(MainViewModel viewModel, int age) throws InterruptedException {
        User user = new User(age, 180, 70, 65);
        user.male = true;
        UserSession.getInstance().setUser(user);
        // Cleared first so await waits for this load instead of returning the list for the
        // previous age.
        viewModel.bmiListLiveData.setValue(null);
        viewModel.loadBmiList();
        return await(viewModel.bmiListLiveData);
    }

    @Test
    public void childBandsReachAge18AndAdultBandsStartAt19() throws Exception {
        MainViewModel viewModel = new MainViewModel();

        List<BMI> bands = bandsAt(viewModel, 18);
        assertEquals(4, bands.size());
        assertEquals("Healthy weight", bands.get(1).title);
        assertEquals("18.2\u201325.7", bands.get(1).value);

        assertEquals(8, bandsAt(viewModel, 19).size());
        assertEquals(4, bandsAt(viewModel, 7).size());
        assertTrue(bandsAt(viewModel, 6).isEmpty());
    }
}
