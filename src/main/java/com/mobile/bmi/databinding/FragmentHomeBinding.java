/*
 * Binds the home screen's scrolling layout to typed views. The inflate overloads build
 * R.layout.fragment_home and hand its root to bind. bind resolves sixteen child IDs in a fixed
 * order, among them an MPAndroidChart pie chart, a guideline, four plain views and a list. The
 * first missing ID leaves the labeled block and is reported by a NullPointerException. Otherwise
 * the holder exposes the chart, images, lines, list and text views through public fields under a
 * NestedScrollView root.
 */
package com.mobile.bmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bmicalculator.bmiindex.lossweight.R;
import com.github.mikephil.charting.charts.PieChart;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * bind casts the given view to NestedScrollView, so the layout's top element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final AppCompatImageView imgTimer;

  @NonNull
  public final AppCompatImageView imgWeightBmi;

  /**
   * Typed as a plain View, so bind accepts any widget class under R.id.line1 and no cast can fail
   * for it. line2 to line4 follow the same rule.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * Filled from R.id.recyclerViewBMI.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewApp textInfoBmiCurrent;

  /**
   * Filled from R.id.textWeightNormal. bind also requires a separate R.id.normal_weight text view,
   * which is not this field.
   */
  @NonNull
  public final TextViewApp textWeightNormal;

  @NonNull
  public final TextViewApp tvAge;

  /**
   * Filled from R.id.tvBMI, whose capitalisation differs from the field name.
   */
  @NonNull
  public final TextViewApp tvBmi;

  @NonNull
  public final TextViewApp tvHeight;

  @NonNull
  public final TextViewApp tvWeight;

  /**
   * Parameters follow bind's lookup order; the public fields keep the views that callers can
   * reach.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull PieChart chart,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imgTimer,
      @NonNull AppCompatImageView imgWeightBmi, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull TextViewApp normalWeight,
      @NonNull RecyclerView recyclerView, @NonNull TextViewApp textInfoBmiCurrent,
      @NonNull TextViewApp textWeightNormal, @NonNull TextViewApp tvAge, @NonNull TextViewApp tvBmi,
      @NonNull TextViewApp tvHeight, @NonNull TextViewApp tvWeight) {
    this.rootView = rootView;
    this.chart = chart;
    this.imgTimer = imgTimer;
    this.imgWeightBmi = imgWeightBmi;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.recyclerView = recyclerView;
    this.textInfoBmiCurrent = textInfoBmiCurrent;
    this.textWeightNormal = textWeightNormal;
    this.tvAge = tvAge;
    this.tvBmi = tvBmi;
    this.tvHeight = tvHeight;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams and the view comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies LayoutParams. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing child throws even though root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.chart;
      // Must be a PieChart. A view of another class here throws ClassCastException rather than the
      // missing-view error.
      PieChart chart = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgTimer;
      AppCompatImageView imgTimer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.img_weight_bmi;
      AppCompatImageView imgWeightBmi = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWeightBmi == null) {
        break missingId;
      }

      id = R.id.line1;
      // There is no cast, so only absence can make this step fail.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.normal_weight;
      TextViewApp normalWeight = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (normalWeight == null) {
        break missingId;
      }

      id = R.id.recyclerViewBMI;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_info_bmi_current;
      TextViewApp textInfoBmiCurrent = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (textInfoBmiCurrent == null) {
        break missingId;
      }

      id = R.id.textWeightNormal;
      TextViewApp textWeightNormal = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (textWeightNormal == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextViewApp tvAge = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBMI;
      TextViewApp tvBmi = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextViewApp tvHeight = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextViewApp tvWeight = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views.
      return new FragmentHomeBinding((NestedScrollView) rootView, chart, guideline, imgTimer,
          imgWeightBmi, line1, line2, line3, line4, normalWeight, recyclerView, textInfoBmiCurrent,
          textWeightNormal, tvAge, tvBmi, tvHeight, tvWeight);
    }
    // For example, if tvBMI is absent, the thirteen lookups before it pass, id stays R.id.tvBMI,
    // and the message ends in id/tvBMI even though the field is spelled tvBmi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
