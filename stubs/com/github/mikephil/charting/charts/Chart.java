// Stand-in for MPAndroidChart (not served): a view that draws its chart data and a legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

public abstract class Chart<T extends ChartData<? extends DataSet<?>>> extends View {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The description is kept but onDraw never draws it, unlike MPAndroidChart, which draws an
     * enabled description's text in a corner of the chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private T data;
    private final String noDataText = "No chart data available.";
    private boolean touchEnabled = true;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Stored only: this chart has no gestures. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected void setText(float sizeDp, int color, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(sizeDp));
        paint.setColor(color);
        paint.setTextAlign(align);
    }

    /** The height that the legend takes at the bottom, 0 when there is none. */
    protected float legendHeight() {
        if (!legend.isEnabled() || data == null) {
            return 0f;
        }
        for (DataSet<?> set : data.getDataSets()) {
            if (!TextUtils.isEmpty(set.getLabel())) {
                return dp(legend.getTextSize() + 8f);
            }
        }
        return 0f;
    }

    /** Draws the data inside the view's padding, above the legend. */
    protected abstract void drawData(Canvas canvas, float left, float top, float right, float bottom);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (data == null || data.getEntryCount() == 0) {
            setText(12f, Color.rgb(247, 189, 51), Paint.Align.CENTER);
            canvas.drawText(noDataText, (left + right) / 2f, getHeight() / 2f, paint);
            return;
        }
        float legendHeight = legendHeight();
        drawData(canvas, left, getPaddingTop(), right, bottom - legendHeight);
        if (legendHeight > 0f) {
            float x = left;
            float box = dp(legend.getTextSize());
            for (DataSet<?> set : data.getDataSets()) {
                if (TextUtils.isEmpty(set.getLabel())) {
                    continue;
                }
                paint.setColor(set.getColor(0));
                canvas.drawRect(x, bottom - box - dp(2f), x + box, bottom - dp(2f), paint);
                setText(legend.getTextSize(), legend.getTextColor(), Paint.Align.LEFT);
                canvas.drawText(set.getLabel(), x + box + dp(4f), bottom - dp(3f), paint);
                x += box + dp(16f) + paint.measureText(set.getLabel());
            }
        }
    }
}
