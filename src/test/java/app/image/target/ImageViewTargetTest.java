/*
 * Tests ImageViewTarget through a subclass that puts each resource straight into an ImageView. One
 * test decodes the app icon with DrawableDecoder and checks the resource's byte size and the
 * bitmap shown. The other gives the target an AnimationDrawable and checks that it runs until
 * onLoadCleared stops it and empties the view.
 */
package app.image.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.image.decode.DrawableDecoder;
import app.image.decode.ResourceDrawableLoader;

import com.bmicalculator.bmiindex.lossweight.R;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageViewTargetTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ImageView view = new ImageView(context);
    private final ImageViewTarget<Drawable> target = new ImageViewTarget<Drawable>(view) {
        @Override
        protected void setResource(Drawable resource) {
            view.setImageDrawable(resource);
        }
    };

    @Test
    public void decodedDrawableResourceIsShown() throws Exception {
        Drawable icon = ResourceDrawableLoader.loadDrawable(context, R.drawable.icon_app, context.getTheme());
        Resource<Drawable> resource = new DrawableDecoder().decode(icon, 48, 48, new Options());
        // Four bytes per pixel at the icon's intrinsic size: a 48 by 48 icon would give 48 × 48 ×
        // 4 = 9216.
        assertEquals(icon.getIntrinsicWidth() * icon.getIntrinsicHeight() * 4, resource.getSize());

        target.onResourceReady(resource.get(), null);
        BitmapDrawable shown = (BitmapDrawable) view.getDrawable();
        // The shown bitmap keeps the icon's intrinsic width.
        assertEquals(icon.getIntrinsicWidth(), shown.getBitmap().getWidth());
    }

    @Test
    public void clearingStopsTheRunningAnimation() {
        AnimationDrawable animation = new AnimationDrawable();
        animation.addFrame(new ColorDrawable(Color.RED), 100);
        animation.addFrame(new ColorDrawable(Color.BLUE), 100);
        // Two frames of 100 each. onResourceReady starts the animation.
        target.onResourceReady(animation, null);
        assertTrue(animation.isRunning());

        target.onLoadCleared(null);
        assertFalse(animation.isRunning());
        // Clearing also leaves the view with no drawable.
        assertNull(view.getDrawable());
    }
}
