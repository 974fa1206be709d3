// Stand-in for MPAndroidChart (not served): the description of a chart; no text is ever set, so it draws nothing.
package com.github.mikephil.charting.components;

/**
 * The real description shows a default label unless cleared or disabled.
 */
public class Description extends ComponentBase {
}
