/*
 * Estimates body fat percentage from age, sex, height, waist, neck and hip, and shows the hip row
 * only when the user is female. Text watchers write each entry into the shared user; the age
 * watcher reloads the range list from the view model, while the measurement watchers only redraw.
 * updateBodyFatUi reads user.getBFP(), shows the figure, selects the matching range in the adapter
 * and tints the result image with that range's color. initViews fills fields through the same
 * watchers, so they react only if initData has already added them.
 */
package com.mobile.bmi.ui.features.menu.fat;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import utils.FloatFormatter;
import utils.InputValidator;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.data.model.BMI;
import com.mobile.bmi.data.model.User;
import com.mobile.bmi.databinding.ActivityBodyFatPercentBinding;
import com.mobile.bmi.databinding.ItemValueBmiBinding;
import com.mobile.bmi.ui.features.viewmodel.BMIViewModel;

import java.util.List;

import app.ui.BaseActivity;
import app.home.BmiAdapter;

public class BodyFatPercentActivity extends BaseActivity<ActivityBodyFatPercentBinding, BMIViewModel> {

    private User user;

    private BmiAdapter adapter;

    private void addInputWatchers() {
        binding.editTextAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This screen does its work in onTextChanged; the listener is removed so the
                // setText below does not call it again.
                binding.editTextAge.removeTextChangedListener(this);

                // Ages starting with 1 may have three digits, others at most two
                if (s.toString().length() > 1) {
                    // Typing "1" then "0" sets a 3-character limit, so an age of 100 or more fits;
                    // "2" then "5" caps the field at two characters.
                    boolean is3Digits = s.toString().subSequence(0, 1).equals("1");
                    binding.editTextAge.setFilters(new InputFilter[]{new InputFilter.LengthFilter(is3Digits ? 3 : 2)});
                }
                // Rejected text stores age 0 and shows "0"; fetchResults then clears the range
                // list.
                user.age = InputValidator.isValid(s.toString()) ? Integer.parseInt(s.toString()) : 0;

                binding.editTextAge.setText(String.valueOf(user.age));
                binding.editTextAge.setSelection(String.valueOf(user.age).length());

                binding.editTextAge.addTextChangedListener(this);

                // Only an age change reloads the ranges; the measurement watchers recompute
                // against the list already loaded.
                fetchResults();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.editTextHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty or partly typed text such as "" or "1." matches nothing and returns before
                // anything is stored, so clearing the field keeps the old height in user.
                if (s == null || s.toString().equals("") || !s.toString().matches("[-+]?[0-9]*\\.?[0-9]+")) {
                    return;
                }

                binding.editTextHeight.removeTextChangedListener(this);

                user.height = InputValidator.isValid(s.toString()) ? Float.parseFloat(s.toString()) : 0f;

                // The field is rewritten in FloatFormatter's form with the cursor at the end; text
                // ending in a dot never reaches this point, so typing a decimal is not
                // interrupted.
                binding.editTextHeight.setText(FloatFormatter.format(user.height));
                binding.editTextHeight.setSelection(FloatFormatter.format(user.height).length());
                binding.editTextHeight.addTextChangedListener(this);

                updateBodyFatUi();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.editTextWaist.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.toString().equals("") || !s.toString().matches("[-+]?[0-9]*\\.?[0-9]+")) {
                    return;
                }
                binding.editTextWaist.removeTextChangedListener(this);

                // Same flow as height: store the parsed value, rewrite it formatted, then redraw.
                user.waist = InputValidator.isValid(s.toString()) ? Float.parseFloat(s.toString()) : 0f;

                binding.editTextWaist.setText(FloatFormatter.format(user.waist));
                binding.editTextWaist.setSelection(FloatFormatter.format(user.waist).length());
                binding.editTextWaist.addTextChangedListener(this);

