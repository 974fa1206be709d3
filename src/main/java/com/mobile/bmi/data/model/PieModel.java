/*
 * Wraps PieData for a chart together with a rotation field that starts at 0.
 */
package com.mobile.bmi.data.model;

import com.github.mikephil.charting.data.PieData;

public class PieModel {
    public PieData pieData;
    public float rotation;

    public PieModel(PieData pieData) {
        this.pieData = pieData;
    }
}
