/*
 * Concrete binding for activity_base_splash. It maps the inflated view tree into an array, passes
 * the typed views to the abstract parent, and tracks one dirty flag. The layout has no variables
 * or observed fields, so a bind pass only clears that flag.
 */
package com.calmeren.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.resources.IdRes;

public class ActivityBaseSplashBindingImpl extends ActivityBaseSplashBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root, so the numbering starts at
   * 1.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(IdRes.image, 1);
    viewIdMap.put(IdRes.title, 2);
    viewIdMap.put(IdRes.ivTextIcon, 3);
    viewIdMap.put(IdRes.activity_splash_tvLoading, 4);
    viewIdMap.put(IdRes.activity_splash_pb_loading, 5);
  }
  /**
   * -1L sets every bit, so hasPendingBindings reports true from the moment the object is created
   * until the first executeBindings.
   */
  private long mDirtyFlags = -1L;
  // views
  private final RelativeLayout rootLayout;

  public ActivityBaseSplashBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 is the array size: the root plus the five ids in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, viewIdMap));
  }
  private ActivityBaseSplashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields, since nothing is observed. Arguments follow the parent's parameter order,
    // not slot order; for example, bindings[5], the view with id activity_splash_pb_loading, is
    // passed first as the ProgressBar.
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[5]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (TextView) bindings[2]
        );
    // views
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root tag that the mapper checked. setRootTag then records this binding on the
    // root view.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Marks the binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written only under the instance lock, here and in hasPendingBindings
    // and executeBindings.
    synchronized(this) {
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
      // There is nothing to bind, so a pass only resets the flag to 0, after which
      // hasPendingBindings returns false.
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
