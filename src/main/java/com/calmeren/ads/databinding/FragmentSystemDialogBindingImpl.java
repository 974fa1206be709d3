/*
 * Concrete binding for the system dialog layout, which declares no variables, so a binding pass
 * only clears the dirty flag. The constructor walks the view tree once with mapBindings, putting
 * the root in slot 0 and the six id-mapped views in slots 1 to 6. It then passes them to the
 * parent constructor in that constructor's parameter order. invalidateAll marks work as pending
 * and requests a rebind, and executeBindings later resets the flag so hasPendingBindings turns
 * false.
 */
package com.calmeren.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.resources.IdRes;

public class FragmentSystemDialogBindingImpl extends FragmentSystemDialogBinding {
  private static final IncludedLayouts includes = null;

  /**
   * Maps view ids to slots in the bindings array; slot 0 is kept for the root.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1 with every bit set, so the binding counts as pending from the moment it exists.
   */
  private long mDirtyFlags = -1L;

  static {
    viewIdMap.put(IdRes.cardView, 1);
    viewIdMap.put(IdRes.title, 2);
    viewIdMap.put(IdRes.content, 3);
    viewIdMap.put(IdRes.bottom, 4);
    viewIdMap.put(IdRes.cancel, 5);
    viewIdMap.put(IdRes.ok, 6);
  }

  public FragmentSystemDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 is the root slot plus the six mapped ids, so a new id needs both a map entry and
    // a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  private FragmentSystemDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (com.mobile.bmi.ui.widgets.textview.TextViewApp) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (com.mobile.bmi.ui.widgets.textview.TextViewApp) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (com.mobile.bmi.ui.widgets.textview.TextViewApp) bindings[6]
        , (com.mobile.bmi.ui.widgets.textview.TextViewApp) bindings[2]
        );
    // Clears the root frame's tag before setRootTag stores this binding on the root view.
    this.rootFrame.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass straight after construction.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Locked so the reset cannot interleave with an invalidateAll call on another thread.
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
    // Ignores every change, since no observable fields are registered.
    return false;
  }
}
