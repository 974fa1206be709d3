/*
 * Shows the user's age, height, weight and BMI, lists the BMI categories with the user's own
 * highlighted, and draws a pie chart. The data comes from a MainViewModel shared with the
 * activity. onAttach fetches that model, initView builds the adapter and chart, and onFirstResume
 * subscribes to the category list and pie data. On that first resume it also opens an input dialog
 * when today has no positive weight. The profile values come from the fragment's own view model.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import utils.DateUtils;
import utils.FloatFormatter;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.data.model.BMI;
import com.mobile.bmi.data.model.PieModel;
import com.mobile.bmi.data.model.User;
import com.mobile.bmi.databinding.FragmentHomeBinding;
import com.mobile.bmi.ui.features.viewmodel.HomeViewModel;
import com.mobile.bmi.ui.features.viewmodel.MainViewModel;

import java.util.List;

import app.ui.BaseFragment;
import dialog.InputDialog;
import util.ChartHelper;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    private BmiAdapter adapter;
    private MainViewModel mainViewModel;

    private void setupAdapter() {
        adapter = new BmiAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void updateUi(List<BMI> weights) {
        User data = viewModel.userLiveData.getValue();
        if (data == null) {
            // With no user loaded yet, nothing is drawn; the next category list emission tries
            // again.
            return;
        }

        binding.tvAge.setText(String.format("%d Y", data.age));
        binding.tvHeight.setText(String.format("%s cm", FloatFormatter.format(data.height)));
        binding.tvWeight.setText(String.format("%s kg", FloatFormatter.format(data.currentWeight)));
        binding.tvBmi.setText(FloatFormatter.format(data.getBMI()));
        binding.textWeightNormal.setText(viewModel.getWeightRange(weights));
        // Items must be set before updateSelection, which reads them to find the matching range.
        adapter.setItems(weights);
        adapter.updateSelection(data.getBMI());

        BMI bmi = adapter.getSelectedBmi();
        if (bmi != null) {
            binding.textInfoBmiCurrent.setText(bmi.title);
            binding.textInfoBmiCurrent.setTextColor(bmi.color);
            binding.imgWeightBmi.setImageResource(bmi.drawable);
        } else if (data.age < 7) {
            binding.textInfoBmiCurrent.setText(getString(R.string.text_non_support));
        }
    }

    private void drawPieChart(PieModel model) {
        binding.chart.setData(model.pieData);
        binding.chart.invalidate();
        // The timer image turns to the model's rotation over 1500 ms.
        binding.imgTimer.animate().rotation(model.rotation).setDuration(1500).start();
    }

    private void schedulePieChart(PieModel model) {
        // Posting defers drawing to a later pass of the current thread's message queue instead of
        // drawing inside the observer callback.
        new Handler().post(() -> drawPieChart(model));
    }

    @SuppressLint({"DefaultLocale", "UseCompatLoadingForDrawables"})
    private void observeViewModel() {
        // Observers are bound to this fragment's lifecycle and stop receiving updates once it is
        // destroyed.
        mainViewModel.bmiListLiveData.observe(this, this::updateUi);
        mainViewModel.pieModelLiveData.observe(this, this::schedulePieChart);
    }

    @Override
    protected void onFirstResume() {
        observeViewModel();
        // show the dialog when no positive weight is recorded for the current date
        if (!(mainViewModel.getWeightByDate(DateUtils.getCurrentDate()) > 0.0F)) {
            new InputDialog(requireContext()).show();
        }
    }

    @Override
    protected void initView() {
        setupAdapter();
        ChartHelper.setupChart(binding.chart);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to the activity, so fragments of the same activity get the same MainViewModel
        // instance.
        mainViewModel = ViewModelProviders.of(requireActivity()).get(MainViewModel.class);
    }
}
