/*
 * Wraps the system dialog layout in a typed binding and offers static ways to inflate it or attach
 * it to an existing view. The public bind and inflate overloads pass DataBindingUtil's default
 * component to the deprecated variants. Those call the base class helpers with the
 * fragment_system_dialog layout id and cast the result. A concrete subclass fills the protected
 * constructor with views taken from the inflated tree, and only the outer frame is kept as a
 * public field.
 */
package com.calmeren.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import app.resources.LayoutRes;

public abstract class FragmentSystemDialogBinding extends ViewDataBinding {
  /**
   * Outer frame of the layout, assigned once in the constructor and non-null from then on.
   */
  @NonNull
  public final FrameLayout rootFrame;

  protected FragmentSystemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, TextViewApp cancel, CardView cardView, TextViewApp content,
      FrameLayout rootFrame, TextViewApp ok, TextViewApp title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
  }

  @Deprecated
  public static FragmentSystemDialogBinding bindView(@NonNull View root,
      @Nullable Object component) {
    // The cast holds only when root was inflated from this layout, because the base class picks
    // the binding class by the layout id.
    return (FragmentSystemDialogBinding)bind(component, root, LayoutRes.fragment_system_dialog);
  }

  @Deprecated
  public static FragmentSystemDialogBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean isAttachToParent, @Nullable Object component) {
    // With isAttachToParent true the new view is added to root; with false, root only supplies
    // layout parameters.
    return (FragmentSystemDialogBinding)inflateInternal(inflater, LayoutRes.fragment_system_dialog, root, isAttachToParent, component);
  }

  @Deprecated
  public static FragmentSystemDialogBinding inflateStandalone(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view that gets no layout parameters from a parent.
    return (FragmentSystemDialogBinding)inflateInternal(inflater, LayoutRes.fragment_system_dialog, null, false, component);
  }

  public static FragmentSystemDialogBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSystemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean isAttachToParent) {
    return inflateWithParent(inflater, root, isAttachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSystemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }
}
