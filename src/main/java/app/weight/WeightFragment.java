/*
 * Weight tab screen that shows a line chart of weight entries and a summary panel, and lets the
 * user pick the chart period. It shares MainViewModel with its activity, which holds the
 * statistics and summary values; its own view model supplies the user session. On first resume it
 * observes chart data and user updates, fills the summary and marks two weeks. Each period button
 * then loads that period's statistics and moves the highlight.
 */
package app.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import util.ChartHelper;
import utils.FloatFormatter;

import com.bmicalculator.bmiindex.lossweight.R;
import com.github.mikephil.charting.data.LineData;
import com.mobile.bmi.data.model.Weight;
import com.mobile.bmi.databinding.FragmentWeightBinding;
import com.mobile.bmi.ui.features.tabs.statistic.Statistic;
import com.mobile.bmi.ui.features.viewmodel.MainViewModel;
import com.mobile.bmi.ui.features.viewmodel.WeightViewModel;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import app.ui.BaseFragment;

import java.util.Arrays;
import java.util.List;

public class WeightFragment extends BaseFragment<FragmentWeightBinding, WeightViewModel> {

    /**
     * Scoped to the activity and set in onAttach, before any view code reads it.
     */
    private MainViewModel mainViewModel;

    /**
     * Runs on every statisticLiveData change. The helper prepares the chart from the raw list,
     * then one green data set of extracted weights replaces the chart data, and invalidate redraws
     * the chart.
     */
    private void updateChart(List<Weight> weightList) {
        ChartHelper.setChartData(binding.chartView, weightList);

        LineData lineData = new LineData(ChartHelper.createDataSet(
                mainViewModel.extractWeightValues(weightList),
                Color.parseColor("#4caf50"),
                getString(R.string.title_tab_weight)
        ));
        binding.chartView.setData(lineData);
        binding.chartView.invalidate();
    }

    private void handleRefresh(Boolean needRefresh) {
        // Only a true value refreshes the summary; the chart updates through statisticLiveData
        // instead.
        if (needRefresh) {
            updateSummary();
        }
    }

    private void showWeightText(String newWeight) {
        binding.topWeight.average.setText(String.format("%s kg", newWeight));
    }

    private void setStatistic(Statistic statistic) {
        mainViewModel.loadStatistics(statistic);
    }

    /**
     * Every field is read from mainViewModel at call time, so this must run again whenever the data
     * changes, which handleRefresh does.
     */
    @SuppressLint("DefaultLocale")
    private void updateSummary() {
        binding.topWeight.weight.setText(String.format("%s kg", mainViewModel.getCurrentWeightText()));
        binding.topWeight.start.setText(String.format("%s kg", mainViewModel.getStartWeightText()));
        binding.topWeight.target.setText(String.format("%s kg", mainViewModel.getTargetWeightText()));
        // The sign picks both format and color: a remaining value of 2.5 gets a leading plus and
        // the primary dark color, while 0 or a negative value gets no plus and red.
        float remaining = mainViewModel.getRemainingWeight();
        binding.topWeight.remaining.setText(String.format(
                remaining > 0 ? "+%s kg" : "%s kg",
                FloatFormatter.format(remaining)
        ));
        binding.topWeight.remaining.setTextColor(ContextCompat.getColor(
                requireContext(),
                remaining > 0 ? R.color.colorPrimaryDark : R.color.md_red_500
        ));
        binding.topWeight.change.setText(String.format("%s kg", mainViewModel.getWeightChangeText()));
        // The average arrives through a callback rather than a return value, so this field can be
        // set after the others.
        mainViewModel.fetchAverageWeight(this::showWeightText);
        binding.topWeight.bmi.setText(mainViewModel.getBmiText());
    }

    private void highlightPeriod(int viewId) {
        int highlightColor = ContextCompat.getColor(requireContext(), R.color.text);
        int defaultColor = ContextCompat.getColor(requireContext(), R.color.white);

        // Every period view must be listed here; a view left out keeps its old colors when another
        // period is picked.
        List<TextViewApp> views = Arrays.asList(
                binding.calendar.twoWeeks,
                binding.calendar.oneMonth,
                binding.calendar.threeMonths,
                binding.calendar.sixMonths,
                binding.calendar.oneYear,
                binding.calendar.allRange
        );

        for (TextViewApp newView : views) {
            // Only the view whose id matches gets the highlight text and blue circle; all others
            // reset to white on gray.
            newView.setTextColor(newView.getId() == viewId ? highlightColor : defaultColor);
            newView.setBackgroundResource(
                    newView.getId() == viewId ? R.drawable.bg_circle_blue :
                            R.drawable.bg_circle_gray
            );
        }
    }

    @Override
    protected void onFirstResume() {
        // Observers follow this fragment's lifecycle. The summary is filled once here and again on
        // each user update.
        mainViewModel.statisticLiveData.observe(this, this::updateChart);
        updateSummary();
        viewModel.userSession.userUpdated.observe(this, this::handleRefresh);
        // This only highlights the two-week view; it does not load any statistics.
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

        ChartHelper.setupChart(binding.chartView);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Taken from the activity rather than this fragment, so other fragments of the activity
        // share the same instance.
        mainViewModel = ViewModelProviders.of(requireActivity()).get(MainViewModel.class);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Each case loads the matching period first and then moves the highlight; an unlisted id
        // does nothing.
        switch (v.getId()) {
            case R.id.tv1M:
                setStatistic(Statistic.ONE_MONTH);
                highlightPeriod(R.id.tv1M);
                break;
            case R.id.tv1Y:
                setStatistic(Statistic.ONE_YEAR);
                highlightPeriod(R.id.tv1Y);
                break;
            case R.id.tv2W:
                setStatistic(Statistic.TWO_WEEK);
                highlightPeriod(R.id.tv2W);
                break;
            case R.id.tv3M:
                setStatistic(Statistic.THREE_MONTH);
                highlightPeriod(R.id.tv3M);
                break;
            case R.id.tv6M:
                setStatistic(Statistic.SIX_MONTH);
                highlightPeriod(R.id.tv6M);
                break;
            case R.id.tvAll:
                setStatistic(Statistic.ALL);
                highlightPeriod(R.id.tvAll);
                break;
        }
    }

}
