/*
 * Declares the abstract binding type for the activity_list_app layout and its static factories.
 * Each public bind or inflate call adds DataBindingUtil's default component and delegates to a
 * deprecated variant, which binds or inflates through the base class with this layout id. The
 * mapper then builds an ActivityListAppBindingImpl, which the cast relies on.
 */
package com.calmeren.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import app.resources.LayoutRes;

public abstract class ActivityListAppBinding extends ViewDataBinding {
  /**
   * Receives the app bar, back button, recycler, title and toolbar but stores none of them, so the
   * class exposes no view fields.
   */
  protected ActivityListAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatImageView btnBack, RecyclerView recycler, TextViewApp title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static ActivityListAppBinding bindWithComponent(View view, Object component) {
    // The mapper throws if the view's root tag is not activity_list_app's tag, so a view from
    // another layout cannot be bound here.
    return (ActivityListAppBinding)ViewDataBinding.bind(component, view, LayoutRes.activity_list_app );
  }

  @Deprecated
  public static ActivityListAppBinding inflateWithGroup(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityListAppBinding)inflateInternal(inflater, LayoutRes.activity_list_app, 
            root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityListAppBinding inflateWithoutGroup(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false means the root gets no parent layout params and is not
    // attached.
    return (ActivityListAppBinding)inflateInternal(inflater, LayoutRes.activity_list_app, 
            null, false, component);
  }

  public static ActivityListAppBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityListAppBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityListAppBinding inflate(LayoutInflater inflater) {
    return inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
  }
}
