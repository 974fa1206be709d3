/*
 * Runs the waist-to-height screen. It starts from the session user, or a blank User when there is
 * none, and fills the age and height fields and the sex icons from it. It then asks BMIViewModel
 * for the waist bands that match that age and sex, and shows them in the list. Text watchers write
 * each edited field back into the shared user. A change of age, or a tap on the sex layout,
 * reloads the bands. A change of waist recomputes the ratio, highlights the matching band and
 * tints the result image with that band's colour.
 */
package com.mobile.bmi.ui.features.menu.waist;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.BaseActivity;

import utils.FloatFormatter;
import utils.InputValidator;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.data.model.BMI;
import com.mobile.bmi.data.model.User;
import com.mobile.bmi.databinding.ActivityWaistToHeightBinding;
import com.mobile.bmi.databinding.ItemValueBmiBinding;
import com.mobile.bmi.ui.features.viewmodel.BMIViewModel;

import java.util.List;

import app.home.BmiAdapter;

public class WaistHeightActivity extends BaseActivity<ActivityWaistToHeightBinding, BMIViewModel> {

    /**
     * Created in setupAdapter. The loadBmiList callback writes into it, so it must exist before
     * any band list is delivered.
     */
    private BmiAdapter adapter;
    /**
     * The one profile that all watchers, the ratio and the band loads read and write; initViews
     * sets it, so it is not null afterwards.
     */
    private User user;

    @Override
    protected void initViews() {
        adManager.loadBanner(this, R.id.adView);
        // The fallback to a new User lets every later step use the user without checking for null.
        user = viewModel.userSession.getUser() != null ? viewModel.userSession.getUser() : new User();
        binding.ageInput.setText(String.format("%s", user.age));
        binding.heightInput.setText(String.format("%s", FloatFormatter.format(user.height)));
        binding.maleIcon.setImageResource(user.male ? R.drawable.ic_male_active : R.drawable.ic_male_non_active);
        binding.femaleIcon.setImageResource(user.male ? R.drawable.ic_female_non_active : R.drawable.ic_female_active);

        loadBmiList();
    }

    @Override
    protected void initData() {
        // Binds the included band-item layout from the root so that two of its value views can be
        // hidden on this screen.
        ItemValueBmiBinding itemValueBmiBinding = ItemValueBmiBinding.bind(binding.getRoot());
        itemValueBmiBinding.value2.setVisibility(View.GONE);
        itemValueBmiBinding.value7.setVisibility(View.GONE);

        binding.backButton.setOnClickListener(this);
        binding.refreshButton.setOnClickListener(this);
        binding.sexLayout.setOnClickListener(this);

        setupAdapter();
        setupInputListeners();
    }

    // ===== Input listeners =====

    // Each watcher stores the parsed value and rewrites the field without re-triggering itself.
    private void setupInputListeners() {
        binding.ageInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // The pattern needs at least one digit at the end. For example, "25." is skipped
                // until another digit arrives, while "25" or ".5" is taken.
                if (sequence != null && !sequence.toString().equals("") && sequence.toString().matches("[-+]?[0-9]*\\.?[0-9]+")) {
                    binding.ageInput.removeTextChangedListener(this);
                    // The pattern above also accepts text such as "1.5", so the age is read as a
                    // decimal and its whole part kept.
                    user.age = InputValidator.isNotEmpty(sequence.toString()) ? (int) Float.parseFloat(sequence.toString()) : 0;
                    binding.ageInput.setText(String.valueOf(user.age));
                    // setText moves the cursor to the start, so it is put back at the end of the
                    // new text to let typing continue.
                    binding.ageInput.setSelection(String.valueOf(user.age).length());
                    binding.ageInput.addTextChangedListener(this);
                    // The bands depend on the age, so they are reloaded for the new one.
                    loadBmiList();
                }
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        binding.heightInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                if (sequence != null && !sequence.toString().equals("") && sequence.toString().matches("[-+]?[0-9]*\\.?[0-9]+")) {
                    binding.heightInput.removeTextChangedListener(this);
                    // Unlike age, the height is kept as a decimal, and the field is rewritten in
                    // FloatFormatter's form.
                    user.height = InputValidator.isNotEmpty(sequence.toString()) ? Float.parseFloat(sequence.toString()) : 0;
                    binding.heightInput.setText(FloatFormatter.format(user.height));
                    binding.heightInput.setSelection(FloatFormatter.format(user.height).length());
                    binding.heightInput.addTextChangedListener(this);
                }
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        binding.waistInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                if (sequence != null && !sequence.toString().equals("") && sequence.toString().matches("[-+]?[0-9]*\\.?[0-9]+")) {
                    binding.waistInput.removeTextChangedListener(this);
                    user.waist = InputValidator.isNotEmpty(sequence.toString()) ? Float.parseFloat(sequence.toString()) : 0;
                    binding.waistInput.setText(FloatFormatter.format(user.waist));
                    binding.waistInput.setSelection(FloatFormatter.format(user.waist).length());
                    binding.waistInput.addTextChangedListener(this);
                    // Only a waist edit recomputes the ratio shown in textValue.
                    updateBmiResult();
                }
            }
            @Override public void afterTextChanged(Editable s) {}
        });
    }

    // ===== BMI list + result =====

    private void setupAdapter() {
        adapter = new BmiAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void showBmiList(List<BMI> list) {
        adapter.setItems(list);
    }

    private void loadBmiList() {
        // The bands load on a background task, and showBmiList receives the finished list.
        viewModel.loadWaistList(user, this::showBmiList);
    }

    /**
     * Reads user.age, user.height and user.waist, so callers update those fields before calling
     * it.
     */
    private void updateBmiResult() {
        // Ages 6 and under, or no height, show the unsupported text instead of a ratio; the age
        // matches the age >= 7 gate used when loading the bands.
        if (user.age > 6 && user.height > 0) {
            // For example, waist 80 and height 160 give 0.5.
            float result = user.waist / user.height;
            binding.textValue.setText(FloatFormatter.format(result));
            // The adapter picks its band from the ratio and is then asked for that band. If the
            // result is null, no band matched and the image keeps its previous tint.
            adapter.updateSelection(result);
            BMI item = adapter.getSelectedBmi();
            if (item != null) {
                binding.resultImage.setColorFilter(item.color);
            }
        } else {
            binding.textValue.setText(getString(R.string.text_non_support_v2));
            binding.resultImage.setColorFilter(ContextCompat.getColor(this, R.color.default_inactive_item_color));
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.refresh:
                // The watchers ignore empty text, so the user values are reset here and the result
                // is refreshed.
                user.age = 0;
                user.height = 0;
                user.waist = 0;
                binding.heightInput.setText("");
                binding.waistInput.setText("");
                binding.ageInput.setText("");
                // The age is now 0, so this call takes the unsupported branch and greys out the
                // result image.
                updateBmiResult();
                break;
            case R.id.imgSex:
                if (user == null) return;
                // The waist band values differ by sex, so the flip is followed by a reload of the
                // list.
                user.male = !user.male;
                binding.maleIcon.setImageResource(user.male ? R.drawable.ic_male_active : R.drawable.ic_male_non_active);
                binding.femaleIcon.setImageResource(user.male ? R.drawable.ic_female_non_active : R.drawable.ic_female_active);
                loadBmiList();
                break;
        }
    }
}
