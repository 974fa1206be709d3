/*
 * Concrete binding for the network status layout, which has no variables, so binding only clears a
 * dirty flag. mapBindings gathers the root RelativeLayout and four views by id into a five-slot
 * array. The parent receives slots 1, 4, 3 and 2, and the root stays private here. When this
 * layout is included elsewhere, the outer binding calls invalidateAll, hasPendingBindings and
 * executeBindings on this object.
 */
package com.calmeren.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.resources.IdRes;

public class LibVmbItemStatusNetworkBindingImpl extends LibVmbItemStatusNetworkBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  static {
    // The error view takes slot 1, textResult 2, retry 3 and progress_bar 4.
    viewIdMap.put(IdRes.error, 1);
    viewIdMap.put(IdRes.textResult, 2);
    viewIdMap.put(IdRes.retry, 3);
    viewIdMap.put(IdRes.progress_bar, 4);
  }

  public LibVmbItemStatusNetworkBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots are the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }

  private LibVmbItemStatusNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent parameters container, progressBar, retry, textResult, so the
    // slots go 1, 4, 3, 2.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // views
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root tag before setRootTag links this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The only work of a pass, done under the lock shared with invalidateAll.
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
        // Any non-zero value counts as pending, and requestRebind schedules the pass.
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
    // Returns false for every input, so no field change triggers a rebind.
    return false;
  }
}
