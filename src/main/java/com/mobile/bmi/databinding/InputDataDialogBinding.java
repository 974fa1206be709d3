/*
 * Binds the data entry dialog layout: a LinearLayout root with two NumberPicker controls, a date
 * text and submit and cancel texts. inflate builds the root detached from any parent and hands it
 * to bind, which fetches the five children by id in the order btn_submit, btn_submit_cancel, date,
 * sub_weight, weight and stores each in a public field. If any lookup returns null, no binding is
 * created and a NullPointerException names that view's resource.
 */
package com.mobile.bmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputDataDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewApp btnSubmit;

  @NonNull
  public final TextViewApp btnSubmitCancel;

  @NonNull
  public final TextViewApp date;

  /**
   * The binding sets no range or value on this picker or on weight; both keep whatever the layout
   * declares.
   */
  @NonNull
  public final NumberPicker subWeight;

  @NonNull
  public final NumberPicker weight;

  private InputDataDialogBinding(@NonNull LinearLayout rootView, @NonNull TextViewApp btnSubmit,
      @NonNull TextViewApp btnSubmitCancel, @NonNull TextViewApp date,
      @NonNull NumberPicker subWeight, @NonNull NumberPicker weight) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnSubmitCancel = btnSubmitCancel;
    this.date = date;
    this.subWeight = subWeight;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_data_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDataDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextViewApp btnSubmit = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_submit_cancel;
      TextViewApp btnSubmitCancel = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitCancel == null) {
        break missingId;
      }

      id = R.id.date;
      TextViewApp date = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.sub_weight;
      // The cast throws ClassCastException if the view with this id is not a NumberPicker, so a
      // change of widget type in the layout fails here rather than later.
      NumberPicker subWeight = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (subWeight == null) {
        break missingId;
      }

      id = R.id.weight;
      NumberPicker weight = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      return new InputDataDialogBinding((LinearLayout) rootView, btnSubmit, btnSubmitCancel, date,
          subWeight, weight);
    }
    // id still holds the id that failed, so getResourceName can turn it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
