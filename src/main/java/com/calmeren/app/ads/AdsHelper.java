/*
 * Loads and shows one Google rewarded video at a time, keyed from the AdsResponse config that
 * loadAd reads again on every call. loadAd stores the loaded ad in readyAdmobAd, isAdReady and
 * isRewardedAdLoaded report on that field, and show hands the ad to the activity from
 * ActivityHolder and forwards reward and close events to the caller's AdStateHolder. The ad is
 * cleared after it closes or fails to show, so callers run loadAd again before the next show. One
 * shared instance holds this state until destroy drops it.
 */
package com.calmeren.app.ads;

import android.content.Context;

import app.base.ActivityHolder;
import app.util.ConfigLoader;
import app.util.ObjectUtils;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.calmeren.app.VMForegroundApp;
import com.calmeren.app.data.mode.AdsResponse;

import org.jetbrains.annotations.NotNull;

public class AdsHelper {

    static AdsHelper instance;

    /**
     * Each call, not only the first, refreshes context from VMForegroundApp's application context,
     * which loadAd passes to the config loader and to RewardedAd.load.
     */
    public static AdsHelper getInstance() {
        synchronized (AdsHelper.class) {
            if (instance == null) {
                instance = new AdsHelper();
            }
            instance.context = VMForegroundApp.getInstance().getApplicationContext();
            return instance;
        }
    }

    private Context context;
    private int adIndex;
    /**
     * Loaded ad waiting to be shown; null means nothing is ready, and both close handlers in show
     * set it back to null so each ad is shown once.
     */
    private RewardedAd readyAdmobAd;
    private RewardedVideoAd facebookRewardedAd;
    private boolean isRewarded;
    private AdStateHolder pendingCallback;
    private AdsResponse adsResponse;

    public interface AdStateHolder {
        default void onLoadResult(boolean result) {
        }

        default void onRewarded(boolean result) {
        }

        default void onClosed() {
        }

    }

    /**
     * Returns an empty string when the config or its ads list is missing or the list has fewer
     * entries than adIndex; loadAd reports that empty key to its callback as a failed load.
     */
    private String getVideoKey(int adIndex) {
        if (ObjectUtils.isEmpty(adsResponse) || ObjectUtils.isEmpty(adsResponse.ads) || adsResponse.ads.size() < adIndex) {
            return "";
        }
        return adsResponse.getKeyVideo(adIndex);
    }

    private String getAdType(int adIndex) {
        if (adsResponse == null) return "";
        if (ObjectUtils.isEmpty(adsResponse) || ObjectUtils.isEmpty(adsResponse.ads) || adsResponse.ads.size() < adIndex) {
            return "";
        }
        return adsResponse.getTypeAds(adIndex);
    }


    /**
     * The caller only learns that a reward was granted, through onRewarded(true); the RewardItem's
     * amount and type are not passed on.
     */
    private static void notifyReward(AdStateHolder stateHolder, RewardItem rewardItem) {
        if (stateHolder != null) {
            stateHolder.onRewarded(true);
        }
    }



    private void reset() {
        this.adIndex = 0;
        invokePendingCallback();

    }

    public boolean isRewardedAdLoaded() {
        return readyAdmobAd != null;
    }

    /**
     * admob_2, admob and richadx all count as ready once a Google rewarded ad is held, facebook
     * needs a loaded Facebook ad, and an empty or unknown type is never ready.
     */
    public boolean isAdReady() {
        if (ObjectUtils.isEmpty(getAdType(adIndex))) {
            return false;
        }
        switch (getAdType(adIndex)) {
            case "admob_2":
            case "admob":
            case "richadx":
                return readyAdmobAd != null;
            case "facebook":
                return facebookRewardedAd != null && facebookRewardedAd.isAdLoaded();
            default:
                return false;
        }
    }

    private void invokePendingCallback() {
        if (pendingCallback != null) {
            pendingCallback.onClosed();
            pendingCallback = null;
        }
    }

    /**
     * Outcomes: with no config or a position of -1 it returns without calling back; an empty key
     * reports false at once; an ad that is already ready reports true at once without a new
     * request; otherwise the result arrives later through onLoadResult. For example, with position
     * 1 and an empty ads list, getVideoKey returns an empty string and the callback gets false.
     */
    public void loadAd(final AdStateHolder callback) {
        adsResponse = ConfigLoader.getObject(context, AdsResponse.class.getName(), AdsResponse.class);
        if (adsResponse == null) return;
        int adPosition = adsResponse.getPositionAdmob();
        System.out.println("isPercentShowVideoAdsOffInter_positionAdmob" + adPosition);
        if (adPosition == -1) return;
        final String videoKey = getVideoKey(adPosition);
        System.out.println("isPercentShowVideoAdsOffInter" + videoKey);
        if (ObjectUtils.isEmpty(videoKey)) {
            callback.onLoadResult(false);
            return;
        }
        if (isAdReady()) {
            callback.onLoadResult(true);
            return;
        }
        // adType only feeds the log lines; the request below is a Google rewarded-ad load whatever
        // type is configured.
        final String adType = getAdType(adIndex);
        final AdRequest request = PopupAdsManager.getInstance().buildAdRequest();
        RewardedAd.load(context, videoKey, request, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NotNull RewardedAd rewardedAd) {
                super.onAdLoaded(rewardedAd);
                readyAdmobAd = rewardedAd;
                System.out.println("initAdMobOrGMobtrue" + adType + videoKey);
                isRewarded = true;
                if (callback != null)
                    callback.onLoadResult(true);
            }

            @Override
            public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                readyAdmobAd = null;
                System.out.println("initAdMobOrGMobfalse" + adType + videoKey);
                if (callback != null)
                    callback.onLoadResult(false);

            }
        });
    }

    /**
     * Destroy all.
     */
    public void destroy() {
        reset();
        instance = null;
    }

    /**
     * Does nothing and calls no callback when no ad is loaded, so callers check isAdReady first;
     * the content callback is attached before show so the close and failed-show events reach the
     * caller.
     */
    public void show(final AdStateHolder callback) {
        if (readyAdmobAd != null) {
            readyAdmobAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    System.out.println("initAdMobOrGMob" + "+ close");
                    if (callback != null)
                        callback.onClosed();
                    // Cleared after onClosed runs, so a readiness check made inside the caller's
                    // close handler still sees the old ad.
                    readyAdmobAd = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NotNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    if (callback != null)
                        callback.onClosed();
                    readyAdmobAd = null;
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }
            });
            readyAdmobAd.show(ActivityHolder.peek(), rewardItem -> notifyReward(callback, rewardItem));
        }
    }
}
