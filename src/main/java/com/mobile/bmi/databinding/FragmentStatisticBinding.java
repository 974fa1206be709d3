/*
 * Binds the statistics layout. bind finds the calendar child and wraps it in an
 * ItemCalendarBinding. It then requires a LineChart and a weight text view before exposing the
 * nested binding and the chart under a LinearLayout root.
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

public final class FragmentStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view with R.id.calendar. The calendar's inner views are
   * reached through this object, not through fields here.
   */
  @NonNull
  public final ItemCalendarBinding calendar;

  @NonNull
  public final LineChart chartView;

  private FragmentStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCalendarBinding calendar, @NonNull LineChart chartView,
      @NonNull TextViewApp textWeightKg) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.chartView = chartView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar;
      // Kept as a plain View because it is handed to ItemCalendarBinding.bind rather than cast
      // here.
      View calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }
      // Runs before chartView is looked up, so the nested binding is built even when a later
      // lookup fails. Anything it throws propagates directly instead of taking the missingId path.
      ItemCalendarBinding binding_calendar = ItemCalendarBinding.bind(calendar);

      id = R.id.chartView;
      LineChart chartView = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.text_weight_kg;
      TextViewApp textWeightKg = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
      if (textWeightKg == null) {
        break missingId;
      }

      return new FragmentStatisticBinding((LinearLayout) rootView, binding_calendar, chartView,
          textWeightKg);
    }
    // For example, with text_weight_kg absent, calendar and chartView pass, id stays
    // R.id.text_weight_kg, and the message ends in id/text_weight_kg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
