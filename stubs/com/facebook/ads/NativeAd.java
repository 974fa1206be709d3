// Stand-in for Meta Audience Network (no ad service here): a native ad; a load answers no fill unless a test switched fill on, then the ad is blank.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {

    public NativeAd(Context context, String placementId) {
    }

    public LoadAdConfig<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(final LoadAdConfig<NativeAdListener> config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener == null) {
                return;
            }
            if (AudienceNetworkAds.isFillForTest()) {
                config.listener.onAdLoaded(this);
            } else {
                config.listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public String getAdvertiserName() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }

    /**
     * Both methods do nothing here, while the real NativeAd wires the given views for clicks and
     * impression logging.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    public void destroy() {
    }
}
