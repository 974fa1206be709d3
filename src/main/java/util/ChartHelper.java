package util;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.mobile.bmi.data.model.Weight;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks of the BMI gauge and of the weight charts.
 */
public class ChartHelper {

    /**
     * The gauge: the bands share a 270° arc open at the bottom, from -135° to +135° of the needle,
     * with a hole for the needle and no labels.
     */
    public static void setupChart(PieChart chart) {
        // MPAndroidChart measures angles clockwise from 3 o'clock: the arc starts at 135° (lower
        // left) and, spanning 270°, ends at 405° = 45° (lower right), leaving the bottom open.
        chart.setRotationAngle(135f);
        chart.setMaxAngle(270f);
        chart.setDrawHoleEnabled(true);
        // The hole takes 70% of the radius, leaving the bands as a ring.
        chart.setHoleRadius(70f);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        // No touch, so a tap neither highlights nor turns the gauge.
        chart.setTouchEnabled(false);
    }

    /**
     * A weight chart: dates along the bottom, weights on the left.
     */
    public static void setupChart(LineChart chart) {
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Labels only at whole x values, so each label names one entry and none repeats.
        chart.getXAxis().setGranularity(1f);
        chart.setTouchEnabled(false);
    }

    /**
     * Labels entry i of the chart with the date of weight i.
     */
    public static void setChartData(LineChart chart, List<Weight> weights) {
        List<String> dates = new ArrayList<>();
        for (Weight weight : weights) {
            dates.add(weight.time);
        }
        // Labels match points only when weights has the same order and length as the values given
        // to createDataSet.
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(dates));
    }

    /**
     * One point per value, at x = its index.
     */
    public static LineDataSet createDataSet(List<Float> values, int color, String label) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            // x is the index, not the date, so points are evenly spaced however far apart the
            // dates are.
            entries.add(new Entry(i, values.get(i)));
        }
        LineDataSet dataSet = new LineDataSet(entries, label);
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setLineWidth(2f);
        dataSet.setValueTextColor(Color.DKGRAY);
        return dataSet;
    }
}
