/*
 * Binds the weight screen layout, whose LinearLayout root holds a calendar include, a LineChart
 * and a top weight include. bind looks up each child by id and, for the two includes, wraps the
 * found view in its own binding through ItemCalendarBinding.bind and ItemTopWeightBinding.bind, so
 * their children are checked as well. inflate only produces the root and defers to bind. A missing
 * id, here or inside an include, ends in a NullPointerException naming that id.
 */
package com.mobile.bmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bmicalculator.bmiindex.lossweight.R;
import com.github.mikephil.charting.charts.LineChart;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included calendar row; its text views are reached through this field
   * rather than from the root.
   */
  @NonNull
  public final ItemCalendarBinding calendar;

  @NonNull
  public final LineChart chartView;

  @NonNull
  public final ItemTopWeightBinding topWeight;

  private FragmentWeightBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCalendarBinding calendar, @NonNull LineChart chartView,
      @NonNull TextViewApp textWeightKg, @NonNull ItemTopWeightBinding topWeight) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.chartView = chartView;
    this.topWeight = topWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar;
      View calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }
      // Runs before chartView is looked up, so a missing child inside the calendar include is
      // thrown from ItemCalendarBinding.bind and reported ahead of a missing chartView.
      ItemCalendarBinding binding_calendar = ItemCalendarBinding.bind(calendar);

      id = R.id.chartView;
      LineChart chartView = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      // text_weight_kg must exist for bind to succeed, but the constructor keeps no field for it.
      id = R.id.text_weight_kg;
      TextViewApp textWeightKg = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (textWeightKg == null) {
        break missingId;
      }

      id = R.id.top_weight;
      View topWeight = ViewBindings.findChildViewById(rootView, id);
      if (topWeight == null) {
        break missingId;
      }
      ItemTopWeightBinding binding_topWeight = ItemTopWeightBinding.bind(topWeight);

      return new FragmentWeightBinding((LinearLayout) rootView, binding_calendar, chartView,
          textWeightKg, binding_topWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
