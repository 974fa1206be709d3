/*
 * Maps the activity_input_data layout onto typed fields for a back control, a submit view and four
 * inputs for age, current weight, height and target weight. The layout must also hold title and
 * unit texts for those inputs and an ad container, but bind only checks that they exist. inflate
 * and bind share one path: inflate builds the layout and, if asked, attaches it, then calls bind,
 * which throws on the first absent id or else builds the object.
 */
package com.mobile.bmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.ui.widgets.textview.EditTextApp;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Exposes only the submit view and the inputs a caller reads or wires up; all other required views
 * are checked in bind but not stored.
 */
public final class ActivityInputDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * btnSubmit is typed TextViewApp, and bind's lookup is cast to that type, so the layout's view
   * under btn_submit must be that widget or a subclass.
   */
  @NonNull
  public final TextViewApp btnSubmit;

  @NonNull
  public final EditTextApp edtAge;

  @NonNull
  public final EditTextApp edtCurrentWeight;

  @NonNull
  public final EditTextApp edtHeight;

  @NonNull
  public final EditTextApp edtTargetWeight;

  /**
   * Gets every view found by bind in lookup order; the title, unit, toolbar title and ad views are
   * taken but not assigned, so they exist only to prove the layout is complete.
   */
  private ActivityInputDataBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adView,
      @NonNull AppCompatImageView back, @NonNull TextViewApp btnSubmit,
      @NonNull EditTextApp edtAge, @NonNull EditTextApp edtCurrentWeight,
      @NonNull EditTextApp edtHeight, @NonNull EditTextApp edtTargetWeight,
      @NonNull TextViewApp titleAge, @NonNull TextViewApp titleCurrentWeight,
      @NonNull TextViewApp titleHeight, @NonNull TextViewApp titleTargetWeight,
      @NonNull TextViewApp titleToolbar, @NonNull TextViewApp unitHeight,
      @NonNull TextViewApp unitWeight) {
    this.rootView = rootView;
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.edtAge = edtAge;
    this.edtCurrentWeight = edtCurrentWeight;
    this.edtHeight = edtHeight;
    this.edtTargetWeight = edtTargetWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout's own root rather than the parent;
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_input_data, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputDataBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Setting id before each search lets the break carry the failing id out of the block. For
    // example, if edt_height is absent while adView through edt_current_weight were found, id
    // holds R.id.edt_height and the error names it.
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

      id = R.id.btn_submit;
      TextViewApp btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_age;
      EditTextApp edtAge = ViewBindings.findChildViewById(rootView, id);
      if (edtAge == null) {
        break missingId;
      }

      id = R.id.edt_current_weight;
      EditTextApp edtCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentWeight == null) {
        break missingId;
      }

      id = R.id.edt_height;
      EditTextApp edtHeight = ViewBindings.findChildViewById(rootView, id);
      if (edtHeight == null) {
        break missingId;
      }

      id = R.id.edt_target_weight;
      EditTextApp edtTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (edtTargetWeight == null) {
        break missingId;
      }

      id = R.id.title_age;
      TextViewApp titleAge = ViewBindings.findChildViewById(rootView, id);
      if (titleAge == null) {
        break missingId;
      }

      id = R.id.title_current_weight;
      TextViewApp titleCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (titleCurrentWeight == null) {
        break missingId;
      }

      id = R.id.title_height;
      TextViewApp titleHeight = ViewBindings.findChildViewById(rootView, id);
      if (titleHeight == null) {
        break missingId;
      }

      id = R.id.title_target_weight;
      TextViewApp titleTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (titleTargetWeight == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextViewApp titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.unit_height;
      TextViewApp unitHeight = ViewBindings.findChildViewById(rootView, id);
      if (unitHeight == null) {
        break missingId;
      }

      id = R.id.unit_weight;
      TextViewApp unitWeight = ViewBindings.findChildViewById(rootView, id);
      if (unitWeight == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityInputDataBinding((RelativeLayout) rootView, adView, back, btnSubmit,
          edtAge, edtCurrentWeight, edtHeight, edtTargetWeight, titleAge, titleCurrentWeight,
          titleHeight, titleTargetWeight, titleToolbar, unitHeight, unitWeight);
    }
    // getResourceName gives the id's full package:type/entry name for the message; the error is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
