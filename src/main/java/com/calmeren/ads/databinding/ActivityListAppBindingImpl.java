/*
 * Concrete binding for activity_list_app, with a LinearLayout root. It maps the view tree by id,
 * passes the typed views to the parent, and tracks one dirty flag that only invalidateAll sets and
 * executeBindings clears, because nothing in the layout is bound to data.
 */
package com.calmeren.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import app.resources.IdRes;

public class ActivityListAppBindingImpl extends ActivityListAppBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root; the five ids fill slots 1 to 5.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(IdRes.appbar, 1);
    viewIdMap.put(IdRes.toolbar, 2);
    viewIdMap.put(IdRes.btnBack, 3);
    viewIdMap.put(IdRes.title, 4);
    viewIdMap.put(IdRes.recycler, 5);
  }
  /**
   * Every bit set: the binding counts as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;
  // views
  private final LinearLayout rootLayout;

  public ActivityListAppBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 is the root plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, viewIdMap));
  }
  private ActivityListAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are taken by slot, not by position: appbar comes from slot 1, btnBack from 3,
    // recycler from 5, title from 4 and toolbar from 2, matching viewIdMap.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (RecyclerView) bindings[5]
        , (TextViewApp) bindings[4]
        , (Toolbar) bindings[2]
        );
    // views
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root tag that the mapper matched, then records this binding on the root.
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Under the lock, 0x1 marks work pending; requestRebind then schedules a pass that resets
      // it.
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
