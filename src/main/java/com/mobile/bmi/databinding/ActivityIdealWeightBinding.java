/*
 * Maps the activity_ideal_weight layout onto typed fields for its age and height inputs, ideal and
 * normal-weight texts, list, refresh and back controls. inflate builds the layout without
 * attaching it through the inflater, optionally adds it to a parent, and then always passes the
 * root to bind. bind checks each required id in turn and either throws on the first absent one or
 * builds the object with fields that stay fixed.
 */
package com.mobile.bmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.ui.widgets.textview.EditTextApp;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An instance exists only after bind has found every required view, because the constructor is
 * private.
 */
public final class ActivityIdealWeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final EditTextApp editTextAge;

  @NonNull
  public final EditTextApp editTextHeight;

  @NonNull
  public final TextViewApp ideal;

  @NonNull
  public final RecyclerView recyclerViewBmi;

  @NonNull
  public final AppCompatImageView refresh;

  @NonNull
  public final TextViewApp textWeightNormal;

  /**
   * Receives adView, imgSex, lnResult, titleToolbar and tvResult as well as the exposed views;
   * those five must exist in the layout but are not kept.
   */
  private ActivityIdealWeightBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adView,
      @NonNull AppCompatImageView back, @NonNull EditTextApp editTextAge,
      @NonNull EditTextApp editTextHeight, @NonNull TextViewApp ideal,
      @NonNull AppCompatImageView imgSex, @NonNull RelativeLayout lnResult,
      @NonNull RecyclerView recyclerViewBmi, @NonNull AppCompatImageView refresh,
      @NonNull TextViewApp textWeightNormal, @NonNull TextViewApp titleToolbar,
      @NonNull TextViewApp tvResult) {
    this.rootView = rootView;
    this.back = back;
    this.editTextAge = editTextAge;
    this.editTextHeight = editTextHeight;
    this.ideal = ideal;
    this.recyclerViewBmi = recyclerViewBmi;
    this.refresh = refresh;
    this.textWeightNormal = textWeightNormal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdealWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdealWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the layout's root as the value handed to bind;
    // a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_ideal_weight, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdealWeightBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Each step records its id before searching, so a break carries the absent id out of the
    // block. If ideal is missing, every earlier view was found and the error names R.id.ideal.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.editTextAge;
      EditTextApp editTextAge = ViewBindings.findChildViewById(rootView, id);
      if (editTextAge == null) {
        break missingId;
      }

      id = R.id.editTextHeight;
      EditTextApp editTextHeight = ViewBindings.findChildViewById(rootView, id);
      if (editTextHeight == null) {
        break missingId;
      }

      id = R.id.ideal;
      TextViewApp ideal = ViewBindings.findChildViewById(rootView, id);
      if (ideal == null) {
        break missingId;
      }

      id = R.id.imgSex;
      // Here imgSex must be an AppCompatImageView; in the body fat layout the same id is a
      // LinearLayout, so each layout's binding matches its own layout.
      AppCompatImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.lnResult;
      RelativeLayout lnResult = ViewBindings.findChildViewById(rootView, id);
      if (lnResult == null) {
        break missingId;
      }

      id = R.id.recyclerViewBMI;
      RecyclerView recyclerViewBmi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBmi == null) {
        break missingId;
      }

      id = R.id.refresh;
      AppCompatImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.textWeightNormal;
      TextViewApp textWeightNormal = ViewBindings.findChildViewById(rootView, id);
      if (textWeightNormal == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextViewApp titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextViewApp tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here even after every lookup has passed.
      return new ActivityIdealWeightBinding((RelativeLayout) rootView, adView, back, editTextAge,
          editTextHeight, ideal, imgSex, lnResult, recyclerViewBmi, refresh, textWeightNormal,
          titleToolbar, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to report the absent view by its full resource name at bind time,
    // before any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
