/*
 * Concrete binding for a small item layout with an icon and a title and no variables, so binding
 * only clears a dirty flag. mapBindings collects the root FrameLayout and two views by id into a
 * three-slot array. The icon and title go to the parent constructor and the root is kept here.
 * Invalidation sets the flag and requests a rebind, and executeBindings resets it under the same
 * lock.
 */
package com.calmeren.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.resources.IdRes;

public class ItemMoreAppBindingImpl extends ItemMoreAppBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final FrameLayout rootLayout;

  static {
    // The icon takes slot 1 and the title slot 2; slot 0 is the root.
    viewIdMap.put(IdRes.icon, 1);
    viewIdMap.put(IdRes.title, 2);
  }

  public ItemMoreAppBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots are the root plus two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  private ItemMoreAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order matches the parent parameters icon, then title.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.mobile.bmi.ui.widgets.textview.TextViewApp) bindings[2]
        );
    // views
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root tag before setRootTag links this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts the first pass, replacing the initial -1 with 1.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings true.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every field change is ignored.
    return false;
  }
}
