/*
 * Binds the second step layout, whose root must be a RelativeLayout, to two image views and a
 * plain View. inflate creates the layout detached, optionally adds it to the parent, and passes
 * its root to bind. bind resolves img_female, img_male and view in that order and constructs the
 * binding only when all three are found; otherwise it throws, naming the first missing id.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStep2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgFemale;

  @NonNull
  public final AppCompatImageView imgMale;

  /**
   * Typed only as View, so bind applies no cast to it and a widget of any type with this id is
   * accepted.
   */
  @NonNull
  public final View view;

  private FragmentStep2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgFemale, @NonNull AppCompatImageView imgMale,
      @NonNull View view) {
    this.rootView = rootView;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root instead of parent, which is
    // what bind must receive; the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStep2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_female;
      AppCompatImageView imgFemale = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.img_male;
      AppCompatImageView imgMale = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMale == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a RelativeLayout.
      return new FragmentStep2Binding((RelativeLayout) rootView, imgFemale, imgMale, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
