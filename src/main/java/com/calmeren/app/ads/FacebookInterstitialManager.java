/*
 * Keeps one Facebook interstitial and its listener for popup ads. load replaces any previous ad
 * with a new one for the given key and builds a listener that forwards load, display and click
 * events to the caller's PopupCallback. It then starts a load, and after each dismissal the
 * listener reloads when the config enables popups. show displays the ad on the UI thread of the
 * current activity if it has loaded.
 */
package com.calmeren.app.ads;

import app.base.ActivityHolder;
import app.util.AnalyticsLogger;
import app.util.NetworkUtils;
import app.util.ObjectUtils;
import app.util.ThreadUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.calmeren.app.VMForegroundApp;
import com.calmeren.app.data.mode.AdsResponse;
import io.reactivex.functions.Action;

public class FacebookInterstitialManager {
    private InterstitialAd interstitialAd;
    private InterstitialAdListener listener;
    private static FacebookInterstitialManager instance;
    private AdsResponse adsResponse;

    public static FacebookInterstitialManager getInstance() {

        synchronized (FacebookInterstitialManager.class) {
            if (instance == null) {
                instance = new FacebookInterstitialManager();

            }
            return instance;
        }
    }

    /**
     * Both closeAppShowPopup and openAppShowPopup must equal 1; a missing config or a pair such as
     * open 1 and close 0 turns off the reload after dismissal.
     */
    private boolean isPopupEnabled() {
        if (adsResponse == null || adsResponse.config == null)
            return false;
        if (adsResponse.config.closeAppShowPopup != 1 ||
                adsResponse.config.openAppShowPopup != 1) {
            return false;
        }
        return true;
    }

    /**
     * Skips the request when the network is down, when no ad object exists yet, or when the
     * current ad is already loaded, so repeated calls do not send a second request for a loaded
     * ad.
     */
    private void loadAd() {
        ThreadUtils.subscribe(new Action() {
            @Override
            public void run() throws Exception {
                if (!NetworkUtils.isNetworkAvailable(VMForegroundApp.getInstance())) {
                    return;
                }
                if (null == interstitialAd) {
                    return;
                }
                if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
                    interstitialAd.loadAd(interstitialAd
                            .buildLoadAdConfig()
                            .withAdListener(listener)
                            .build());
                }
            }
        });
    }

    /**
     * adsResponse is stored before the empty checks, so an empty config still replaces the one
     * isPopupEnabled reads. With an empty config or key the method returns before destroy, and the
     * old ad stays in place.
     */
    public void load(AdsResponse adsResponse, String key, PopupCallback popupCallback) {
        this.adsResponse = adsResponse;
        if (ObjectUtils.isEmpty(adsResponse)) return;
        if (ObjectUtils.isEmpty(key)) return;

        // The previous ad, if any, is destroyed before it is replaced.
        destroy();
        interstitialAd = new InterstitialAd(VMForegroundApp.getInstance(), key);

        // Must be assigned before loadAd() below, because loadAd attaches whatever the listener
        // field holds when its task runs.
        listener = new InterstitialAdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                if (popupCallback != null)
                    popupCallback.onLoadResult(false);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (popupCallback != null)
                    popupCallback.onLoadResult(true);
            }

            @Override
            public void onAdClicked(Ad ad) {

                AnalyticsLogger.logAdsNetwork(VMForegroundApp.getInstance().getApplicationContext(), "click_popup_ads", "facebook");
                if (null != popupCallback)
                    popupCallback.onClick();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                if (popupCallback != null)
                    popupCallback.onDisplayChanged(true);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (popupCallback != null)
                    popupCallback.onDisplayChanged(false);
                // Reloads right after dismissal so the next show() finds a loaded ad.
                if (isPopupEnabled())
                    loadAd();
            }
        };
        loadAd();
    }


    public boolean isAdLoaded() {
        return interstitialAd != null && interstitialAd.isAdLoaded();
    }


    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    /**
     * With no activity in ActivityHolder the process ends through System.exit(0) instead of
     * showing. Otherwise the loaded check runs on the UI thread, and nothing is shown or reported
     * when the ad has not loaded.
     */
    public void show() {
        if (null == ActivityHolder.peek()) {
            System.exit(0);
        } else {
            ActivityHolder.peek().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                }
            });
        }
    }


    /**
     * onLoadResult gets each load outcome, onDisplayChanged gets true on display and false on
     * dismissal, and onClick comes after the click has been logged to analytics.
     */
    public interface PopupCallback {
        void onLoadResult(boolean isSuccess);

        void onDisplayChanged(boolean isDisplaying);

        void onClick();
    }
}
