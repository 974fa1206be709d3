/*
 * Binds the weight summary panel: a ConstraintLayout root holding a centre guideline, a weight
 * icon and labelled text pairs for average, BMI, change, remaining, start, target and current
 * weight. bind checks fifteen children in a fixed order and builds the binding only if every one
 * is present; otherwise it throws a NullPointerException naming the first missing id. The
 * constructor keeps only the seven tv-prefixed views, under shorter field names, so the other
 * eight lookups serve only to require those views. It is reached through inflate and also through
 * bind, which the weight screen binding calls on an included view.
 */
package com.mobile.bmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTopWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field average holds the view with id tvAverage, not the one with id average; the same pattern
   * holds for bmi, change, remaining, start, target and weight.
   */
  @NonNull
  public final TextViewApp average;

  @NonNull
  public final TextViewApp bmi;

  @NonNull
  public final TextViewApp change;

  @NonNull
  public final TextViewApp remaining;

  @NonNull
  public final TextViewApp start;

  @NonNull
  public final TextViewApp target;

  @NonNull
  public final TextViewApp weight;

  /**
   * Fifteen child parameters arrive in lookup order after the root; the parameters named average,
   * guidelineCenter, icWeight, startWeight, targetWeight and the text-prefixed ones are accepted
   * but not stored.
   */
  private ItemTopWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewApp average, @NonNull Guideline guidelineCenter,
      @NonNull AppCompatImageView icWeight, @NonNull TextViewApp startWeight,
      @NonNull TextViewApp targetWeight, @NonNull TextViewApp textBmi,
      @NonNull TextViewApp textChange, @NonNull TextViewApp textRemaining,
      @NonNull TextViewApp tvAverage, @NonNull TextViewApp tvBmi, @NonNull TextViewApp tvChange,
      @NonNull TextViewApp tvRemaining, @NonNull TextViewApp tvStart,
      @NonNull TextViewApp tvTarget, @NonNull TextViewApp tvWeight) {
    this.rootView = rootView;
    // Each field is set from its tv-prefixed parameter, for example weight from tvWeight, so
    // writing to binding.weight changes the view with id tvWeight.
    this.average = tvAverage;
    this.bmi = tvBmi;
    this.change = tvChange;
    this.remaining = tvRemaining;
    this.start = tvStart;
    this.target = tvTarget;
    this.weight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopWeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks start with average and move through guideline_center, ic_weight and the start,
      // target and text ids before the tv ids; id tracks the current one, so if text_bmi and tvBmi
      // were both absent the message names text_bmi.
      id = R.id.average;
      TextViewApp average = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (average == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.ic_weight;
      AppCompatImageView icWeight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icWeight == null) {
        break missingId;
      }

      id = R.id.start_weight;
      TextViewApp startWeight = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (startWeight == null) {
        break missingId;
      }

      id = R.id.target_weight;
      TextViewApp targetWeight = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (targetWeight == null) {
        break missingId;
      }

      id = R.id.text_bmi;
      TextViewApp textBmi = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (textBmi == null) {
        break missingId;
      }

      id = R.id.text_change;
      TextViewApp textChange = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (textChange == null) {
        break missingId;
      }

      id = R.id.text_remaining;
      TextViewApp textRemaining = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (textRemaining == null) {
        break missingId;
      }

      id = R.id.tvAverage;
      TextViewApp tvAverage = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tvBmi;
      TextViewApp tvBmi = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextViewApp tvChange = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      TextViewApp tvRemaining = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextViewApp tvStart = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextViewApp tvTarget = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextViewApp tvWeight = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout; anything else throws
      // ClassCastException even after all fifteen lookups succeed.
      return new ItemTopWeightBinding((ConstraintLayout) rootView, average, guidelineCenter,
          icWeight, startWeight, targetWeight, textBmi, textChange, textRemaining, tvAverage, tvBmi,
          tvChange, tvRemaining, tvStart, tvTarget, tvWeight);
    }
    // Reached only through a break, so id names the first failing lookup in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
