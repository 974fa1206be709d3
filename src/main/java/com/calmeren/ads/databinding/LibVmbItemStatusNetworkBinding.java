/*
 * Gives typed access to a network status layout with a container and a progress bar, plus static
 * helpers to inflate it or bind it to a view. Besides its own entry points, it is the type of the
 * included status part held as statusNetwork by the recycler layout binding. The plain bind and
 * inflate overloads add DataBindingUtil's default component and forward to deprecated variants
 * that call the base helpers with lib_vmb_item_status_network and cast. The concrete subclass
 * supplies the views through the protected constructor.
 */
package com.calmeren.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

public abstract class LibVmbItemStatusNetworkBinding extends ViewDataBinding {
  /**
   * Filled from the view with id error, as the concrete subclass maps it.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Progress indicator, non-null once constructed.
   */
  @NonNull
  public final ProgressBar progressBar;

  protected LibVmbItemStatusNetworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ProgressBar progressBar, TextView retry,
      TextView textResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
  }

  @Deprecated
  public static LibVmbItemStatusNetworkBinding bindView(@NonNull View root,
      @Nullable Object component) {
    // Requires a root inflated from lib_vmb_item_status_network.
    return (LibVmbItemStatusNetworkBinding)bind(component, root, LayoutRes.lib_vmb_item_status_network);
  }

  @Deprecated
  public static LibVmbItemStatusNetworkBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean isAttachToParent, @Nullable Object component) {
    // Attaches to root only when isAttachToParent is true.
    return (LibVmbItemStatusNetworkBinding)inflateInternal(inflater, LayoutRes.lib_vmb_item_status_network, root, isAttachToParent, component);
  }

  @Deprecated
  public static LibVmbItemStatusNetworkBinding inflateStandalone(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return (LibVmbItemStatusNetworkBinding)inflateInternal(inflater, LayoutRes.lib_vmb_item_status_network, null, false, component);
  }

  public static LibVmbItemStatusNetworkBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static LibVmbItemStatusNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean isAttachToParent) {
    return inflateWithParent(inflater, root, isAttachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static LibVmbItemStatusNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }
}
