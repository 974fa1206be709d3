/*
 * Computes a body mass index from the age, weight and height typed in, and shows it as a number, a
 * list of ranges with the current one highlighted, a pie chart and a normal weight range. All
 * three text watchers and the sex toggle write into the shared user object and then call
 * refreshBmi. refreshBmi asks the view model for the range list, which comes back through
 * updateResults, and observes pie data, which is drawn by updatePieChart. initViews fills the
 * fields and calls refreshBmi, so it needs the adapter and watchers that initData creates.
 */
package com.mobile.bmi.ui.features.menu.bmi;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import util.ChartHelper;
import utils.FloatFormatter;
import utils.InputValidator;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.data.model.BMI;
import com.mobile.bmi.data.model.PieModel;
import com.mobile.bmi.data.model.User;
import com.mobile.bmi.databinding.ActivityBmiBinding;
import com.mobile.bmi.ui.features.viewmodel.BMIViewModel;

import java.util.List;

import app.ui.BaseActivity;
import app.home.BmiAdapter;

public class BMIActivity extends BaseActivity<ActivityBmiBinding, BMIViewModel> {

    /**
     * Shared by every watcher and by onClick; initViews replaces it with the view model's user, or
     * with a blank User when there is none.
     */
    private User user;

    /**
     * Holds the BMI ranges; its selected entry drives the label, color and icon shown for the
     * current result.
     */
    private BmiAdapter adapter;

