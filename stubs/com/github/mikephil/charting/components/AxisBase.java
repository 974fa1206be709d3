// Stand-in for MPAndroidChart (not served): an axis of a line chart: labels and grid lines.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private float granularity;
    private ValueFormatter valueFormatter;

    public int getGridColor() {
        return 0xFFDDDDDD;
    }

    /** How many labels (and grid lines) at most. */
    public int getLabelCount() {
        // Fixed at 6; the real axis lets setLabelCount change it.
        return 6;
    }

    /** Smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getAxisLabel(value, this) : String.valueOf(value);
    }
}
