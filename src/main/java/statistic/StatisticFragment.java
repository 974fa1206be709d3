/*
 * Tab that plots the weights of a chosen period as a line chart. Each calendar button asks the
 * activity-scoped MainViewModel to load its period and marks that button. The fragment redraws
 * whenever statisticLiveData emits. The view model is fetched in onAttach, ahead of the click
 * listeners and the first-resume observer that use it.
 */
package statistic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.bmicalculator.bmiindex.lossweight.R;
import com.github.mikephil.charting.data.LineData;
import com.mobile.bmi.data.model.Weight;
import com.mobile.bmi.databinding.FragmentStatisticBinding;
import com.mobile.bmi.ui.features.tabs.statistic.Statistic;
import com.mobile.bmi.ui.features.viewmodel.MainViewModel;
import com.mobile.bmi.ui.features.viewmodel.StatisticViewModel;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import java.util.Arrays;
import java.util.List;

import app.ui.BaseFragment;
import util.ChartHelper;

/**
 * Statistic tab: the weight chart of the period that the calendar buttons pick, from the
 * activity-scoped MainViewModel.
 */
public class StatisticFragment extends BaseFragment<FragmentStatisticBinding, StatisticViewModel> {

    /**
     * Taken from the activity, so this tab and the history tab share one instance and its loaded
     * data.
     */
    private MainViewModel mainViewModel;

    private void updateChart(List<Weight> weightList) {
        // Axis labels are set from the same list order as the entries, which createDataSet places
        // at x = i, so label i names the date of point i.
        ChartHelper.setChartData(binding.chartView, weightList);
        // Each emission replaces the chart's data set rather than adding to it.
        binding.chartView.setData(new LineData(ChartHelper.createDataSet(
                mainViewModel.extractWeightValues(weightList),
                Color.parseColor("#4caf50"),
                getString(R.string.title_tab_weight)
        )));
        binding.chartView.invalidate();
    }

    // Marks the button of the chosen period only.
    private void highlightPeriod(int viewId) {
        // These are the six period buttons; an id outside them leaves all six gray.
        List<TextViewApp> views = Arrays.asList(binding.calendar.twoWeeks, binding.calendar.oneMonth,
                binding.calendar.threeMonths, binding.calendar.sixMonths, binding.calendar.oneYear,
                binding.calendar.allRange);
        for (TextViewApp view : views) {
            boolean selected = view.getId() == viewId;
            view.setTextColor(ContextCompat.getColor(requireContext(), selected ? R.color.text : R.color.white));
            view.setBackgroundResource(selected ? R.drawable.bg_circle_blue : R.drawable.bg_circle_gray);
        }
    }

    @Override
    protected void onFirstResume() {
        mainViewModel.statisticLiveData.observe(this, this::updateChart);
        // Only the marking is set here; no load is requested, so the chart shows what
        // statisticLiveData holds or next emits.
        highlightPeriod(R.id.tv2W);
    }

    @Override
    protected void initView() {
        binding.calendar.twoWeeks.setOnClickListener(this);
        binding.calendar.oneMonth.setOnClickListener(this);
        binding.calendar.threeMonths.setOnClickListener(this);
        binding.calendar.sixMonths.setOnClickListener(this);
        binding.calendar.oneYear.setOnClickListener(this);
        binding.calendar.allRange.setOnClickListener(this);

        // Chart styling runs once when the views are built, before any data arrives.
        ChartHelper.setupChart(binding.chartView);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainViewModel = ViewModelProviders.of(requireActivity()).get(MainViewModel.class);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv2W:
                mainViewModel.loadStatistics(Statistic.TWO_WEEK);
                break;
            case R.id.tv1M:
                mainViewModel.loadStatistics(Statistic.ONE_MONTH);
                break;
            case R.id.tv3M:
                mainViewModel.loadStatistics(Statistic.THREE_MONTH);
                break;
            case R.id.tv6M:
                mainViewModel.loadStatistics(Statistic.SIX_MONTH);
                break;
            case R.id.tv1Y:
                mainViewModel.loadStatistics(Statistic.ONE_YEAR);
                break;
            case R.id.tvAll:
                mainViewModel.loadStatistics(Statistic.ALL);
                break;
            // Clicks from any other view return here and leave the marking unchanged.
            default:
                return;
        }
        // The marking changes as soon as the load is requested, without waiting for the data.
        highlightPeriod(v.getId());
    }
}
