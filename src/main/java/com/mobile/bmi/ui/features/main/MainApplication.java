/*
 * Application subclass that supplies an AppConfig to its base class and keeps a static reference
 * to the running instance.
 */
package com.mobile.bmi.ui.features.main;

import com.calmeren.app.VMForegroundApp;

import config.AppConfig;

public class MainApplication extends VMForegroundApp {

    private static MainApplication instance;

    @Override
    protected AppConfig createComponent() {
        return new AppConfig("1.1", "26710", "com.bmicalculator.bmiindex.lossweight");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only once onCreate runs, so getMainApplication returns null before that.
        instance = this;
    }

    /**
     * Returns the instance stored in onCreate; because it is static, it is reachable without a
     * Context.
     */
    public static MainApplication getMainApplication() {
        return instance;
    }
}
