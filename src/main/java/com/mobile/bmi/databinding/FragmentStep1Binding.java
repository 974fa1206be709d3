/*
 * Wraps an inflated step-one layout whose root must be a ConstraintLayout and exposes its start
 * text view. Callers either use inflate, which creates the layout and hands its root to bind, or
 * call bind on a root they already have. bind requires guideline1, start and tv to exist before it
 * builds the instance, so a layout lacking any of them fails even though only start is kept.
 */
package com.mobile.bmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewApp start;

  private FragmentStep1Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull TextViewApp start, @NonNull TextViewApp tv) {
    this.rootView = rootView;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is this layout's own root rather than
    // parent; parent, when given, only supplies layout params, and the attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_step1, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStep1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on break, it holds the id of the first
      // missing view; the order guideline1, start, tv decides which one is reported.
      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.start;
      TextViewApp start = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv;
      TextViewApp tv = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new FragmentStep1Binding((ConstraintLayout) rootView, guideline1, start, tv);
    }
    // Example: if start is absent, the block exits with id equal to R.id.start and the message
    // ends with that id's full resource name as getResourceName returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
