/*
 * Declares the abstract binding type for the activity_finish layout and its static factories. bind
 * and inflate supply DataBindingUtil's default component and delegate to the deprecated variants,
 * which bind or inflate through the base class using this layout id. The cast to this type holds
 * because the mapper returns an ActivityFinishBindingImpl for that id.
 */
package com.calmeren.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.resources.LayoutRes;

public abstract class ActivityFinishBinding extends ViewDataBinding {
  /**
   * The only view exposed to callers. The Impl passes it bindings[2], which viewIdMap assigns to
   * the view with id shimmer_text.
   */
  public final FrameLayout frameContainer;

  /**
   * llTxtView is accepted but not stored; only frameContainer is kept.
   */
  protected ActivityFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTxtView, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }

  @Deprecated
  public static ActivityFinishBinding bindWithComponent(View view, Object component) {
    // The mapper throws if the view's root tag does not belong to activity_finish.
    return (ActivityFinishBinding)ViewDataBinding.bind(component, view, LayoutRes.activity_finish );
  }

  @Deprecated
  public static ActivityFinishBinding inflateWithGroup(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityFinishBinding)inflateInternal(inflater, LayoutRes.activity_finish, 
            root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityFinishBinding inflateWithoutGroup(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false leaves the root without parent layout params and
    // unattached.
    return (ActivityFinishBinding)inflateInternal(inflater, LayoutRes.activity_finish, 
            null, false, component);
  }

  public static ActivityFinishBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFinishBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFinishBinding inflate(LayoutInflater inflater) {
    return inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
  }
}
