/*
 * Concrete binding for the more-apps list item, which has no variables, so a binding pass only
 * clears a dirty flag. mapBindings fills a four-slot array with the root FrameLayout and three
 * views found by id. The constructor passes slots 1, 3 and 2 to the parent and keeps slot 0
 * privately. invalidateAll, executeBindings and hasPendingBindings coordinate only through
 * mDirtyFlags under a lock.
 */
package com.calmeren.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.resources.IdRes;

public class ItemListMoreAppBindingImpl extends ItemListMoreAppBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final FrameLayout rootLayout;

  static {
    // icon takes slot 1, title slot 2 and ivIconInstall slot 3.
    viewIdMap.put(IdRes.icon, 1);
    viewIdMap.put(IdRes.title, 2);
    viewIdMap.put(IdRes.ivIconInstall, 3);
  }

  public ItemListMoreAppBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots are the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  private ItemListMoreAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order matches the parent parameters icon, ivIconInstall, title, hence slots 1, 3, 2.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.mobile.bmi.ui.widgets.textview.TextViewApp) bindings[2]
        );
    // views
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root tag before setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first pass, moving mDirtyFlags from -1 to 1.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The only work of a pass here, done under the same lock as the setter.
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
    // Returns false for any input, so field changes never schedule a rebind.
    return false;
  }
}
