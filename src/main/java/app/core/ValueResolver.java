package app.core;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieFrameInfo;

/**
 * Base resolver that holds a fixed value; compute feeds seven inputs through a shared processor.
 */
public class ValueResolver<T> {
    protected T value;

    /**
     * The base version ignores the processed argument and returns the stored value, which is null
     * after the no-argument constructor.
     */
    public T resolve(LottieFrameInfo<T> value) {
        return this.value;
    }

    private final LottieFrameInfo<T> processor = new LottieFrameInfo<>();

    public final T compute(float v1, float v2, T v3, T v4,
                           float v5, float v6, float v7) {
        LottieFrameInfo<T> processed = processor.set(v1, v2, v3, v4, v5, v6, v7);
        return resolve(processed);
    }

    public final void register(BaseKeyframeAnimation<?, ?> listener) {
    }

    public ValueResolver() {
        this.value = null;
    }

    public ValueResolver(final T value) {
        this.value = value;
    }

}
