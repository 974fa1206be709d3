package app.image.decode;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

    @Override
    public Resource<Drawable> decode(Drawable source, int width, int height,
                                Options options) {
        return SimpleDrawableResource.create(source);
    }

    @Override
    public boolean handles(Drawable source, Options options) {
        return true;
    }
}
