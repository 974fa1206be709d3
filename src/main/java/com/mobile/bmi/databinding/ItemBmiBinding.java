/*
 * Binds one BMI row layout whose RelativeLayout root holds a CircleImageView and two text views.
 * bind resolves colorThumb, info and value by id, in that order, and builds the binding only when
 * all three exist. inflate creates the row detached and passes its root to bind. A missing id
 * aborts with a NullPointerException naming it.
 */
package com.mobile.bmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBmiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Circular image view from the CircleImageView library; the cast in bind requires the layout to
   * declare this exact type or a subclass.
   */
  @NonNull
  public final CircleImageView colorThumb;

  @NonNull
  public final TextViewApp info;

  @NonNull
  public final TextViewApp value;

  private ItemBmiBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView colorThumb,
      @NonNull TextViewApp info, @NonNull TextViewApp value) {
    this.rootView = rootView;
    this.colorThumb = colorThumb;
    this.info = info;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the row root, not parent, comes back; a caller passing parent
    // with attachToParent false gets layout params derived from parent without the row being
    // attached.
    View root = inflater.inflate(R.layout.item_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBmiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.colorThumb;
      CircleImageView colorThumb = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (colorThumb == null) {
        break missingId;
      }

      id = R.id.info;
      TextViewApp info = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.value;
      TextViewApp value = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemBmiBinding((RelativeLayout) rootView, colorThumb, info, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
