/*
 * Declares the abstract binding type for the dialog_in_app_pc layout, with three view fields and
 * static factories. The public bind and inflate methods supply DataBindingUtil's default component
 * and delegate to the deprecated variants, which use this layout id. The mapper then returns a
 * DialogInAppPcBindingImpl, which makes the cast hold.
 */
package com.calmeren.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import app.resources.LayoutRes;

public abstract class DialogInAppPcBinding extends ViewDataBinding {
  public final ImageView closeImage;

  public final LinearLayout inAppContainer;

  public final TextViewApp titleView;

  /**
   * closeImage, inAppContainer and titleView are filled from the ivClose, llInApp and txtCost
   * arguments. icon, root and txtTitle are not kept.
   */
  protected DialogInAppPcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView ivClose, LinearLayout llInApp, LinearLayout root,
      TextViewApp txtCost, TextViewApp txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = ivClose;
    this.inAppContainer = llInApp;
    // Trace: the Impl passes bindings[5], the view with id txtCost, as txtCost, so titleView
    // refers to that view.
    this.titleView = txtCost;
  }

  @Deprecated
  public static DialogInAppPcBinding bindWithComponent(View view, Object component) {
    // The mapper throws if the root tag is not dialog_in_app_pc's tag.
    return (DialogInAppPcBinding)ViewDataBinding.bind(component, view, LayoutRes.dialog_in_app_pc );
  }

  @Deprecated
  public static DialogInAppPcBinding inflateWithGroup(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (DialogInAppPcBinding)inflateInternal(inflater, LayoutRes.dialog_in_app_pc, 
            root, attachToRoot, component);
  }

  @Deprecated
  public static DialogInAppPcBinding inflateWithoutGroup(LayoutInflater inflater, Object component) {
    // With no parent, the root is neither attached nor given parent layout params.
    return (DialogInAppPcBinding)inflateInternal(inflater, LayoutRes.dialog_in_app_pc, 
            null, false, component);
  }

  public static DialogInAppPcBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogInAppPcBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogInAppPcBinding inflate(LayoutInflater inflater) {
    return inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
  }
}
