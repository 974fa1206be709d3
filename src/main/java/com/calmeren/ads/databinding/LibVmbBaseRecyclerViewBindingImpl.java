/*
 * Concrete binding for the recycler layout that also manages a nested binding for the included
 * status layout. Static setup declares one include at the root, stored in slot 1, and maps the
 * swipe layout and list ids to slots 2 and 3, so mapBindings fills a four-slot array. The
 * constructor registers the nested binding as contained. Invalidation, pending checks and binding
 * passes each reach into the nested binding after handling this binding's own flag.
 */
package com.calmeren.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

public class LibVmbBaseRecyclerViewBindingImpl extends LibVmbBaseRecyclerViewBinding {
  /**
   * Describes the layouts included into this one, set up in the static block.
   */
  private static final IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  static {
    // setIncludes index 0 is the root slot; it holds one include, named
    // lib_vmb_item_status_network, placed in slot 1.
    includes = new IncludedLayouts(4);
    includes.setIncludes(0, new String[] {"lib_vmb_item_status_network"}, new int[] {1}, new int[] {LayoutRes.lib_vmb_item_status_network});
    viewIdMap = new SparseIntArray();
    // These ids differ from the field names recyclerView and swipeRefresh they end up in.
    viewIdMap.put(IdRes.swipeRefreshLayout, 2);
    viewIdMap.put(IdRes.recyclerViewBase, 3);
  }

  public LibVmbBaseRecyclerViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots are the root, the include and two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  private LibVmbBaseRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared here, unlike the flat layouts, yet onFieldChange still returns
    // false for any input.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.calmeren.ads.databinding.LibVmbItemStatusNetworkBinding) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Ties the nested binding to this one as its container.
    setContainedBinding(statusNetwork);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The nested binding's pending work runs in the same pass, after this binding's flag is
    // cleared.
    ViewDataBinding.executeBindingsOn(statusNetwork);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include also counts as pending here.
    if (statusNetwork.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value marks work as pending; this binding uses 0x2.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the include as well, so a full refresh covers both layouts.
    statusNetwork.invalidateAll();
    requestRebind();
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
