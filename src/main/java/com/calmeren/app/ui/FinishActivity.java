/*
 * Plays a one-time closing animation on contentLayout and then ends the task. The first
 * window-focus gain hides the view, puts its top at the upper quarter of the screen and starts a
 * chain of steps, each started from the previous one's onAnimationEnd. fadeInContent fades the
 * view in over 800 ms, and moveThenFadeOut slides it to the vertical center using viewHeight,
 * which onCreate records after the first layout. fadeOutAndFinish then fades it out over 800 ms
 * and closes with a zoom transition.
 */
package com.calmeren.app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bmicalculator.bmiindex.lossweight.R;

import event.EventMessage;

import app.resources.IdRes;
import app.resources.LayoutRes;

import app.base.ActivityHolder;

import app.util.AnimationUtils;
import app.util.ScreenUtils;

import com.calmeren.app.ads.PopupAdsManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FinishActivity extends AppCompatActivity {
    private LinearLayout contentLayout;
    /**
     * Measured height of contentLayout in pixels, set once by the layout listener; if it is still
     * 0 when the slide runs, the view's top ends at the screen center.
     */
    private int viewHeight;
    /**
     * Makes onWindowFocusChanged start the chain once per activity instance; it is never reset.
     */
    private boolean sequenceStarted;

    private void fadeInContent() {
        contentLayout.setVisibility(View.VISIBLE);
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f);
        fadeInAnimator.setDuration(800L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(fadeInAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The slide starts only after the fade-in ends, so it always begins at full
                // opacity.
                FinishActivity.this.moveThenFadeOut();
            }
        });
        animatorSet.start();
    }

    private void fadeOutAndFinish(View view) {
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        fadeOutAnimator.setDuration(800L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(fadeOutAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!FinishActivity.this.isFinishing()) {
                    // finishAndRemoveTask also removes the task from recents and needs API 21, so
                    // older versions fall back to plain finish.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        FinishActivity.this.finishAndRemoveTask();
                    } else {
                        FinishActivity.this.finish();
                    }
                    FinishActivity.this.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                }
            }
        });
        animatorSet.start();
    }

    private void startEntryAnimation() {
        fadeInContent();
    }

    // Moves the content from the upper quarter to the vertical center of the screen
    private void moveThenFadeOut() {
        AnimatorSet animatorSet = new AnimatorSet();
        // The start Y is H/2 - H/4 and the end Y is H/2 - viewHeight/2, both with integer
        // division. For a 1920 px screen and a 400 px view, the top moves from 480 to 760, which
        // centers the view; the start matches the Y set in onWindowFocusChanged.
        animatorSet.play(AnimationUtils.createYAnimator(contentLayout, (ScreenUtils.getScreenHeight(this) / 2) - (ScreenUtils.getScreenHeight(this) / 4), (ScreenUtils.getScreenHeight(this) / 2) - (viewHeight / 2)));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                FinishActivity.this.fadeOutAndFinish(FinishActivity.this.contentLayout);
            }
        });
        animatorSet.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_finish);
        contentLayout = findViewById(IdRes.llTxtView);
        // Remember the measured height once the layout has been laid out
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so later relayouts do not
                // overwrite viewHeight.
                FinishActivity.this.contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                FinishActivity.this.viewHeight = FinishActivity.this.contentLayout.getMeasuredHeight();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears every sticky event on the default bus, of any type, and releases the popup ads.
        EventBus.getDefault().removeAllStickyEvents();
        PopupAdsManager.getInstance().onDestroyAds();
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        // Runs the same cleanup as onDestroy when the window detaches, so both can run for one
        // instance.
        EventBus.getDefault().removeAllStickyEvents();
        PopupAdsManager.getInstance().onDestroyAds();
        super.onDetachedFromWindow();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // This runs on every focus change, both gain and loss; only the first gain puts the view
        // at the upper quarter, hides it and starts the sequence, so a later change does not
        // start a second one beside it.
        super.onWindowFocusChanged(hasFocus);
        ActivityHolder.reset();
        if (!hasFocus || sequenceStarted) {
            return;
        }
        sequenceStarted = true;
        contentLayout.setVisibility(View.INVISIBLE);
        contentLayout.setY((ScreenUtils.getScreenHeight(this) / 2) - (ScreenUtils.getScreenHeight(this) / 4));
        contentLayout.invalidate();
        startEntryAnimation();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventFinish(EventMessage eventMessage) {
    }
}
