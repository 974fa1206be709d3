/*
 * A native-ad container without a card: it inflates its layout into itself, keeps the TemplateView
 * and its own AdsManager, and logs a "show_native_ads" event naming the ad network on each window
 * attachment. The other containers latch the network; here it is a local value, so every detach
 * and reattach logs again. setHeightMediaView forwards the height to both the template and the
 * manager.
 */
package com.calmeren.app.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ads.AdsManager;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.util.AnalyticsLogger;
import app.util.ObjectUtils;

import com.calmeren.app.VMForegroundApp;
import com.calmeren.app.ads.nativetemplates.TemplateView;

public class AdsNativeViewNoCard extends RelativeLayout {

    private View container;
    private TemplateView templateView;
    private AdsManager adManager;

    public AdsNativeViewNoCard(Context context) {
        super(context);
        initViews(context, null);
    }

    private void initViews(final Context context, AttributeSet attrs) {
        if (container != null) {
            ViewGroup viewParent = (ViewGroup) container.getParent();
            if (viewParent != null) {
                viewParent.removeView(container);
            }
        }
        // attachToRoot is true, so the returned container is this view.
        container = LayoutInflater.from(context).inflate(LayoutRes.layout_item_ads_vmb_no_card, this, true);
        templateView = container.findViewById(IdRes.templateViewAds);
        adManager = new AdsManager(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adManager != null) {
            // The network is recomputed on every attachment, so nothing carries over between
            // attachments.
            String adNetwork = "";
            if ("admob".equals(adManager.adType)) {
                adNetwork = "admob";
            } else if ("facebook".equals(adManager.adType)) {
                adNetwork = "facebook";
            }
            // An adType other than exactly "admob" or "facebook", including null, skips logging
            // for this attachment only.
            if (ObjectUtils.isEmpty(adNetwork)) {
                return;
            }
            AnalyticsLogger.logAdsNetworkWithAds(VMForegroundApp.getInstance().getApplicationContext(), "show_native_ads", adNetwork);
        }
    }

    /**
     * Each constructor sets the template and manager through initViews, so this is usable as soon
     * as the view is built.
     */
    public void setHeightMediaView(int height) {
        templateView.setHeightMediaView(height);
        adManager.setAdHeight(height);
    }

    public AdsNativeViewNoCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, null);
    }

    public AdsNativeViewNoCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, null);
    }

}
