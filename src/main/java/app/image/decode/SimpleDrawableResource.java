/*
 * Plain Glide resource for any Drawable, created only for non-null drawables, with a size estimate
 * and no work on recycle.
 */
package app.image.decode;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

final class SimpleDrawableResource extends DrawableResource<Drawable> {
  private SimpleDrawableResource(Drawable drawable) {
    super(drawable);
  }

  static Resource<Drawable> create(Drawable drawable) {
    if (drawable != null) {
      return new SimpleDrawableResource(drawable);
    }
    return null;
  }

  @Override
  public Class<Drawable> getResourceClass() {
    // Reports the drawable's runtime class rather than Drawable itself.
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public int getSize() {
    // Example: a 24×24 drawable counts 24·24·4 = 2304 bytes; a zero or negative product (no
    // intrinsic size) is raised to 1.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