                updateBodyFatUi();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.editTextNeck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.toString().equals("") || !s.toString().matches("[-+]?[0-9]*\\.?[0-9]+")) {
                    return;
                }
                binding.editTextNeck.removeTextChangedListener(this);

                user.neck = InputValidator.isValid(s.toString()) ? Float.parseFloat(s.toString()) : 0f;

                binding.editTextNeck.setText(FloatFormatter.format(user.neck));
                binding.editTextNeck.setSelection(FloatFormatter.format(user.neck).length());
                binding.editTextNeck.addTextChangedListener(this);

                updateBodyFatUi();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.editTextHip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.toString().equals("") || !s.toString().matches("[-+]?[0-9]*\\.?[0-9]+")) {
                    return;
                }
                binding.editTextHip.removeTextChangedListener(this);

                // The hip value is stored for either sex; only the row's visibility follows
                // user.male.
                user.hip = InputValidator.isValid(s.toString()) ? Float.parseFloat(s.toString()) : 0f;

                binding.editTextHip.setText(FloatFormatter.format(user.hip));
                binding.editTextHip.setSelection(FloatFormatter.format(user.hip).length());
                binding.editTextHip.addTextChangedListener(this);

                updateBodyFatUi();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setupAdapter() {
        adapter = new BmiAdapter();
        binding.recyclerViewBmi.setAdapter(adapter);
    }

    /**
     * Callback for loadFatBmiList: it replaces the ranges, then selects one against the current
     * body fat value.
     */
    private void updateResults(List results) {
        adapter.setItems(results);
        updateBodyFatUi();
    }

    private void fetchResults() {
        // Age 0, which includes rejected or cleared age text, skips the view model and empties the
        // list, so no range can be selected.
        if (user.age == 0) {
            adapter.clear();
            updateBodyFatUi();
            return;
        }
        viewModel.loadFatBmiList(user, this::updateResults);
    }

    @SuppressLint("SetTextI18n")
    private void updateBodyFatUi() {
        binding.llHip.setVisibility(user.male ? View.GONE : View.VISIBLE);
        binding.imgMale.setImageResource(user.male ? R.drawable.ic_male_active : R.drawable.ic_male_non_active);
        binding.imgFemale.setImageResource(user.male ? R.drawable.ic_female_non_active : R.drawable.ic_female_active);

        // Ages 0 to 6 show the not-supported text and a neutral tint. From 7 up, a positive figure
        // is formatted with " %" added, and zero or a negative value shows "0 %", yet the raw
        // value still drives the selection.
        if (user.age > 6) {
            double bfp = user.getBFP();
            binding.textValue.setText(bfp > 0 ? FloatFormatter.format(bfp) + " %" : "0 %");
            adapter.updateSelection((float) bfp);
            BMI currentBmi = adapter.getSelectedBmi();
            // When no range matches, the tint from the previous result stays.
            if (currentBmi != null) {
                binding.imageResult.setColorFilter(currentBmi.color);
            }
        } else {
            binding.textValue.setText(getString(R.string.text_non_support_v2));
            binding.imageResult.setColorFilter(ContextCompat.getColor(this, R.color.default_inactive_item_color));
        }
    }

    @Override
    protected void initViews() {
        adManager.loadBanner(this, R.id.adView);

        // Falls back to a blank User, so the watchers always have an object to write into.
        user = viewModel.userLiveData.getValue() != null ? viewModel.userLiveData.getValue() : new User();

        // Setting age fires its watcher, which stores it and calls fetchResults; the height
        // watcher acts only if the formatted text matches its number pattern.
        binding.editTextAge.setText(String.format("%s", user.age));

        binding.editTextHeight.setText(String.format("%s", FloatFormatter.format(user.height)));

        fetchResults();
        updateBodyFatUi();
    }

    @Override
    protected void initData() {
        // Binds the value-row views from this screen's root and hides four of them.
        ItemValueBmiBinding itemBinding = ItemValueBmiBinding.bind(binding.getRoot());
        itemBinding.value2.setVisibility(View.GONE);
        itemBinding.value3.setVisibility(View.GONE);
        itemBinding.value7.setVisibility(View.GONE);
        itemBinding.value8.setVisibility(View.GONE);

        binding.back.setOnClickListener(this);
        binding.refresh.setOnClickListener(this);
        binding.imgSex.setOnClickListener(this);

        // The adapter is created before the watchers are added, because the age watcher's
        // fetchResults uses it at once.
        setupAdapter();
        addInputWatchers();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refresh:
                // Clearing a measurement field makes its watcher return early on the empty text,
                // so the stored values are reset here; the age field is reset to 0 by its watcher.
                user.height = 0f;
                user.waist = 0f;
                user.neck = 0f;
                user.hip = 0f;
                binding.editTextHeight.setText("");
                binding.editTextWaist.setText("");
                binding.editTextAge.setText("");
                binding.editTextNeck.setText("");
                binding.editTextHip.setText("");

                break;
            case R.id.imgSex:
                if (user != null) {
                    user.male = !user.male;
                    // A sex change reloads the ranges, or clears them at age 0, and redraws, which
                    // also swaps the icons and shows or hides the hip row.
                    fetchResults();
                    updateBodyFatUi();
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }
}
