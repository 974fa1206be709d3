package app.image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

/**
 * A base {@link Target} with a fixed size whose lifecycle and load callbacks do nothing by default.
 */
public abstract class BaseTarget<T> implements Target<T> {

    /**
     * Fixed at construction; getSize reports these same values to every callback.
     */
    private final int width;
    private final int height;

    private Request request;

    /**
     * Constructor for a target that uses {@link Integer#MIN_VALUE} (the original size) for height/width.
     */
    public BaseTarget() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * Constructor for a BaseTarget that accepts custom width/height pixel values.
     *
     * @param width  must be greater than 0 or {@link Integer#MIN_VALUE}
     * @param height must be greater than 0 or {@link Integer#MIN_VALUE}
     */
    public BaseTarget(int width, int height) {
        // Checked before assignment, so getSize never reports a pair that breaks the rule above;
        // the message echoes both values.
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL,"
                    + " but given width: " + width + " and height: " + height);
        }

        this.width = width;
        this.height = height;
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        // Answers at once on the caller's thread with the fixed size, so no callback is ever kept.
        cb.onSizeReady(width, height);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Do nothing.
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Do nothing.
    }

    /**
     * Empty and final because getSize never stores the callback, so there is nothing to remove.
     */
    @Override
    public final void removeCallback(SizeReadyCallback cb) {
        // Do nothing.
    }

    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }

    @Override
    public final void setRequest(Request request) {
        // Keeps only the most recent request; a null clears it.
        this.request = request;
    }

    @Override
    public final Request getRequest() {
        return request;
    }
}
