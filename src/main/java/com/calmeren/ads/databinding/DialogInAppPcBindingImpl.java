/*
 * Concrete binding for dialog_in_app_pc, with a FrameLayout root. It maps six ids into slots 1 to
 * 6, passes them typed to the parent, and keeps one dirty flag that executeBindings simply clears,
 * as the layout has no variables.
 */
package com.calmeren.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import app.resources.IdRes;

public class DialogInAppPcBindingImpl extends DialogInAppPcBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The id root in slot 1 is a LinearLayout inside the FrameLayout; the outer root always sits in
   * slot 0.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(IdRes.root, 1);
    viewIdMap.put(IdRes.ivClose, 2);
    viewIdMap.put(IdRes.icon, 3);
    viewIdMap.put(IdRes.txtTitle, 4);
    viewIdMap.put(IdRes.txtCost, 5);
    viewIdMap.put(IdRes.llInApp, 6);
  }
  /**
   * -1L means pending from the moment the object is created until the first bind pass.
   */
  private long mDirtyFlags = -1L;
  // views
  private final FrameLayout rootLayout;

  public DialogInAppPcBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 slots: the outer root plus the six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, viewIdMap));
  }
  private DialogInAppPcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, ivClose (slot 2) becomes closeImage and llInApp (slot 6) becomes inAppContainer
    // in the parent.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[1]
        , (TextViewApp) bindings[5]
        , (TextViewApp) bindings[4]
        );
    // views
    this.rootLayout = (FrameLayout) bindings[0];
    // Removes the root tag that the mapper checked, then records this binding on the root view.
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Under the lock, 0x1 marks the binding dirty before a rebind is requested.
      mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