    private void addInputWatchers() {
        binding.editTextAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detached while the text is rewritten below, because setText would otherwise call
                // afterTextChanged again and never stop.
                binding.editTextAge.removeTextChangedListener(this);

                // Ages starting with 1 may have three digits, others at most two
                if (s.toString().length() > 1) {
                    // The filter changes only once two characters are typed: "12" allows up to
                    // "123", while "45" stays capped at two digits.
                    boolean is3Digits = s.toString().subSequence(0, 1).equals("1");
                    binding.editTextAge.setFilters(new InputFilter[]{new InputFilter.LengthFilter(is3Digits ? 3 : 2)});
                }
                // Text that InputValidator rejects stores age 0, which is written back, so a
                // rejected entry shows as "0".
                user.age = InputValidator.isValid(s.toString()) ? Integer.parseInt(s.toString()) : 0;

                // The field is rewritten with the parsed number, e.g. a valid "07" shows as "7",
                // and the cursor is moved to the end.
                binding.editTextAge.setText(String.valueOf(user.age));
                binding.editTextAge.setSelection(String.valueOf(user.age).length());

                binding.editTextAge.addTextChangedListener(this);

                refreshBmi();
            }
        });

        binding.editTextWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.editTextWeight.removeTextChangedListener(this);

                // Unlike the age field, the text is not rewritten, so the input stays as typed;
                // rejected text only sets the stored weight to 0.
                user.currentWeight = InputValidator.isValid(s.toString()) ? Float.parseFloat(s.toString()) : 0f;

                binding.editTextWeight.addTextChangedListener(this);

                refreshBmi();
            }
        });

        binding.editTextHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.editTextHeight.removeTextChangedListener(this);

                // Same flow as weight: rejected text stores 0 and leaves the field as typed.
                user.height = InputValidator.isValid(s.toString()) ? Float.parseFloat(s.toString()) : 0f;

                binding.editTextHeight.addTextChangedListener(this);

                refreshBmi();
            }
        });
    }

    private void setupAdapter() {
        adapter = new BmiAdapter();
        binding.recyclerViewBmi.setAdapter(adapter);
    }

    /**
     * Callback for loadBmiIndexList: it requests the pie chart and the normal weight text for the
     * list, then selects the entry that matches the user's current BMI.
     */
    private void updateResults(List results) {
        viewModel.loadPieChart(user, results);
        binding.textWeightNormal.setText(viewModel.getWeightRange(results));
        adapter.setItems(results);
        adapter.updateSelection(user.getBMI());
        BMI currentBmi = adapter.getSelectedBmi();
        if (currentBmi != null) {
            binding.textInfoBmiCurrent.setText(currentBmi.title);
            binding.textInfoBmiCurrent.setTextColor(currentBmi.color);
            binding.imgWeightBmi.setImageResource(currentBmi.drawable);
            // The fire icon keeps its own colors, and any earlier tint is cleared from it; every
            // other icon is tinted with the range color.
            if (currentBmi.drawable != R.drawable.ic_fire) {
                binding.imgWeightBmi.setColorFilter(currentBmi.color);
            } else {
                binding.imgWeightBmi.clearColorFilter();
            }
        } else {
            // No matching range and an age below 7 show the not-supported text; any other miss
            // leaves the previous label and icon in place.
            if (user.age < 7) {
                binding.textInfoBmiCurrent.setText(getString(R.string.text_non_support));
            }
        }
    }

    private void updatePieChart(PieModel model) {
        binding.chart.setData(model.pieData);
        binding.chart.invalidate();

        binding.imgTimer.animate().rotation(model.rotation).setDuration(1500).start();
    }

    private void postPieChart(PieModel pieModel) {
        // Posts the chart update to the current thread's looper, so it runs after the LiveData
        // callback returns instead of inside it.
        new Handler().post(() -> updatePieChart(pieModel));
    }

    private void refreshBmi() {
        // The number is shown at once; the range list arrives later through updateResults.
        binding.tvBmi.setText(FloatFormatter.format(user.getBMI()));
        viewModel.loadBmiIndexList(user, this::updateResults);

        // Pie data comes through this LiveData after updateResults calls loadPieChart.
        viewModel.pieLiveData.observe(this, this::postPieChart);
    }

    @Override
    protected void initViews() {
        adManager.loadBanner(this, R.id.adView);

        user = viewModel.userLiveData.getValue();
        // Without a user, a blank one takes the edits; no fields are filled and no watchers react
        // to preset values, since initViews leaves everything empty.
        if (user == null) {
            user = new User();
            return;
        }
        // Each setText below fires its watcher, which stores the value and recomputes; the final
        // refreshBmi runs once more after all three fields are set.
        binding.imgMale.setImageResource(user.male ? R.drawable.ic_male_active : R.drawable.ic_male_non_active);
        binding.imgFemale.setImageResource(user.male ? R.drawable.ic_female_non_active : R.drawable.ic_female_active);
        binding.editTextAge.setText(String.valueOf(user.age));
        binding.editTextHeight.setText(FloatFormatter.format(user.height));
        binding.editTextWeight.setText(FloatFormatter.format(user.currentWeight));
        refreshBmi();
    }

    @Override
    protected void initData() {
        binding.back.setOnClickListener(this);
        binding.refresh.setOnClickListener(this);
        binding.imgSex.setOnClickListener(this);

        // The chart is configured here, before refreshBmi can give it any data.
        ChartHelper.setupChart(binding.chart);

        // The adapter has to exist before any watcher fires, because updateResults writes into it.
        setupAdapter();
        addInputWatchers();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.imgSex:
                // Flips the sex, swaps the two icons and recomputes, because the range list is
                // requested with the user.
                if (user != null) {
                    user.male = !user.male;
                    binding.imgMale.setImageResource(user.male ? R.drawable.ic_male_active : R.drawable.ic_male_non_active);
                    binding.imgFemale.setImageResource(user.male ? R.drawable.ic_female_non_active : R.drawable.ic_female_active);
                    refreshBmi();
                }
                break;
            case R.id.refresh:
                // Each cleared field fires its watcher, which stores whatever InputValidator makes
                // of empty text and recomputes; if the empty text is rejected, the age field shows
                // "0".
                binding.editTextHeight.setText("");
                binding.editTextWeight.setText("");
                binding.editTextAge.setText("");

                break;
        }
    }
}
