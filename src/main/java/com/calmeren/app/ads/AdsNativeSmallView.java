/*
 * A small native-ad container: it inflates its ad layout into itself, keeps the TemplateView from
 * that layout, and creates its own AdsManager. When the view is attached to a window, it records
 * one "show_native_ads" analytics event naming the ad network. A latch in shownAdNetwork stops
 * later attachments from logging again. A height given to setHeightMediaView goes to both the
 * template and the manager.
 */
package com.calmeren.app.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import ads.AdsManager;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.util.AnalyticsLogger;
import app.util.ObjectUtils;

import com.calmeren.app.VMForegroundApp;
import com.calmeren.app.ads.nativetemplates.TemplateView;

public class AdsNativeSmallView extends RelativeLayout {

    private View inflatedView;
    private TemplateView templateView;
    private AdsManager adManager;
    /**
     * Empty means nothing has been logged yet. Once set to "admob" or "facebook" it is never
     * cleared, so the event is logged at most once per instance.
     */
    private String shownAdNetwork = "";

    public AdsNativeSmallView(Context context) {
        super(context);
        initViews(context, null);
    }

    private void initViews(final Context context, AttributeSet attrs) {
        // With attachToRoot set to true, inflate returns the root, so inflatedView is this layout
        // itself.
        inflatedView = LayoutInflater.from(context).inflate(LayoutRes.layout_item_ads_vmb_small, this, true);
        templateView = inflatedView.findViewById(IdRes.templateViewAds);
        adManager = new AdsManager(context);
    }

    /**
     * The network comes from the manager's adType only if it is exactly "admob" or "facebook". Any
     * other value, including null, leaves the latch empty and returns without logging, so a later
     * attachment can try again.
     */
    public void trackNativeAd() {
        if (adManager != null) {
            if (ObjectUtils.isEmpty(shownAdNetwork)) {
                if ("admob".equals(adManager.adType)) {
                    shownAdNetwork = "admob";
                } else if ("facebook".equals(adManager.adType)) {
                    shownAdNetwork = "facebook";
                }
                if (ObjectUtils.isEmpty(shownAdNetwork)) {
                    return;
                }
                AnalyticsLogger.logAdsNetworkWithAds(VMForegroundApp.getInstance().getApplicationContext(), "show_native_ads", shownAdNetwork);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        trackNativeAd();
    }

    /**
     * The template and the manager both receive the same height so they stay in step.
     */
    public void setHeightMediaView(int height) {
        templateView.setHeightMediaView(height);
        adManager.setAdHeight(height);
    }

    public AdsNativeSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, null);
    }

    public AdsNativeSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, null);
    }
}
