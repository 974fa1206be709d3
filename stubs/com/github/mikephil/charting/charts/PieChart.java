// Stand-in for MPAndroidChart (not served): draws one slice per entry, sized by its share, in the data set's colours.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

/**
 * Draws the data set's entries as wedges from rotationAngle, each sweeping its share of the
 * absolute total of maxAngle, then paints gap lines, the hole and the value texts over them in
 * that order; unlike MPAndroidChart, which cuts slice space out of each slice's arc and by default
 * draws a translucent ring around the hole, this stub paints lines over the slices and draws no
 * ring.
 */
public class PieChart extends Chart<PieData> {

    private final RectF oval = new RectF();
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private final int holeColor = Color.WHITE;
    private float rotationAngle = 270f;
    private float maxAngle = 360f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** The angle that all slices share, 360 for a full circle. */
    public void setMaxAngle(float angle) {
        maxAngle = Math.max(90f, Math.min(360f, angle));
    }

    @Override
    protected void drawData(Canvas canvas, float left, float top, float right, float bottom) {
        PieDataSet set = getData().getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        float radius = Math.min(right - left, bottom - top) / 2f - dp(set.getSelectionShift());
        if (total == 0f || radius <= 0f) {
            return;
        }
        float hole = drawHole ? radius * holeRadius / 100f : 0f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float value = Math.abs(set.getEntryForIndex(i).getValue());
            float sweep = value / total * maxAngle;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        if (set.getSliceSpace() > 0f) {
            // Gaps: lines in the hole colour along each slice's start.
            paint.setColor(holeColor);
            paint.setStrokeWidth(dp(set.getSliceSpace()));
            angle = rotationAngle;
            for (int i = 0; i < set.getEntryCount(); i++) {
                double rad = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + radius * (float) Math.cos(rad), cy + radius * (float) Math.sin(rad), paint);
                angle += Math.abs(set.getEntryForIndex(i).getValue()) / total * maxAngle;
            }
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, hole, paint);
        }
        if (set.isDrawValuesEnabled()) {
            setText(set.getValueTextSize(), set.getValueTextColor(), Paint.Align.CENTER);
            float textRadius = (radius + hole) / 2f;
            angle = rotationAngle;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float value = set.getEntryForIndex(i).getValue();
                float sweep = Math.abs(value) / total * maxAngle;
                double mid = Math.toRadians(angle + sweep / 2f);
                String text = set.getFormattedValue(value);
                canvas.drawText(text, cx + textRadius * (float) Math.cos(mid),
                        cy + textRadius * (float) Math.sin(mid) + paint.getTextSize() / 3f, paint);
                angle += sweep;
            }
        }
    }
}
