/*
 * A settings screen with a native ad view, whose rows open more apps, rating, sharing and the
 * policy page through AppNavigator and PolicyActivity. onCreate may color the status bar, then
 * sets the layout and calls initViews, which reads the optional VmbAppInfo extra and wires each
 * click. Once the window is attached, a new thread asks the native ad view to load.
 */
package com.calmeren.app.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import ads.AdResultListener;

import com.calmeren.app.ads.AdsNativeView;
import com.calmeren.app.data.mode.VmbAppInfo;

import app.base.AppActivityBase;

import app.resources.BoolRes;
import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import util.AppNavigator;

public class SettingAppActivity extends AppActivityBase {
    private AdsNativeView nativeAdView;

    /**
     * Null when the launch intent lacks the VmbAppInfo extra; openPolicy passes it on as is, and
     * PolicyActivity finishes when its own lookup finds no info.
     */
    private VmbAppInfo appInfo;

    private void onBackClick(View view) {
        finish();
    }

    private void openMoreApps(View view) {
        AppNavigator.openMoreApps(this);
    }

    private void rateApp(View view) {
        AppNavigator.rateApp(this);
    }

    private void openPolicy(View view) {
        openActivity(PolicyActivity.class, createBundle(this.appInfo));
    }

    private void shareApp(View view) {
        AppNavigator.shareApp(this);
    }

    private void loadNativeAd() {
        this.nativeAdView.loadAd(new AdResultListener() {
            @Override
            public void onResult(boolean isSuccess) {
            }
        });
    }

    protected void initViews() {
        // The same check as in PolicyActivity: the value is read only when extras exist and hold
        // the class-name key.
        if (!(getIntent().getExtras() == null || !getIntent().getExtras().containsKey(VmbAppInfo.class.getName()) || getIntent().getExtras() == null)) {
            this.appInfo = getIntent().getExtras().getParcelable(VmbAppInfo.class.getName());
        }
        this.nativeAdView = findViewById(IdRes.myTemplate);
        findViewById(IdRes.btnBack).setOnClickListener(view -> onBackClick(view));
        findViewById(IdRes.itemMoreApp).setOnClickListener(view -> openMoreApps(view));
        findViewById(IdRes.itemRate).setOnClickListener(view -> rateApp(view));
        findViewById(IdRes.itemPolicy).setOnClickListener(view -> openPolicy(view));
        findViewById(IdRes.itemShare).setOnClickListener(view -> shareApp(view));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // loadNativeAd runs on a new thread, started on each attach, rather than on the main
        // thread.
        new Thread(() -> {
            loadNativeAd();
        }).start();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The status bar color needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS in order to show.
        if (getResources().getBoolean(BoolRes.enable_theme_status_bar)) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(getResources().getColor(ColorRes.status_bar_color));
            }
        }
        setContentView(LayoutRes.vmb_activity_setting_app);
        // initViews calls findViewById, so it must follow setContentView.
        initViews();
    }
}
