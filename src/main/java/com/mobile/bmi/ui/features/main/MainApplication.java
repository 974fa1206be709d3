package com.mobile.bmi.ui.features.main;

import com.calmeren.app.VMForegroundApp;

import config.AppConfig;

public class MainApplication extends VMForegroundApp {

    private static MainApplication instance2;

    @Override
    protected AppConfig createComponent() {
        AppConfig config = new AppConfig("1.1", "26710", "com.bmicalculator.bmiindex.lossweight");
        return config;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set only once onCreate runs, so getInstance2 returns null before that.
        instance2 = this;
    }

    public static MainApplication getInstance2() {
        return instance2;
    }
}
