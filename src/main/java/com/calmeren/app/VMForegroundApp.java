package com.calmeren.app;

import android.app.Application;

import config.AppConfig;

/**
 * Base Application of the ads library: the app subclasses it and supplies its AppConfig.
 */
public abstract class VMForegroundApp extends Application {

    private static VMForegroundApp instance;

    private AppConfig component;

    public static VMForegroundApp getInstance() {
        return instance;
    }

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
        instance = this;
    }
}
