/*
 * Computes and shows a basal metabolic rate from age, height, weight and sex. Three watchers check
 * the typed text against a signed decimal pattern, store the number in the shared User, rewrite
 * the field in its formatted form and call updateBmrText. The sex toggle and the refresh action
 * also change the User and call updateBmrText, which picks between an unsupported message, a BMR
 * of 0 and the User's computed BMR. initViews seeds the User and the fields from the view model
 * before the first BMR text is drawn.
 */
package com.mobile.bmi.ui.features.menu.metabolic;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.ui.BaseActivity;
import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.data.model.User;
import com.mobile.bmi.databinding.ActivityMetabolicReviewBinding;
import com.mobile.bmi.ui.features.viewmodel.BMIViewModel;
import utils.FloatFormatter;
import utils.InputValidator;

public class MetabolicReviewActivity extends BaseActivity<ActivityMetabolicReviewBinding, BMIViewModel> {
    /**
     * Shared by all three watchers, onClick and updateBmrText, and set in initViews.
     */
    private User user;

    private void setupTextWatchers() {
        binding.ageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The pattern needs a digit after any dot, so "1." returns here and the previous
                // age stays until another digit is typed.
                if (s == null || s.toString().equals("") || !s.toString().matches("[-+]?[0-9]*\\.?[0-9]+")) { return; }
                // Detached so the rewrite below does not re-enter this callback.
                binding.ageInput.removeTextChangedListener(this);
                // "12.5" passes the pattern but is stored as 0 if isNumber rejects it.
                user.age = InputValidator.isNumber(s.toString()) ? Integer.parseInt(s.toString()) : 0;
                binding.ageInput.setText(String.valueOf(user.age));
                binding.ageInput.setSelection(String.valueOf(user.age).length());
                binding.ageInput.addTextChangedListener(this);
                updateBmrText();
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        binding.heightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A partial entry such as "170." is left in the field untouched while user.height
                // keeps its last value.
                if (s == null || s.toString().equals("") || !s.toString().matches("[-+]?[0-9]*\\.?[0-9]+")) { return; }
                binding.heightInput.removeTextChangedListener(this);
                user.height = InputValidator.isValid(s.toString()) ? Float.parseFloat(s.toString()) : 0;
                // The caret goes to the end of the formatted text, because setText moves it.
                binding.heightInput.setText(FloatFormatter.format(user.height));
                binding.heightInput.setSelection(FloatFormatter.format(user.height).length());
                binding.heightInput.addTextChangedListener(this);
                updateBmrText();
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        binding.weightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.toString().equals("") || !s.toString().matches("[-+]?[0-9]*\\.?[0-9]+")) { return; }
                binding.weightInput.removeTextChangedListener(this);
                // Stored as currentWeight, the field updateBmrText checks together with height.
                user.currentWeight = InputValidator.isValid(s.toString()) ? Float.parseFloat(s.toString()) : 0;
                binding.weightInput.setText(FloatFormatter.format(user.currentWeight));
                binding.weightInput.setSelection(FloatFormatter.format(user.currentWeight).length());
                binding.weightInput.addTextChangedListener(this);
                updateBmrText();
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    /**
     * Any age under 7, including 0 after refresh, shows the unsupported message whatever height
     * and weight hold, so age 5 never reaches getBMR.
     */
    private void updateBmrText() {
        if (user.age < 7) {
            binding.valueText.setText(getString(R.string.text_non_support_v2));
        } else {
            // A BMR of 0 is shown until both height and weight are nonzero, so getBMR is never
            // called with either of them at 0.
            if (user.currentWeight != 0 && user.height != 0) {
                double bmr = user.getBMR();
                binding.valueText.setText(String.format(getString(R.string.text_value_bmr), FloatFormatter.format(bmr)));
            } else
                binding.valueText.setText(String.format(getString(R.string.text_value_bmr), FloatFormatter.format(0)));
        }
    }

    @Override
    protected void initViews() {
        adManager.loadBanner(this, R.id.adView);
        user = viewModel.userLiveData.getValue() != null ? viewModel.userLiveData.getValue() : new User();
        binding.ageInput.setText(String.format("%s", user.age));
        binding.heightInput.setText(String.format("%s", FloatFormatter.format(user.height)));
        binding.weightInput.setText(String.format("%s", FloatFormatter.format(user.currentWeight)));
        // The two icons are set as a pair, so exactly one shows as active for the stored sex.
        binding.maleIcon.setImageResource(user.male ? R.drawable.ic_male_active : R.drawable.ic_male_non_active);
        binding.femaleIcon.setImageResource(user.male ? R.drawable.ic_female_non_active : R.drawable.ic_female_active);
        // Called directly so the text matches the seeded values without waiting for a watcher.
        updateBmrText();
    }

    @Override
    protected void initData() {
        binding.backButton.setOnClickListener(this);
        binding.refreshButton.setOnClickListener(this);
        // The sex toggle is attached to the whole sex layout.
        binding.sexLayout.setOnClickListener(this);
        setupTextWatchers();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.imgSex:
                // Guards the toggle in case a click arrives before initViews has set user.
                if (user != null) {
                    // Flips the sex, redraws both icons and recomputes the BMR text for the new
                    // value.
                    user.male = !user.male;
                    binding.maleIcon.setImageResource(user.male ? R.drawable.ic_male_active : R.drawable.ic_male_non_active);
                    binding.femaleIcon.setImageResource(user.male ? R.drawable.ic_female_non_active : R.drawable.ic_female_active);
                    updateBmrText();
                }
                break;
            case R.id.refresh:
                // These empty strings fail the regex in each watcher, so the stored values are
                // reset here and the BMR text is refreshed.
                user.age = 0;
                user.height = 0;
                user.currentWeight = 0;
                // With the stored values already 0, the watchers' early return leaves them at 0,
                // and updateBmrText then shows the unsupported message because age is 0.
                binding.heightInput.setText("");
                binding.weightInput.setText("");
                binding.ageInput.setText("");
                updateBmrText();
                break;
        }
    }

}
