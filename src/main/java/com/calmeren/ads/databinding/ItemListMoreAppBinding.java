/*
 * Gives typed access to a list item layout with an app icon and a title, with static helpers that
 * inflate the item_list_more_app layout or bind to it. The plain bind and inflate calls add
 * DataBindingUtil's default component and forward to deprecated variants. Those cast whatever the
 * base class helpers return. A concrete subclass supplies the views from the inflated tree through
 * the protected constructor, and icon and title are kept as public fields.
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

public abstract class ItemListMoreAppBinding extends ViewDataBinding {
  /**
   * Image view for the app icon, set once in the constructor and non-null afterwards.
   */
  @NonNull
  public final AppCompatImageView icon;

  /**
   * Title text view, also fixed at construction.
   */
  @NonNull
  public final TextViewApp title;

  protected ItemListMoreAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatImageView ivIconInstall, TextViewApp title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @Deprecated
  public static ItemListMoreAppBinding bindView(@NonNull View root, @Nullable Object component) {
    // The cast relies on root having been inflated from item_list_more_app.
    return (ItemListMoreAppBinding)bind(component, root, LayoutRes.item_list_more_app);
  }

  @Deprecated
  public static ItemListMoreAppBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean isAttachToParent, @Nullable Object component) {
    // When isAttachToParent is false, root, if given, only supplies layout parameters.
    return (ItemListMoreAppBinding)inflateInternal(inflater, LayoutRes.item_list_more_app, root, isAttachToParent, component);
  }

  @Deprecated
  public static ItemListMoreAppBinding inflateStandalone(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return (ItemListMoreAppBinding)inflateInternal(inflater, LayoutRes.item_list_more_app, null, false, component);
  }

  public static ItemListMoreAppBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemListMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean isAttachToParent) {
    return inflateWithParent(inflater, root, isAttachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemListMoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }
}
