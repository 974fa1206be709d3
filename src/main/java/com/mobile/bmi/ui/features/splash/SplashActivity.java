package com.mobile.bmi.ui.features.splash;

import android.annotation.SuppressLint;

import com.mobile.bmi.ui.features.main.MainActivity;
import com.mobile.bmi.ui.features.start.StartActivity;
import com.mobile.bmi.ui.features.viewmodel.SplashViewModel;

import app.base.BaseSplashActivity;

/**
 * Routes to the main screen when a saved user exists; otherwise to onboarding.
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseSplashActivity {

    /**
     * Created in initSplashViews and read in navigateToMain, so the base class must call them in
     * that order.
     */
    private SplashViewModel splashViewModel;

    @Override
    public void navigateToMain() {
        if (splashViewModel.userSession.getUser() != null) {
            openActivity(MainActivity.class);
        } else {
            openActivity(StartActivity.class);
        }
    }

    @Override
    public void initSplashViews() {
        splashViewModel = new SplashViewModel();
    }
}
