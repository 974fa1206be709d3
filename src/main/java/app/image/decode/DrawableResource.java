/*
 * Base Glide resource for a drawable: the constructor rejects null, get hands out a fresh copy
 * from the drawable's ConstantState when one exists, and initialize prepares the pixels of a
 * bitmap-backed drawable before use.
 */
package app.image.decode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
  protected final T drawable;

  public DrawableResource(T drawable) {
    this.drawable = Preconditions.checkNotNull(drawable);
  }

  @SuppressWarnings({"unchecked", "ConstantConditions"})
  @Override
  public final T get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    if (constantState == null) {
      // Without a ConstantState no copy can be made, so every caller gets the same instance.
      return drawable;
    }

    return (T) constantState.newDrawable();
  }

  @Override
  public void initialize() {
    // For a GifDrawable only the first frame is prepared.
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifDrawable) {
      ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
  }
}
