/*
 * Maps the activity_body_fat_percent layout onto typed fields, so callers reach its inputs, sex
 * selectors, hip row, result image, list and value text without their own lookups. Either inflate
 * builds the layout and passes its root to bind, or a caller passes an already inflated root to
 * bind. bind checks every required id in a fixed order and throws on the first one that is absent.
 * Only when all are found does it build the object, whose fields never change afterwards.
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

/**
 * The constructor is private, so the only way to get an instance is through bind, after every
 * lookup has succeeded; none of the fields can be null.
 */
public final class ActivityBodyFatPercentBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to RelativeLayout; getRoot returns it so the caller can
   * display or attach the whole layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final EditTextApp editTextAge;

  @NonNull
  public final EditTextApp editTextHeight;

  @NonNull
  public final EditTextApp editTextHip;

  @NonNull
  public final EditTextApp editTextNeck;

  @NonNull
  public final EditTextApp editTextWaist;

  @NonNull
  public final AppCompatImageView imageResult;

  @NonNull
  public final AppCompatImageView imgFemale;

  @NonNull
  public final AppCompatImageView imgMale;

  /**
   * In this layout imgSex is a LinearLayout, and bind's lookup is typed to match, so a different
   * view type under that id throws ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout imgSex;

  @NonNull
  public final LinearLayout llHip;

  @NonNull
  public final RecyclerView recyclerViewBmi;

  @NonNull
  public final AppCompatImageView refresh;

  @NonNull
  public final TextViewApp textValue;

  /**
   * Takes every view bind found, including adView, llInput, lnResult, titleToolbar and tvResult,
   * which are required to exist but get no field; the argument order must match the call in bind.
   */
  private ActivityBodyFatPercentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adView,
      @NonNull AppCompatImageView back, @NonNull EditTextApp editTextAge,
      @NonNull EditTextApp editTextHeight, @NonNull EditTextApp editTextHip,
      @NonNull EditTextApp editTextNeck, @NonNull EditTextApp editTextWaist,
      @NonNull AppCompatImageView imageResult, @NonNull AppCompatImageView imgFemale,
      @NonNull AppCompatImageView imgMale, @NonNull LinearLayout imgSex,
      @NonNull LinearLayout llHip, @NonNull LinearLayout llInput, @NonNull RelativeLayout lnResult,
      @NonNull RecyclerView recyclerViewBmi, @NonNull AppCompatImageView refresh,
      @NonNull TextViewApp textValue, @NonNull TextViewApp titleToolbar,
      @NonNull TextViewApp tvResult) {
    this.rootView = rootView;
    this.back = back;
    this.editTextAge = editTextAge;
    this.editTextHeight = editTextHeight;
    this.editTextHip = editTextHip;
    this.editTextNeck = editTextNeck;
    this.editTextWaist = editTextWaist;
    this.imageResult = imageResult;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.imgSex = imgSex;
    this.llHip = llHip;
    this.recyclerViewBmi = recyclerViewBmi;
    this.refresh = refresh;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyFatPercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyFatPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when a parent is given, so inflate returns the layout's own
    // root rather than the parent, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_body_fat_percent, parent, false);
    // Attaching is done by hand; asking to attach with a null parent fails at addView, so callers
    // that pass true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyFatPercentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Each step sets id before searching, so after a break id names the absent view. For example,
    // if back is found but editTextAge is not, id still holds R.id.editTextAge and the message
    // names it. Only the first absent view in this order is reported.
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

      id = R.id.editTextHip;
      EditTextApp editTextHip = ViewBindings.findChildViewById(rootView, id);
      if (editTextHip == null) {
        break missingId;
      }

      id = R.id.editTextNeck;
      EditTextApp editTextNeck = ViewBindings.findChildViewById(rootView, id);
      if (editTextNeck == null) {
        break missingId;
      }

      id = R.id.editTextWaist;
      EditTextApp editTextWaist = ViewBindings.findChildViewById(rootView, id);
      if (editTextWaist == null) {
        break missingId;
      }

      id = R.id.image_result;
      AppCompatImageView imageResult = ViewBindings.findChildViewById(rootView, id);
      if (imageResult == null) {
        break missingId;
      }

      id = R.id.img_female;
      AppCompatImageView imgFemale = ViewBindings.findChildViewById(rootView, id);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.img_male;
      AppCompatImageView imgMale = ViewBindings.findChildViewById(rootView, id);
      if (imgMale == null) {
        break missingId;
      }

      id = R.id.imgSex;
      LinearLayout imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.ll_hip;
      LinearLayout llHip = ViewBindings.findChildViewById(rootView, id);
      if (llHip == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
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

      id = R.id.textValue;
      TextViewApp textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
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

      // This is reached only when every lookup found a view; the root itself must be a
      // RelativeLayout or this cast throws ClassCastException.
      return new ActivityBodyFatPercentBinding((RelativeLayout) rootView, adView, back, editTextAge,
          editTextHeight, editTextHip, editTextNeck, editTextWaist, imageResult, imgFemale, imgMale,
          imgSex, llHip, llInput, lnResult, recyclerViewBmi, refresh, textValue, titleToolbar,
          tvResult);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
