/*
 * Declares the abstract binding type for the activity_base_splash layout and the static ways to
 * obtain one. bind and both inflate overloads pass DataBindingUtil's default component to the
 * deprecated variants. Those variants go through ViewDataBinding.bind or inflateInternal with this
 * layout id, and the returned object is cast to this type, which holds because the mapper builds
 * an ActivityBaseSplashBindingImpl for that id.
 */
package com.calmeren.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.resources.LayoutRes;

public abstract class ActivityBaseSplashBinding extends ViewDataBinding {
  /**
   * The five mapped views are received but not stored as fields; only the component, root and
   * local field count reach the base class.
   */
  protected ActivityBaseSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pb, TextView tvLoading, ImageView image, AppCompatImageView ivTextIcon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static ActivityBaseSplashBinding bindWithComponent(View view, Object component) {
    // If the view's root tag is not activity_base_splash's tag, the mapper throws instead of
    // returning a binding.
    return (ActivityBaseSplashBinding)ViewDataBinding.bind(component, view, LayoutRes.activity_base_splash );
  }

  @Deprecated
  public static ActivityBaseSplashBinding inflateWithGroup(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityBaseSplashBinding)inflateInternal(inflater, LayoutRes.activity_base_splash, 
            root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityBaseSplashBinding inflateWithoutGroup(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated root takes no layout params from a
    // parent and is attached nowhere.
    return (ActivityBaseSplashBinding)inflateInternal(inflater, LayoutRes.activity_base_splash, 
            null, false, component);
  }

  public static ActivityBaseSplashBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaseSplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaseSplashBinding inflate(LayoutInflater inflater) {
    return inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
  }
}
