/*
 * Binds one weight history row: date, weight and weight difference texts, a divider line and an
 * arrow image under a ConstraintLayout root. bind looks up all five children, failing on the first
 * absent one with a NullPointerException that names it, then keeps four of them in public fields.
 * inflate builds the row detached and forwards the root to bind.
 */
package com.mobile.bmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewApp date;

  @NonNull
  public final TextViewApp diffWeight;

  /**
   * Kept as a plain View, so bind applies no cast and a view of any type with id line satisfies
   * it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextViewApp weight;

  private ItemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowRight, @NonNull TextViewApp date,
      @NonNull TextViewApp diffWeight, @NonNull View line, @NonNull TextViewApp weight) {
    this.rootView = rootView;
    this.date = date;
    this.diffWeight = diffWeight;
    this.line = line;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this row's own root because attachToRoot is false; parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // arrow_right is checked first and must be present, though the constructor stores no field
      // for it, so removing it from the layout makes bind throw.
      id = R.id.arrow_right;
      AppCompatImageView arrowRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.date;
      TextViewApp date = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.diff_weight;
      TextViewApp diffWeight = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (diffWeight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.weight;
      TextViewApp weight = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // Children are passed in lookup order; the root cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemHistoryBinding((ConstraintLayout) rootView, arrowRight, date, diffWeight,
          line, weight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
