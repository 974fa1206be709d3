package app.image.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

/**
 * A target may be given to a load request.
 * <p>
 * Stores the current {@link Request}, receives size callbacks and loaded resources, and
 * displays placeholder and final drawables.
 */
public interface Target<R> extends LifecycleListener {

    /**
     * Called when the load has started.
     */
    void onLoadStarted(@Nullable Drawable placeholder);

    /**
     * Called if a load failed.
     */
    void onLoadFailed(@Nullable Drawable errorDrawable);

    /**
     * Called when a load completes successfully.
     *
     * @param resource   The loaded resource.
     * @param transition A transition or null if no animation should be applied.
     */
    void onResourceReady(R resource, @Nullable Transition<? super R> transition);

    /**
     * Called when a load was cleared.
     */
    void onLoadCleared(@Nullable Drawable placeholder);

    /**
     * Passes the dimensions to use for the load to the given callback.
     */
    void getSize(SizeReadyCallback cb);

    /**
     * Removes the given size callback.
     */
    void removeCallback(SizeReadyCallback cb);

    /**
     * Associates the given {@link Request} with this Target.
     */
    void setRequest(@Nullable Request request);

    /**
     * Returns the current {@link Request} for the Target.
     */
    @Nullable
    Request getRequest();
}
