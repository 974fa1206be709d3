/*
 * Gives typed access to a layout combining a RecyclerView, a SwipeRefreshLayout and an included
 * network status layout, with static helpers to inflate it or bind it to an existing view. The
 * included part arrives as its own binding object, so its views are reached through statusNetwork
 * rather than directly. The plain bind and inflate overloads pass DataBindingUtil's default
 * component to deprecated variants. Those call the base helpers with lib_vmb_base_recycler_view
 * and cast the result.
 */
package com.calmeren.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.LayoutRes;

public abstract class LibVmbBaseRecyclerViewBinding extends ViewDataBinding {
  /**
   * List view, set once in the constructor and non-null afterwards.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included status layout, whose container and progressBar fields give
   * access to its views.
   */
  @NonNull
  public final LibVmbItemStatusNetworkBinding statusNetwork;

  /**
   * Refresh wrapper, also fixed at construction.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected LibVmbBaseRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, LibVmbItemStatusNetworkBinding statusNetwork,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusNetwork = statusNetwork;
    this.swipeRefresh = swipeRefresh;
  }

  @Deprecated
  public static LibVmbBaseRecyclerViewBinding bindView(@NonNull View root,
      @Nullable Object component) {
    // The cast holds only for a root inflated from lib_vmb_base_recycler_view.
    return (LibVmbBaseRecyclerViewBinding)bind(component, root, LayoutRes.lib_vmb_base_recycler_view);
  }

  @Deprecated
  public static LibVmbBaseRecyclerViewBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean isAttachToParent, @Nullable Object component) {
    // With isAttachToParent false, root only lends layout parameters.
    return (LibVmbBaseRecyclerViewBinding)inflateInternal(inflater, LayoutRes.lib_vmb_base_recycler_view, root, isAttachToParent, component);
  }

  @Deprecated
  public static LibVmbBaseRecyclerViewBinding inflateStandalone(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view for the caller to attach.
    return (LibVmbBaseRecyclerViewBinding)inflateInternal(inflater, LayoutRes.lib_vmb_base_recycler_view, null, false, component);
  }

  public static LibVmbBaseRecyclerViewBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static LibVmbBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean isAttachToParent) {
    return inflateWithParent(inflater, root, isAttachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static LibVmbBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }
}
