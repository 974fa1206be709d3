/*
 * A FrameLayout whose touch listener gets each event at dispatch time, before any child, and whose
 * children are sized to their content by default.
 */
package com.mobile.bmi.ui.widgets.toast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * <p> The type Window layout.
 *
 * @description 窗口布局
 */
public final class WindowLayout extends FrameLayout {

    /**
     * Set only through setOnTouchListener; while it is null, touches dispatch as in a plain
     * FrameLayout.
     */
    private OnTouchListener touchListener;

    public WindowLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The stored listener sees every touch first and may consume it before the children do
        if (touchListener != null && touchListener.onTouch(this, event)) {
            return true;
        }
        // Reached when there is no listener or it returned false; the children then receive the
        // event as usual.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // The listener is kept here instead of being passed to super, so View's own listener slot
        // stays empty and the listener runs only from dispatchTouchEvent.
        touchListener = l;
    }

    public WindowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // FrameLayout's default would match the parent in both directions. Here a child added
        // without params wraps its content.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public WindowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
