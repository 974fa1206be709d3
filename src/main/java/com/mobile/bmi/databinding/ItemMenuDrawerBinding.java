/*
 * Holds typed references to a drawer menu entry: an icon, a title, an inner LinearLayout named
 * mainItem and a separator view, all under a LinearLayout root. inflate creates the entry without
 * attaching it and calls bind. bind finds the four children by id in the order icon, main_item,
 * title, view_line and throws a NullPointerException naming the first one not found.
 */
package com.mobile.bmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.mobile.bmi.ui.widgets.textview.TextViewApp;
import com.bmicalculator.bmiindex.lossweight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the item_menu_drawer layout.
 */
public final class ItemMenuDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * An inner LinearLayout distinct from rootView; bind searches only the root's children and their
   * descendants, so this id cannot be matched by the root itself.
   */
  @NonNull
  public final LinearLayout mainItem;

  @NonNull
  public final TextViewApp title;

  @NonNull
  public final View viewLine;

  private ItemMenuDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout mainItem,
      @NonNull TextViewApp title, @NonNull View viewLine) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainItem = mainItem;
    this.title = title;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R is the same class as the imported one, so these ids match the short
    // R.id references; attachToRoot false keeps the entry's root as the return value.
    View root = inflater.inflate(com.bmicalculator.bmiindex.lossweight.R.layout.item_menu_drawer,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.bmicalculator.bmiindex.lossweight.R.id.main_item;
      LinearLayout mainItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewApp title = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // view_line is typed as a plain View, so no cast is applied to it.
      id = com.bmicalculator.bmiindex.lossweight.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemMenuDrawerBinding((LinearLayout) rootView, icon, mainItem, title, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
