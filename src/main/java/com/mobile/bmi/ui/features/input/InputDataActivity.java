/*
 * Screen for entering age, height, current weight and target weight. When a user is stored in the
 * session, initViews prefills the four fields; otherwise the back control is hidden. Submitting
 * hands the raw input texts and an optional key from the intent extras to the view model. The view
 * model's callback then decides whether the screen just closes or moves on to the main screen.
 */
package com.mobile.bmi.ui.features.input;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.data.model.User;
import com.mobile.bmi.databinding.ActivityInputDataBinding;
import com.mobile.bmi.ui.features.main.MainActivity;
import com.mobile.bmi.ui.features.viewmodel.InputDataViewModel;

import app.ui.BaseActivity;
import utils.FloatFormatter;
import session.UserSession;

public class InputDataActivity extends BaseActivity<ActivityInputDataBinding, InputDataViewModel> {

    @Override
    protected void initViews() {
        adManager.loadBanner(this, R.id.adView);

        User user = UserSession.getInstance().getUser();
        if (user != null) {
            binding.edtAge.setText(String.valueOf(user.age));
            binding.edtHeight.setText(FloatFormatter.format(user.height));
            binding.edtCurrentWeight.setText(FloatFormatter.format(user.currentWeight));
            binding.edtTargetWeight.setText(FloatFormatter.format(user.targetWeight));
        } else {
            binding.back.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        binding.back.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_submit:
                submitInput();
                break;
        }
    }

    private void submitInput() {
        // The key is read from the extras under the String class name; with no extras or no such
        // entry, it stays null.
        Bundle bundle = getIntent().getExtras();
        String key = bundle != null ? bundle.getString(String.class.getName()) : null;

        viewModel.saveUser(
                binding.edtAge.getInputText(),
                binding.edtHeight.getInputText(),
                binding.edtCurrentWeight.getInputText(),
                binding.edtTargetWeight.getInputText(),
                key,
                user -> onSaveResult(key, user)
        );
    }

    /**
     * A null key means the screen was opened without that extra, so it simply finishes; otherwise
     * the main screen is opened after a 300 ms delay. The saved user is not used here.
     */
    private void onSaveResult(String key, User user) {
        if (key == null) {
            finish();
        } else {
            new Handler().postDelayed(this::navigateToMain, 300);
        }
    }

    private void navigateToMain() {
        goToActivity(MainActivity.class);
    }
}
