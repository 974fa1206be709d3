/*
 * Wraps the IronSource SDK's interstitial for popup ads. load initializes the SDK with the
 * configured key and installs a listener that relays load, show, close and click events. Those
 * events go both to the load-time InterstitialCallback and to the ShowCallback last passed to
 * showWithCallback. load then requests an ad when PopupAdsManager allows the ironsource network.
 * isShown records whether the last show succeeded with no close since, and load uses it together
 * with isReady to decide whether to set everything up again.
 */
package com.calmeren.app.ads;

import app.base.ActivityHolder;
import app.util.AnalyticsLogger;
import app.util.ObjectUtils;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.calmeren.app.VMForegroundApp;
import com.calmeren.app.data.mode.AdsResponse;

public class IronSourceInterstitialManager {
    private static IronSourceInterstitialManager instance;
    private AdsResponse adsResponse;
    /**
     * True from a successful show until the ad closes or a show fails.
     */
    private boolean isShown;
    private String ironSourceKey;
    private ShowCallback callback;

    public static IronSourceInterstitialManager getInstance() {
        synchronized (IronSourceInterstitialManager.class) {
            if (instance == null) {
                instance = new IronSourceInterstitialManager();
            }
            return instance;
        }
    }

    /**
     * The zero transition set on the current activity means no window animation plays around the
     * ad; callers reach this only on the UI thread, after checking isReady and that an activity
     * exists.
     */
    private static void showOnUiThread() {
        IronSource.showInterstitial();
        ActivityHolder.peek().overridePendingTransition(0, 0);
    }

    /**
     * Same steps as showOnUiThread; showWithCallback has already stored the ShowCallback in the
     * field, and the listener reads it from there.
     */
    private static void showOnUiThreadWithCallback() {
        IronSource.showInterstitial();
        ActivityHolder.peek().overridePendingTransition(0, 0);
    }

    /**
     * Returns early only when an ad is ready and isShown is true, as between
     * onInterstitialAdShowSucceeded and onInterstitialAdClosed. Otherwise isShown is cleared, and
     * once the config and key are present, init and setInterstitialListener run again with this
     * call's loadCallback.
     */
    public void load(AdsResponse adsResponse, InterstitialCallback loadCallback) {
        if (isReady() && isShown) return;
        isShown = false;
        this.adsResponse = adsResponse;
        if (ObjectUtils.isEmpty(adsResponse)) return;

        ironSourceKey = adsResponse.getKeyIronSource();
        if (ObjectUtils.isEmpty(ironSourceKey)) return;

        // init takes the activity from ActivityHolder.peek() and registers only the interstitial
        // ad unit.
        IronSource.init(ActivityHolder.peek(), adsResponse.getKeyIronSource(), IronSource.AD_UNIT.INTERSTITIAL);

        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                if (loadCallback != null) {
                    loadCallback.onLoadResult(true);
                }
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                if (loadCallback != null) {
                    loadCallback.onLoadResult(false);
                }
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            // After a close both callbacks get onClosed, and the next ad is requested at once when
            // ironsource is still allowed, so a later show can find one ready.
            @Override
            public void onInterstitialAdClosed() {
                if (loadCallback != null) {
                    loadCallback.onClosed();
                }
                if (null != callback) {
                    callback.onClosed();
                }
                isShown = false;
                if (PopupAdsManager.getInstance().isNetworkAllowed("ironsource")) {
                    IronSource.loadInterstitial();
                }
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
                isShown = true;
                if (loadCallback != null) {
                    loadCallback.onShowResult(true);
                }
                if (null != callback) {
                    callback.onShowResult(true);
                }
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                isShown = false;
                if (null != callback)
                    callback.onShowResult(false);
                if (loadCallback != null) {
                    loadCallback.onShowResult(false);
                }
            }

            @Override
            public void onInterstitialAdClicked() {

                System.out.println("IronAdsUtilsonInterstitialAdClicked");
                AnalyticsLogger.logAdsNetwork(VMForegroundApp.getInstance().getApplicationContext(), "click_popup_ads", "iron_source");
                // The click is also recorded with PopupAdsManager before either callback runs.
                PopupAdsManager.getInstance().recordAdClick();
                if (loadCallback != null) {
                    loadCallback.onClick();
                }
                if (null != callback) {
                    callback.onClick();
                }

            }
        });
        if (PopupAdsManager.getInstance().isNetworkAllowed("ironsource")) {
            IronSource.loadInterstitial();
        }
    }

    public boolean isReady() {
        return IronSource.isInterstitialReady();
    }

    public void reset() {
        instance = null;
    }

    public void show() {
        if (!isReady() || ActivityHolder.peek() == null) return;
        ActivityHolder.peek().runOnUiThread(() -> showOnUiThread());
    }

    /**
     * Reports false at once when no ad is ready or there is no activity. Otherwise the callback is
     * stored and is not cleared on close, so it keeps getting the listener's events until another
     * showWithCallback replaces it.
     */
    public void showWithCallback(ShowCallback showCallback) {
        if (!isReady() || ActivityHolder.peek() == null) {
            showCallback.onShowResult(false);
        } else {
            callback = showCallback;
            ActivityHolder.peek().runOnUiThread(() -> showOnUiThreadWithCallback());
        }
    }


    public interface InterstitialCallback {
        void onLoadResult(boolean isSuccess);

        void onShowResult(boolean isSuccess);

        void onClosed();

        void onClick();
    }

    public interface ShowCallback {
        void onShowResult(boolean isSuccess);

        void onClosed();

        void onClick();
    }
}
