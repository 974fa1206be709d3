package app.core;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieFrameInfo;

/**
 * Base resolver that holds a fixed value; compute feeds seven inputs through a shared frame info.
 */
public class ValueResolver<T> {
    protected T value;

    /**
     * The base version ignores the frame info argument and returns the stored value, which is null
     * after the no-argument constructor.
     */
    public T resolve(LottieFrameInfo<T> frameInfo) {
        return this.value;
    }

    private final LottieFrameInfo<T> frameInfo = new LottieFrameInfo<>();

    public final T compute(float startFrame, float endFrame, T startValue, T endValue,
                           float linearKeyframeProgress, float interpolatedKeyframeProgress,
                           float overallProgress) {
        return resolve(frameInfo.set(startFrame, endFrame, startValue, endValue,
                linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
    }

    public final void register(BaseKeyframeAnimation<?, ?> animation) {
    }

    public ValueResolver() {
        this.value = null;
    }

    public ValueResolver(final T value) {
        this.value = value;
    }

}
