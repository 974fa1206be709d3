// Stand-in for RatingStarView (com.idlestar.ratingstar, not served): a row of five stars; a tap sets the rating, the stars up to it are filled.
package com.idlestar.ratingstar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws five stars in equal cells, filled in one colour up to the rating and another after it, and
 * on each touch sets the rating to the touched cell, kept between 1 and 5, calling performClick
 * when the touch lifts.
 */
public class RatingStarView extends View {

    private static final int STARS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int rating;

    public RatingStarView(Context context) {
        super(context);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        int touched = (int) Math.ceil(event.getX() * STARS / getWidth());
        rating = Math.max(1, Math.min(STARS, touched));
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) STARS;
        float outer = Math.min(cell, getHeight()) / 2f * 0.9f;
        for (int s = 0; s < STARS; s++) {
            float cx = cell * s + cell / 2f;
            float cy = getHeight() / 2f;
            star.reset();
            // Ten corners, alternating between the outer and the inner radius, starting at the top.
            for (int i = 0; i < 10; i++) {
                float r = i % 2 == 0 ? outer : outer * 0.4f;
                double angle = Math.PI * i / 5 - Math.PI / 2;
                float x = cx + r * (float) Math.cos(angle);
                float y = cy + r * (float) Math.sin(angle);
                if (i == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(s < rating ? 0xFFFFC107 : 0xFFBDBDBD);
            canvas.drawPath(star, paint);
        }
    }
}
