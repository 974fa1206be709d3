// Stand-in for MPAndroidChart (not served): draws each data set as a line through its entries, scaled to the view, with axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart<LineData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Labels here follow only isEnabled, and so do the left axis grid lines; MPAndroidChart checks
     * separate draw-labels and draw-grid-lines flags on each axis.
     */
    private boolean hasLabels(AxisBase axis) {
        return axis.isEnabled();
    }

    @Override
    protected void drawData(Canvas canvas, float left, float top, float right, float bottom) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        int mostEntries = 0;
        for (LineDataSet set : getData().getDataSets()) {
            mostEntries = Math.max(mostEntries, set.getEntryCount());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        // The y range here is the data's exact minimum and maximum, widened by one each way only
        // when flat; MPAndroidChart's y axes add 10% space above and below by default.
        if (yMax <= yMin) {
            yMin -= 1f;
            yMax = yMin + 2f;
        }
        if (xMax <= xMin) {
            xMin -= 1f;
            xMax = xMin + 2f;
        }
        // The plot area: room for the axis labels, and a margin so end points stay visible.
        float margin = dp(16f);
        float cl = left + (hasLabels(axisLeft) ? dp(36f) : margin);
        float cr = right - (hasLabels(axisRight) ? dp(36f) : margin);
        float xLabelHeight = hasLabels(xAxis) ? dp(xAxis.getTextSize() + 6f) : 0f;
        boolean xLabelsOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float ct = top + margin + (xLabelsOnTop ? xLabelHeight : 0f);
        float cb = bottom - margin - (xLabelsOnTop ? 0f : xLabelHeight);
        float xScale = (cr - cl) / (xMax - xMin);
        float yScale = (cb - ct) / (yMax - yMin);

        paint.setStrokeWidth(1f);
        int yCount = axisLeft.getLabelCount();
        for (int k = 0; k < yCount; k++) {
            float value = yMin + k * (yMax - yMin) / (yCount - 1);
            float y = cb - (value - yMin) * yScale;
            if (axisLeft.isEnabled()) {
                paint.setColor(axisLeft.getGridColor());
                canvas.drawLine(cl, y, cr, y, paint);
            }
            if (hasLabels(axisLeft)) {
                setText(axisLeft.getTextSize(), axisLeft.getTextColor(), Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getFormattedLabel(value), cl - dp(4f), y + paint.getTextSize() / 3f, paint);
            }
            if (hasLabels(axisRight)) {
                setText(axisRight.getTextSize(), axisRight.getTextColor(), Paint.Align.LEFT);
                canvas.drawText(axisRight.getFormattedLabel(value), cr + dp(4f), y + paint.getTextSize() / 3f, paint);
            }
        }
        int xCount = Math.min(xAxis.getLabelCount(), Math.max(2, mostEntries));
        float step = (xMax - xMin) / (xCount - 1);
        if (xAxis.getGranularity() > 0f) {
            step = Math.max(xAxis.getGranularity(),
                    (float) Math.ceil(step / xAxis.getGranularity()) * xAxis.getGranularity());
        }
        for (float value = xMin; value <= xMax + step / 1000f; value += step) {
            float x = cl + (value - xMin) * xScale;
            if (xAxis.isEnabled()) {
                paint.setColor(xAxis.getGridColor());
                paint.setStrokeWidth(1f);
                canvas.drawLine(x, ct, x, cb, paint);
            }
            if (hasLabels(xAxis)) {
                setText(xAxis.getTextSize(), xAxis.getTextColor(), Paint.Align.CENTER);
                canvas.drawText(xAxis.getFormattedLabel(value), x,
                        xLabelsOnTop ? ct - margin - dp(3f) : cb + margin + paint.getTextSize(), paint);
            }
        }

        for (LineDataSet set : getData().getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            path.reset();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = cl + (e.getX() - xMin) * xScale;
                float y = cb - (e.getY() - yMin) * yScale;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor(0));
            canvas.drawPath(path, paint);
            // A circle is drawn at every entry with no check of whether circles are turned off,
            // which MPAndroidChart's line data sets allow.
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = cl + (e.getX() - xMin) * xScale;
                float y = cb - (e.getY() - yMin) * yScale;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                if (set.isDrawValuesEnabled()) {
                    setText(set.getValueTextSize(), set.getValueTextColor(), Paint.Align.CENTER);
                    canvas.drawText(set.getFormattedValue(e.getY()), x, y - dp(set.getCircleRadius() + 4f), paint);
                }
            }
        }
    }
}
