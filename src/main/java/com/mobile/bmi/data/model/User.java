/*
 * Holds age, a male flag, body measurements, height and weights, and computes four figures from
 * them with fixed formulas. Each formula reads the public fields at the moment it is called.
 */
package com.mobile.bmi.data.model;

public class User {
    public int age;
    public boolean male;
    public float waist;
    public float hip;
    public float neck;
    public float height;
    public float currentWeight;
    public float targetWeight;

    public User() {}

    public User(int age, float height, float weight, float targetWeight) {
        this.age = age;
        this.height = height;
        this.currentWeight = weight;
        this.targetWeight = targetWeight;
    }

    /**
     * Example: weight 70 and height 175 give 10000 * 70 / 30625 ≈ 22.86. A height of 0 is
     * overwritten with 1 in the field itself, and an age of 6 or less returns 0.
     */
    public float getBMI() {
        if (height == 0) height = 1;
        if (age > 6) return 10000 * (currentWeight / (height * height));
        else return 0;
    }

    public double getBFP() {
        return (male) ?
                495.0 / (1.0324 - (0.19077 * (Math.log10(waist - neck))) + (0.15456 * Math.log10(height))) - 450.0
                :
                495.0 / (1.29579 - (0.35004 * Math.log10(waist + hip - neck)) + (0.221 * Math.log10(height))) - 450.0;
    }

    /**
     * Example: height 175 gives (175 - 100) * 0.9 = 67.5.
     */
    public float getIdealWeight() {
        return (height - 100) * 0.9f;
    }

    public double getBMR() {
        return (male) ? (13.397 * currentWeight) + (4.799 * height) - (5.677 * age) + 88.362
                :
                (9.247 * currentWeight) + (3.098 * height) - (4.330 * age) + 447.593;
    }

}
