/*
 * Lets the user type an age and a height, and recomputes an ideal weight plus a list of BMI rows
 * with a normal weight range after each edit. A single User, taken in initViews from the view
 * model's live data or created fresh, is the shared state: the two watchers write its age and
 * height and then call calculateIdealWeight. That method shows the ideal weight and asks the view
 * model for a BMI list, which arrives in showResults and fills the adapter. The watchers read
 * user, adapter and itemBinding, so all three must be set before any watcher fires.
 */
package com.mobile.bmi.ui.features.menu.ideal;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import app.home.BmiAdapter;
import app.ui.BaseActivity;
import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.data.model.User;
import com.mobile.bmi.databinding.ActivityIdealWeightBinding;
import com.mobile.bmi.databinding.ItemValueBmiBinding;
import com.mobile.bmi.ui.features.viewmodel.BMIViewModel;
import utils.FloatFormatter;
import utils.InputValidator;

import java.util.List;

public class IdealWeightActivity extends BaseActivity<ActivityIdealWeightBinding, BMIViewModel> {
    /**
     * Written by the watchers and refresh path, read by calculateIdealWeight and passed to the
     * view model.
     */
    private User user;
    private BmiAdapter adapter;
    /**
     * Bound to the activity's own root view in initData, so the row views it toggles live in this
     * screen's layout.
     */
    private ItemValueBmiBinding itemBinding;

    private void setupTextWatchers() {
        binding.editTextAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Detached so the setText below does not re-enter this callback; it is re-attached
                // before calculateIdealWeight runs.
                binding.editTextAge.removeTextChangedListener(this);
                // The filter is set once there are two characters, for example "15" allows a third
                // digit (150) while "25" caps the field at two.
                if (s.toString().length() > 1) {
                    // ages starting with "1" may have three digits, others at most two
                    boolean is3Digits = s.toString().subSequence(0, 1).equals("1");
                    binding.editTextAge.setFilters(new InputFilter[]{new InputFilter.LengthFilter(is3Digits ? 3 : 2)});
                }
                // Text that isNumber rejects becomes age 0 and the field shows "0"; text such as
                // "07" that parseInt reads as 7 is rewritten as "7".
                user.age = InputValidator.isNumber(s.toString()) ? Integer.parseInt(s.toString()) : 0;
                binding.editTextAge.setText(String.valueOf(user.age));
                // setText moves the caret, so it is put back at the end of the rewritten number.
                binding.editTextAge.setSelection(String.valueOf(user.age).length());
                // The value rows appear from age 7, and rows 1, 2, 7 and 8 only above 18, so age
                // 12 shows the block without those four.
                itemBinding.lnValue.setVisibility(user.age >= 7 ? View.VISIBLE : View.INVISIBLE);
                itemBinding.value1.setVisibility(user.age > 18 ? View.VISIBLE : View.GONE);
                itemBinding.value2.setVisibility(user.age > 18 ? View.VISIBLE : View.GONE);
                itemBinding.value7.setVisibility(user.age > 18 ? View.VISIBLE : View.GONE);
                itemBinding.value8.setVisibility(user.age > 18 ? View.VISIBLE : View.GONE);
                binding.editTextAge.addTextChangedListener(this);
                calculateIdealWeight();
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        binding.editTextHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Same re-entry guard as the age watcher, here in afterTextChanged.
                binding.editTextHeight.removeTextChangedListener(this);
                // Rejected text stores height 0, and the field is rewritten with the formatted
                // value.
                user.height = InputValidator.isValid(s.toString()) ? Float.parseFloat(s.toString()) : 0;
                binding.editTextHeight.setText(FloatFormatter.format(user.height));
                binding.editTextHeight.setSelection(binding.editTextHeight.getInputText().length());
                binding.editTextHeight.addTextChangedListener(this);
                // The rows' weight range and the ideal weight depend on the height.
                calculateIdealWeight();
            }
        });
    }

    private void setupAdapter() {
        adapter = new BmiAdapter();
        binding.recyclerViewBmi.setAdapter(adapter);
    }

    /**
     * Callback for loadBmiIndexList; clearing first keeps the old rows from staying in the
     * adapter, and the range text is derived from the same list.
     */
    private void showResults(List bmiList) {
        adapter.clear();
        adapter.setItems(bmiList);
        adapter.setTextSize(24.0f);
        binding.textWeightNormal.setText(viewModel.getWeightRange(bmiList));
    }

    /**
     * The ideal weight text is only touched when age is above 0, and a value outside the open
     * range 0 to 250, such as 260, shows the unsupported message instead; the BMI list is
     * requested whatever the age.
     */
    private void calculateIdealWeight() {
        if (user.age > 0) {
            if (user.getIdealWeight() < 250 && user.getIdealWeight() > 0) {
                binding.ideal.setText(String.format("%s kg", FloatFormatter.format(user.getIdealWeight())));
            } else binding.ideal.setText(R.string.text_non_support_v2);
        }
        viewModel.loadBmiIndexList(user, this::showResults);
    }

    @Override
    protected void initViews() {
        adManager.loadBanner(this, R.id.adView);
        // Falls back to a new User when the live data holds no value.
        user = viewModel.userLiveData.getValue() != null ? viewModel.userLiveData.getValue() : new User();
        binding.editTextAge.setText(String.format("%s", user.age));
        binding.editTextHeight.setText(String.format("%s", FloatFormatter.format(user.height)));
    }

    @Override
    protected void initData() {
        itemBinding = ItemValueBmiBinding.bind(binding.getRoot());
        binding.back.setOnClickListener(this);
        binding.refresh.setOnClickListener(this);
        setupAdapter();
        setupTextWatchers();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.refresh:
                // Clearing the fields fires the watchers, which turn the empty text into 0 values
                // and redraw the results.
                binding.editTextAge.setText("");
                binding.editTextHeight.setText("");
                break;
        }
    }

}
