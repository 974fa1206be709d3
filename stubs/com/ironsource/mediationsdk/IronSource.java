// Stand-in for IronSource (no ad service here): initialising completes; loads answer no ads unless a test switches fill on.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Unlike the IronSource SDK, which fetches ads from its network, this stub serves none: init
 * ignores its arguments and does nothing, loads answer from the test fill switch, and
 * showInterstitial only reports events, putting nothing on screen.
 */
public class IronSource {
    private static volatile boolean fill;
    private static InterstitialListener interstitialListener;
    private static volatile boolean interstitialReady;

    public enum AD_UNIT {
        INTERSTITIAL, BANNER
    }

    /** Only a test may call this: with true, every load answers with a blank ad. */
    public static void setFillForTest(boolean fill) {
        IronSource.fill = fill;
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    private static IronSourceError noAds() {
        return new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * The size is ignored here, unlike the SDK, whose banner takes the requested size.
     */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(final IronSourceBannerLayout banner) {
        post(() -> {
            if (banner.destroyed || banner.bannerListener == null) {
                return;
            }
            if (fill) {
                banner.bannerListener.onBannerAdLoaded();
            } else {
                banner.bannerListener.onBannerAdLoadFailed(noAds());
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroyed = true;
    }

    /** One listener for the whole app: each call replaces the previous one. */
    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        post(() -> {
            interstitialReady = fill;
            if (interstitialListener == null) {
                return;
            }
            if (fill) {
                interstitialListener.onInterstitialAdReady();
            } else {
                interstitialListener.onInterstitialAdLoadFailed(noAds());
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /** A blank ad, used once: reports opened and shown, then closed. */
    public static void showInterstitial() {
        final boolean ready = interstitialReady;
        interstitialReady = false;
        post(() -> {
            if (interstitialListener == null) {
                return;
            }
            if (!ready) {
                interstitialListener.onInterstitialAdShowFailed(noAds());
                return;
            }
            interstitialListener.onInterstitialAdOpened();
            interstitialListener.onInterstitialAdShowSucceeded();
            interstitialListener.onInterstitialAdClosed();
        });
    }
}
