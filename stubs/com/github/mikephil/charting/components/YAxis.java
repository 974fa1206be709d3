// Stand-in for MPAndroidChart (not served): a vertical axis of a line chart (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
