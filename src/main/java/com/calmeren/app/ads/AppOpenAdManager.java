package com.calmeren.app.ads;

import app.base.ActivityHolder;
import app.util.ConfigLoader;
import app.util.ObjectUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.calmeren.app.VMForegroundApp;
import com.calmeren.app.data.mode.AdsResponse;

/**
 * Quản lý Ads mở app
 */
public class AppOpenAdManager {
    /**
     * Shared instance. reset() sets it back to null, so the next getInstance() builds a fresh
     * manager with showCount at 0.
     */
    static AppOpenAdManager instance;

    public static AppOpenAdManager getInstance() {
        synchronized (AppOpenAdManager.class) {
            if (instance == null) {
                instance = new AppOpenAdManager();
            }
            return instance;
        }
    }


    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private AppOpenAd appOpenAd = null;
    private int showCount;
    private boolean isLoading;

    /**
     * Requests an ad only when none is held and the key is not empty. The callback gets exactly
     * one onResult per request that is actually sent, and false when PopupAdsManager has no
     * instance to build the request.
     */
    public void loadAd(String key, InterstitialAdManager.PopupListener callback) {
        if (!isAdAvailable()) {
            if (!ObjectUtils.isEmpty(key)) {
                System.out.println("DKMMMMLoaded-1");
                loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        System.out.println("DKMMMMLoaded");
                        AppOpenAdManager.this.appOpenAd = ad;
                        if (null != callback)
                            callback.onResult(true);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        if (null != callback)
                            callback.onResult(false);
                    }
                };
                // When PopupAdsManager has no instance, the method returns without sending a
                // request and reports the load as failed.
                PopupAdsManager popupAdsManager = PopupAdsManager.instance;
                if (popupAdsManager == null) {
                    if (null != callback)
                        callback.onResult(false);
                    return;
                }
                final AdRequest request = popupAdsManager.buildAdRequest();
                AppOpenAd.load(
                        VMForegroundApp.getInstance().getApplicationContext(), key, request,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            }
        }
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Loads only while fewer than getNumberShowOnResumeOpenApp() ads have closed, no ad is held,
     * and no load is in flight. isLoading is cleared only by the load result.
     */
    public void loadAdOnResume() {
        AdsResponse adsResponse = ConfigLoader.getObject(VMForegroundApp.getInstance().getApplicationContext(), AdsResponse.class.getName(), AdsResponse.class);
        if (adsResponse == null) return;
        if (showCount < adsResponse.getNumberShowOnResumeOpenApp()) {
            if (!isAdAvailable()) {
                if (!isLoading) {
                    isLoading = true;
                    System.out.println("HomeWatcher_load");
                    getInstance().loadAd(adsResponse.getKeyOpenAppBeta(), new InterstitialAdManager.PopupListener() {
                        @Override
                        public void onResult(boolean success) {
                            System.out.println("HomeWatcher_load" + success);
                            isLoading = false;
                        }

                        @Override
                        public void onDismissed() {

                        }
                    });
                }
            }
        }
    }

    /**
     * Also clears the shared instance. References already obtained keep pointing at this object.
     */
    public void reset() {
        appOpenAd = null;
        instance = null;
        showCount = 0;
    }

    /**
     * An ad is used once. Its reference is cleared on dismissal or a failed show, so
     * isAdAvailable() turns false and the next load can run.
     */
    public void showAdIfAvailable(final InterstitialAdManager.PopupListener popupListener) {
        System.out.println("AppOpenManagershowAdIfAvailable");
        // Only show an ad if one is loaded.
        if (!isAdAvailable()) {
            return;
        }

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        System.out.println("XXXXXonStartxxxxshowAdIfAvailable");
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        if (null != popupListener)
                            popupListener.onDismissed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        appOpenAd = null;
                        if (null != popupListener)
                            popupListener.onDismissed();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        System.out.println("AppOpenManagerShow");
                    }
                };
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        appOpenAd.show(ActivityHolder.peek());
    }

    /**
     * showCount rises on every onDismissed, which fires on both dismissal and failure to show. With a
     * configured count of 2, two closes stop both showing and loading on resume until reset().
     */
    public void showAdOnResume() {
        AdsResponse adsResponse = ConfigLoader.getObject(VMForegroundApp.getInstance().getApplicationContext(), AdsResponse.class.getName(), AdsResponse.class);
        if (adsResponse == null) return;
        if (showCount < adsResponse.getNumberShowOnResumeOpenApp()) {
            System.out.println("HomeWatcher_show");
            showAdIfAvailable(new InterstitialAdManager.PopupListener() {
                @Override
                public void onResult(boolean success) {
                }

                @Override
                public void onDismissed() {
                    showCount++;
                }
            });
        }
    }


}
