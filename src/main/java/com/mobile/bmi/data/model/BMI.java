/*
 * Mutable holder for title and value texts, color, drawable and id ints and an isFat flag, plus a
 * static range check.
 */
package com.mobile.bmi.data.model;

import utils.FloatFormatter;

public class BMI {
    public int id;
    public int color;
    public String title;
    public String value;
    public int drawable;
    public boolean isFat;

    public BMI(int id, int color, String title, String value, int drawable) {
        this.id = id;
        this.color = color;
        this.title = title;
        this.value = value;
        this.drawable = drawable;
    }

    public BMI() {

    }

    /**
     * Inclusive at both ends; x is compared after a FloatFormatter format-and-parse round trip,
     * not as the raw float.
     */
    public static boolean isBetween(float x, float min, float max) {
        return min <= Float.parseFloat(FloatFormatter.format(x)) && Float.parseFloat(FloatFormatter.format(x)) <= max;
    }
}
