/*
 * Displays an app's policy page in a WebView. onCreate may color the status bar, then reads a
 * VmbAppInfo parcel from the intent extras under its class name, and finishes at once when no
 * usable info is found. Otherwise it looks up the views, and showPolicy loads appInfo.linkPolicy
 * with a progress bar shown until the page has finished loading.
 */
package com.calmeren.app.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import app.base.AppActivityBase;

import app.resources.BoolRes;
import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import app.util.DebugLog;
import app.util.ObjectUtils;

import com.calmeren.app.data.mode.VmbAppInfo;

public class PolicyActivity extends AppActivityBase {
    public VmbAppInfo appInfo;
    private AppCompatImageView backButton;
    private ProgressBar loadingBar;
    private WebView webView;

    private void loadPolicyUrl(String url) {
        this.webView.getSettings().setLoadsImagesAutomatically(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The client is set after loadUrl; its onPageFinished hides the progress bar that
        // showPolicy made visible.
        this.webView.loadUrl(url);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                PolicyActivity.this.loadingBar.setVisibility(View.GONE);
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    protected void showPolicy() {
        this.loadingBar.setVisibility(View.VISIBLE);
        loadPolicyUrl(this.appInfo.linkPolicy);
        this.backButton.setOnClickListener(view -> onBackClicked(view));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getResources().getBoolean(BoolRes.enable_theme_status_bar)) {
            Window window = getWindow();
            // Without this flag, the status bar color set below has no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(getResources().getColor(ColorRes.status_bar_color));
            }
        }
        setContentView(LayoutRes.vmb_activity_policy);
        // True only when extras exist and contain the VmbAppInfo key; otherwise appInfo stays
        // null.
        if (!(getIntent().getExtras() == null || !getIntent().getExtras().containsKey(VmbAppInfo.class.getName()) || getIntent().getExtras() == null)) {
            this.appInfo = getIntent().getExtras().getParcelable(VmbAppInfo.class.getName());
        }
        // Returning here skips the view lookups, so showPolicy never runs without appInfo.
        if (ObjectUtils.isEmpty(this.appInfo)) {
            DebugLog.logError("Not found url link policy.");
            finish();
            return;
        }
        this.backButton = findViewById(IdRes.btnBack);
        this.webView = findViewById(IdRes.webView);
        this.loadingBar = findViewById(IdRes.loading);
        // Needs the three views found above, since showPolicy and loadPolicyUrl use them directly.
        showPolicy();
    }
}
