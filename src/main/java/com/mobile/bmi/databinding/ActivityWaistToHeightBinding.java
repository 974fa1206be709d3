/*
 * Binds the waist-to-height screen to typed views. The inflate overloads build
 * R.layout.activity_waist_to_height and pass its root to bind, which resolves sixteen child IDs in
 * a fixed order and casts each one to its widget class. The first ID not found leaves the labeled
 * block and is reported in a NullPointerException; the holder is built only when all sixteen are
 * present. Callers then read the age, height and waist inputs, the sex icons, the result image,
 * the list, the refresh button and the value text from its public fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.ui.widgets.textview.EditTextApp;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWaistToHeightBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.back.
   */
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final EditTextApp ageInput;

  @NonNull
  public final EditTextApp heightInput;

  @NonNull
  public final EditTextApp waistInput;

  /**
   * Filled from R.id.image_result.
   */
  @NonNull
  public final AppCompatImageView resultImage;

  @NonNull
  public final AppCompatImageView femaleIcon;

  @NonNull
  public final AppCompatImageView maleIcon;

  /**
   * Filled from R.id.imgSex; the view with that ID must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout sexLayout;

  /**
   * Filled from R.id.recyclerViewBMI, so renaming this field does not change which view it binds.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView refreshButton;

  /**
   * Filled from R.id.textValue. This is a different ID from tvResult, which bind also requires.
   */
  @NonNull
  public final TextViewApp textValue;

  /**
   * Parameters follow bind's lookup order; the fields below keep the views that callers can reach.
   */
  private ActivityWaistToHeightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adView, @NonNull AppCompatImageView backButton,
      @NonNull EditTextApp ageInput, @NonNull EditTextApp heightInput,
      @NonNull EditTextApp waistInput, @NonNull AppCompatImageView resultImage,
      @NonNull AppCompatImageView femaleIcon, @NonNull AppCompatImageView maleIcon,
      @NonNull LinearLayout sexLayout, @NonNull LinearLayout inputLayout,
      @NonNull RelativeLayout lnResult, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView refreshButton, @NonNull TextViewApp textValue,
      @NonNull TextViewApp titleToolbar, @NonNull TextViewApp tvResult) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.ageInput = ageInput;
    this.heightInput = heightInput;
    this.waistInput = waistInput;
    this.resultImage = resultImage;
    this.femaleIcon = femaleIcon;
    this.maleIcon = maleIcon;
    this.sexLayout = sexLayout;
    this.recyclerView = recyclerView;
    this.refreshButton = refreshButton;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaistToHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams and the view comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaistToHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies LayoutParams. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_waist_to_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing child throws even though root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWaistToHeightBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    // Every break jumps past the return to the error lines below; the block finishes normally only
    // by returning the binding.
    missingId: {
      id = R.id.adView;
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

      id = R.id.editTextWaist;
      EditTextApp waistInput = (EditTextApp) ViewBindings.findChildViewById(rootView, id);
      if (waistInput == null) {
        break missingId;
      }

      id = R.id.image_result;
      AppCompatImageView resultImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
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

      id = R.id.lnResult;
      // Must be a RelativeLayout. A view of another class here throws ClassCastException rather
      // than the missing-view error.
      RelativeLayout lnResult = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnResult == null) {
        break missingId;
      }

      id = R.id.recyclerViewBMI;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      AppCompatImageView refreshButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextViewApp textValue = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextViewApp titleToolbar = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextViewApp tvResult = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views.
      return new ActivityWaistToHeightBinding((RelativeLayout) rootView, adView, backButton,
          ageInput, heightInput, waistInput, resultImage, femaleIcon, maleIcon, sexLayout,
          inputLayout, lnResult, recyclerView, refreshButton, textValue, titleToolbar, tvResult);
    }
    // For example, if image_result is absent, the five lookups before it pass, id stays
    // R.id.image_result, and the message ends in id/image_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
