/*
 * Binds the metabolic review screen's layout to typed view references. The inflate overloads build
 * R.layout.activity_metabolic_review and pass its root to bind, which looks up twelve child IDs in
 * a fixed order and casts each one to its widget class. The first lookup that returns null leaves
 * the labeled block and becomes a NullPointerException naming that ID. The holder is built only
 * when all twelve lookups succeed. Callers then read the age, height and weight inputs, the sex
 * icons, the buttons and the value text from its public fields.
 */
package com.mobile.bmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.ui.widgets.textview.EditTextApp;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMetabolicReviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the given view to RelativeLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.back, not from an ID that matches the field name.
   */
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final EditTextApp ageInput;

  @NonNull
  public final EditTextApp heightInput;

  @NonNull
  public final EditTextApp weightInput;

  @NonNull
  public final AppCompatImageView femaleIcon;

  @NonNull
  public final AppCompatImageView maleIcon;

  /**
   * Filled from R.id.imgSex; the view with that ID must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final AppCompatImageView refreshButton;

  @NonNull
  public final TextViewApp valueText;

  private ActivityMetabolicReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adView, @NonNull AppCompatImageView backButton,
      @NonNull EditTextApp ageInput, @NonNull EditTextApp heightInput, @NonNull EditTextApp weightInput,
      @NonNull AppCompatImageView femaleIcon, @NonNull AppCompatImageView maleIcon,
      @NonNull LinearLayout sexLayout, @NonNull LinearLayout inputLayout,
      @NonNull AppCompatImageView refreshButton, @NonNull TextViewApp titleToolbar,
      @NonNull TextViewApp valueText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.ageInput = ageInput;
    this.heightInput = heightInput;
    this.weightInput = weightInput;
    this.femaleIcon = femaleIcon;
    this.maleIcon = maleIcon;
    this.sexLayout = sexLayout;
    this.refreshButton = refreshButton;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMetabolicReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMetabolicReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams and attaching is
    // done by the check below. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_metabolic_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child still throws even though root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMetabolicReviewBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.adView;
      // If a view of another class has this ID, the cast throws ClassCastException instead of
      // reaching the missing-view message.
      RelativeLayout adView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.editTextAge;
      EditTextApp ageInput = (EditTextApp) ViewBindings.findChildViewById(rootView, id);
      if (ageInput == null) {
        break missingId;
      }

      id = R.id.editTextHeight;
      EditTextApp heightInput = (EditTextApp) ViewBindings.findChildViewById(rootView, id);
      if (heightInput == null) {
        break missingId;
      }

      id = R.id.editTextWeight;
      EditTextApp weightInput = (EditTextApp) ViewBindings.findChildViewById(rootView, id);
      if (weightInput == null) {
        break missingId;
      }

      id = R.id.img_female;
      AppCompatImageView femaleIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (femaleIcon == null) {
        break missingId;
      }

      id = R.id.img_male;
      AppCompatImageView maleIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (maleIcon == null) {
        break missingId;
      }

      id = R.id.imgSex;
      LinearLayout sexLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      AppCompatImageView refreshButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextViewApp titleToolbar = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.value;
      TextViewApp valueText = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new ActivityMetabolicReviewBinding((RelativeLayout) rootView, adView, backButton,
          ageInput, heightInput, weightInput, femaleIcon, maleIcon, sexLayout, inputLayout,
          refreshButton, titleToolbar, valueText);
    }
    // getResourceName yields the full resource name. For example, with editTextHeight absent,
    // adView, back and editTextAge pass, id stays R.id.editTextHeight, and the message ends in
    // id/editTextHeight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
