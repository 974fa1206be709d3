// Stand-in for MPAndroidChart (not served): the colour key of a chart's labelled data sets, drawn at the bottom.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
