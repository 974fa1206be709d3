/*
 * Binding type for the item_more_app layout, with static entry points to inflate it or bind an
 * existing view. It exposes no view fields: the constructor passes only the component, root and
 * field count to the base class, so callers reach the views through the root. The plain bind and
 * inflate overloads supply DataBindingUtil's default component and forward to deprecated variants
 * that call the base helpers and cast.
 */
package com.calmeren.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import app.resources.LayoutRes;

public abstract class ItemMoreAppBinding extends ViewDataBinding {
  protected ItemMoreAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextViewApp title) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static ItemMoreAppBinding bindView(@NonNull View root, @Nullable Object component) {
    // Valid only for a root inflated from item_more_app, because the layout id chooses the binding
    // class.
    return (ItemMoreAppBinding)bind(component, root, LayoutRes.item_more_app);
  }

  @Deprecated
  public static ItemMoreAppBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean isAttachToParent, @Nullable Object component) {
    // Attaches to root only when isAttachToParent is true.
    return (ItemMoreAppBinding)inflateInternal(inflater, LayoutRes.item_more_app, root, isAttachToParent, component);
  }

  @Deprecated
  public static ItemMoreAppBinding inflateStandalone(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view with no parent layout parameters.
    return (ItemMoreAppBinding)inflateInternal(inflater, LayoutRes.item_more_app, null, false, component);
  }

  public static ItemMoreAppBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean isAttachToParent) {
    return inflateWithParent(inflater, root, isAttachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }
}
