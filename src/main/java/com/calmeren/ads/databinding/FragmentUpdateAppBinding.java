/*
 * Exposes the update prompt layout's title, message, cancel and update text views as public final
 * fields, and offers static ways to inflate or bind it. The plain bind and inflate overloads
 * forward to the deprecated ones with DataBindingUtil's default component. Those resolve the
 * binding through the base class using the fragment_update_app layout id. The protected
 * constructor receives the views from a concrete subclass that pulls them out of the inflated
 * tree.
 */
package com.calmeren.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import app.resources.LayoutRes;

public abstract class FragmentUpdateAppBinding extends ViewDataBinding {
  /**
   * All four view fields are set once in the constructor and stay non-null for the life of the
   * binding.
   */
  @NonNull
  public final TextViewApp cancel;

  @NonNull
  public final TextViewApp message;

  @NonNull
  public final TextViewApp title;

  @NonNull
  public final TextViewApp update;

  protected FragmentUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewApp cancel, TextViewApp message, TextViewApp title, TextViewApp update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.message = message;
    this.title = title;
    this.update = update;
  }

  @Deprecated
  public static FragmentUpdateAppBinding bindView(@NonNull View root,
      @Nullable Object component) {
    // Expects a view inflated from fragment_update_app, since the base class selects the binding
    // class by that layout id.
    return (FragmentUpdateAppBinding)bind(component, root, LayoutRes.fragment_update_app);
  }

  @Deprecated
  public static FragmentUpdateAppBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean isAttachToParent, @Nullable Object component) {
    // isAttachToParent decides whether root becomes the parent or only lends layout parameters.
    return (FragmentUpdateAppBinding)inflateInternal(inflater, LayoutRes.fragment_update_app, root, isAttachToParent, component);
  }

  @Deprecated
  public static FragmentUpdateAppBinding inflateStandalone(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return (FragmentUpdateAppBinding)inflateInternal(inflater, LayoutRes.fragment_update_app, null, false, component);
  }

  public static FragmentUpdateAppBinding bind(@NonNull View view) {
    // Delegates with the default component, for a view that is already inflated.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean isAttachToParent) {
    return inflateWithParent(inflater, root, isAttachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }
}
