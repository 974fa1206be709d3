/*
 * Lists the time spans a statistic view can cover, from two weeks to all data.
 */
package com.mobile.bmi.ui.features.tabs.statistic;

public enum Statistic {
    TWO_WEEK,
    ONE_MONTH,
    THREE_MONTH,
    SIX_MONTH,
    ONE_YEAR,
    ALL
}
