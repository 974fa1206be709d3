package com.calmeren.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.calmeren.app.ads.AppOpenAdManager;

import config.AppConfig;

/**
 * Base Application of the ads library: the app subclasses it and supplies its AppConfig.
 */
public abstract class VMForegroundApp extends Application {

    private static VMForegroundApp instance;

    private AppConfig component;
    /**
     * Started and not yet stopped activities. Zero means none of the app's screens is visible.
     */
    private int startedActivities;

    public static VMForegroundApp getInstance() {
        return instance;
    }

    /**
     * Called by the first getComponent(), and again on later calls while it returns null.
     */
    protected abstract AppConfig createComponent();

    // Created on first use and kept for the life of the process.
    public AppConfig getComponent() {
        if (component == null) {
            component = createComponent();
        }
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getInstance() returns null.
        instance = this;
        // The app-open ad of a return to the app: shown when the first activity starts again,
        // loaded when the last one stops.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Post-increment: the test sees the count before this start, so 0 means the app
                // was in the background until now.
                if (startedActivities++ == 0) {
                    AppOpenAdManager.getInstance().showAdOnResume();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Pre-decrement: the test sees the count after this stop, so 0 means the last
                // visible activity just stopped.
                if (--startedActivities == 0) {
                    AppOpenAdManager.getInstance().loadAdOnResume();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
