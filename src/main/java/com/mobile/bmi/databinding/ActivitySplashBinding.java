/*
 * Binds the splash layout: inflate builds R.layout.activity_splash and hands its root to bind,
 * which requires a guideline, an image, a Lottie animation view and a text view to exist, then
 * returns a holder that exposes only the ConstraintLayout root.
 */
package com.mobile.bmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Receives the four checked views alongside the root, but keeps only the root, so the other
   * views must be found again through getRoot().
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline anchorTop, @NonNull AppCompatImageView iconApp,
      @NonNull LottieAnimationView splashLoader, @NonNull TextViewApp version) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams, and attaching happens below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order, and the first null breaks out with id naming that view, so
    // only the earliest missing ID is reported.
    missingId: {
      id = R.id.anchor_top;
      Guideline anchorTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (anchorTop == null) {
        break missingId;
      }

      id = R.id.icon_app;
      AppCompatImageView iconApp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.splashLoader;
      LottieAnimationView splashLoader = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (splashLoader == null) {
        break missingId;
      }

      id = R.id.version;
      TextViewApp version = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, anchorTop, iconApp,
          splashLoader, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
