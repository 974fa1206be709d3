package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.Options;
import pool.ByteArrayPool;
import resize.TargetSizeHeaderListener;
import support.ByteBuffers;
import support.ImageUtil;

/** A decoder implementation that supports decoding animated webp format images. */
public final class AnimatedWebpDecoder {
  private final List<ImageHeaderParser> parsers;
  private final ByteArrayPool arrayPool;

  private AnimatedWebpDecoder(List<ImageHeaderParser> parsers, ByteArrayPool arrayPool) {
    this.parsers = parsers;
    this.arrayPool = arrayPool;
  }

  public static ResourceDecoder<ByteBuffer, Drawable> byteBufferDecoder(
      List<ImageHeaderParser> parsers, ByteArrayPool arrayPool) {
    return new ByteBufferDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
  }

  private boolean isAnimatedWebp(ImageHeaderParser.ImageType imageType) {
    return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP;
  }

  public static ResourceDecoder<InputStream, Drawable> streamDecoder(
      List<ImageHeaderParser> parsers, ByteArrayPool arrayPool) {
    return new StreamDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
  }

  Resource<Drawable> decodeAnimated(ImageDecoder.Source source, int width, int height, Options options)
      throws IOException {
    Drawable result = ImageDecoder.decodeDrawable(source, new TargetSizeHeaderListener(width, height, options));
    if (result instanceof AnimatedImageDrawable) {
      return new AnimatedDrawableResource((AnimatedImageDrawable) result);
    } else {
      throw new IOException(
          "Received unexpected drawable type for animated webp, failing: " + result);
    }
  }

  boolean handlesStream(InputStream is) throws IOException {
    return isAnimatedWebp(ImageHeaderParserUtils.getType(parsers, is, arrayPool));
  }

  boolean handlesByteBuffer(ByteBuffer byteBuffer) throws IOException {
    return isAnimatedWebp(ImageHeaderParserUtils.getType(parsers, byteBuffer));
  }

  private static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {
    private final AnimatedWebpDecoder decoder;

    ByteBufferDecoder(AnimatedWebpDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public boolean handles(ByteBuffer source, Options options)
        throws IOException {
      return decoder.handlesByteBuffer(source);
    }

    @Override
    public Resource<Drawable> decode(
        ByteBuffer source, int width, int height, Options options)
        throws IOException {
      ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
      return decoder.decodeAnimated(imageSource, width, height, options);
    }
  }

  private static final class StreamDecoder implements ResourceDecoder<InputStream, Drawable> {
    private final AnimatedWebpDecoder decoder;

    StreamDecoder(AnimatedWebpDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public boolean handles(InputStream source, Options options)
        throws IOException {
      return decoder.handlesStream(source);
    }

    @Override
    public Resource<Drawable> decode(
        InputStream source, int width, int height, Options options)
        throws IOException {
      ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBuffers.fromStream(source));
      return decoder.decodeAnimated(imageSource, width, height, options);
    }
  }

  private static final class AnimatedDrawableResource
      implements Resource<Drawable> {
    private final AnimatedImageDrawable drawable;

    AnimatedDrawableResource(AnimatedImageDrawable drawable) {
      this.drawable = drawable;
    }

    @Override
    public Class<Drawable> getResourceClass() {
      return Drawable.class;
    }

    @Override
    public AnimatedImageDrawable get() {
      return drawable;
    }

    @Override
    public int getSize() {
      return drawable.getIntrinsicWidth()
          * drawable.getIntrinsicHeight()
          * ImageUtil.bytesPerPixel(Bitmap.Config.ARGB_8888)
          * 2;
    }

    @Override
    public void recycle() {
      drawable.stop();
      drawable.clearAnimationCallbacks();
    }
  }
}
