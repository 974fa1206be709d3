/*
 * Concrete binding for the update prompt layout, which has no variables or expressions, so binding
 * consists of clearing a dirty flag. Construction calls mapBindings once to collect the root
 * FrameLayout at slot 0 and the four text views at slots 1 to 4. It hands the text views to the
 * parent constructor and keeps the root privately. invalidateAll and executeBindings set and clear
 * mDirtyFlags under a lock, and hasPendingBindings reads it.
 */
package com.calmeren.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.resources.IdRes;

public class FragmentUpdateAppBindingImpl extends FragmentUpdateAppBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * -1 sets every bit, so a new binding reports pending work until its first pass.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final FrameLayout rootLayout;

  static {
    // Slots are title 1, message 2, cancel 3 and update 4.
    viewIdMap.put(IdRes.title, 1);
    viewIdMap.put(IdRes.message, 2);
    viewIdMap.put(IdRes.cancel, 3);
    viewIdMap.put(IdRes.update, 4);
  }

  public FragmentUpdateAppBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots are the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }

  private FragmentUpdateAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent order cancel, message, title, update, so the slots go 3, 2, 1,
    // 4.
    super(bindingComponent, root, 0
        , (com.mobile.bmi.ui.widgets.textview.TextViewApp) bindings[3]
        , (com.mobile.bmi.ui.widgets.textview.TextViewApp) bindings[2]
        , (com.mobile.bmi.ui.widgets.textview.TextViewApp) bindings[1]
        , (com.mobile.bmi.ui.widgets.textview.TextViewApp) bindings[4]
        );
    // views
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // The tag is cleared on the root before setRootTag links the root view back to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
        // Any non-zero value counts as pending, and requestRebind then schedules executeBindings.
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
    // No observed fields exist, so every change is ignored.
    return false;
  }
}
