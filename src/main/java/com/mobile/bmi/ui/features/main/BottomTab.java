/*
 * Fixed page indexes for the main screen's four bottom tabs.
 */
package com.mobile.bmi.ui.features.main;

public enum BottomTab {
    HOME(0),
    WEIGHT(1),
    STATISTIC(2),
    HISTORY(3);

    public final int position;

    BottomTab(int position) {
        this.position = position;
    }
}
