// Stand-in for MPAndroidChart (not served): a part of a chart that can be turned off, with its text looks.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** In dp. */
    public float getTextSize() {
        // Fixed; the real component lets setTextSize change it.
        return 10f;
    }

    public int getTextColor() {
        return Color.BLACK;
    }
}
