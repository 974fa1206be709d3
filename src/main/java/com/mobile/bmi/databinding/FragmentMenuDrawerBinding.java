/*
 * Binds the drawer menu layout. bind requires an image_header image, a menu_list RecyclerView and
 * a version text view under a LinearLayout root, then exposes the list and the version text. The
 * root itself is passed as the linearLayout argument, taken by a cast rather than a lookup.
 */
package com.mobile.bmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMenuDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.menu_list.
   */
  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextViewApp version;

  private FragmentMenuDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageHeader, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView menuList, @NonNull TextViewApp version) {
    this.rootView = rootView;
    this.menuList = menuList;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams and must be non-null when attachToParent is true; bind
    // runs after the attach.
    View root = inflater.inflate(R.layout.fragment_menu_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_header;
      AppCompatImageView imageHeader = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      // Not a lookup: id is left at R.id.image_header, and this step can fail only with
      // ClassCastException when the root is not a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.menu_list;
      RecyclerView menuList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.version;
      TextViewApp version = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new FragmentMenuDrawerBinding((LinearLayout) rootView, imageHeader, linearLayout,
          menuList, version);
    }
    // For example, with menu_list absent, id was set to R.id.menu_list just before its lookup, so
    // the message ends in id/menu_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
