/*
 * Wraps an already inflated view as its binding with no child lookups; bind throws a
 * NullPointerException with message rootView when given null, and no inflate method is offered.
 */
package com.mobile.bmi.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemBmrCalorInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemBmrCalorInfoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBmrCalorInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBmrCalorInfoBinding(rootView);
  }
}
