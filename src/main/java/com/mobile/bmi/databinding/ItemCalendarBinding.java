/*
 * Binds the calendar range selector, a ConstraintLayout root with six text views for two weeks,
 * one month, three months, six months, one year and all. Callers reach it either through inflate
 * or, as the weight screen binding does, by passing an already found view to bind. bind maps each
 * short id to a descriptive field (tv1M to oneMonth, tv1Y to oneYear and so on) and creates the
 * binding only if all six are present.
 */
package com.mobile.bmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewApp oneMonth;

  @NonNull
  public final TextViewApp oneYear;

  @NonNull
  public final TextViewApp twoWeeks;

  @NonNull
  public final TextViewApp threeMonths;

  @NonNull
  public final TextViewApp sixMonths;

  @NonNull
  public final TextViewApp allRange;

  private ItemCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewApp oneMonth,
      @NonNull TextViewApp oneYear, @NonNull TextViewApp twoWeeks, @NonNull TextViewApp threeMonths,
      @NonNull TextViewApp sixMonths, @NonNull TextViewApp allRange) {
    this.rootView = rootView;
    this.oneMonth = oneMonth;
    this.oneYear = oneYear;
    this.twoWeeks = twoWeeks;
    this.threeMonths = threeMonths;
    this.sixMonths = sixMonths;
    this.allRange = allRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root for bind; attaching, when
    // requested, goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run tv1M, tv1Y, tv2W, tv3M, tv6M, tvAll, which is not the order of the spans; if
      // tv2W and tv6M were both absent, id would be R.id.tv2W at the break and that name is
      // reported.
      id = R.id.tv1M;
      TextViewApp oneMonth = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (oneMonth == null) {
        break missingId;
      }

      id = R.id.tv1Y;
      TextViewApp oneYear = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (oneYear == null) {
        break missingId;
      }

      id = R.id.tv2W;
      TextViewApp twoWeeks = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (twoWeeks == null) {
        break missingId;
      }

      id = R.id.tv3M;
      TextViewApp threeMonths = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (threeMonths == null) {
        break missingId;
      }

      id = R.id.tv6M;
      TextViewApp sixMonths = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (sixMonths == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextViewApp allRange = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (allRange == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; another root type fails here with
      // ClassCastException after all six children were found.
      return new ItemCalendarBinding((ConstraintLayout) rootView, oneMonth, oneYear, twoWeeks,
          threeMonths, sixMonths, allRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
