package app.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationUtils {

    /**
     * Moves the view's y from fromY to toY in 800 ms.
     */
    public static Animator createYAnimator(View view, int fromY, int toY) {
        // Animates the view's y, its top plus translation, in pixels within its parent.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "y", fromY, toY);
        animator.setDuration(800L);
        return animator;
    }
}
