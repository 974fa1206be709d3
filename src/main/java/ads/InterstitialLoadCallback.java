/*
 * Receives the outcome of one interstitial load. On success it stores the ad in the owning
 * InterstitialAds, attaches a FullScreenCallback built from itself so dismissal can reload with
 * the same response, index and caller callback, and reports true; on failure it clears the stored
 * ad and reports false.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.calmeren.app.data.mode.AdsResponse;

import app.util.DebugLog;

import callback.InterstitialCallback;

class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    final InterstitialAds interstitialAds;
    final InterstitialCallback callback;
    final AdsResponse response;
    final int index;

    InterstitialLoadCallback(InterstitialAds interstitialAds, InterstitialCallback callback,
                             AdsResponse response,
                             int index) {
        this.interstitialAds = interstitialAds;
        this.callback = callback;
        this.response = response;
        this.index = index;
    }


    public void onAdLoaded(AdManagerInterstitialAd interstitialAdLoad) {
        interstitialAds.interstitialAd = interstitialAdLoad;
        // Attached before the result is reported, so a caller showing the ad from onResult already
        // has the dismissal handler.
        interstitialAdLoad.setFullScreenContentCallback(new FullScreenCallback(this));
        if (callback != null) {
            callback.onResult(true);
        }
        DebugLog.log("Gamobtrue");
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        interstitialAds.interstitialAd = null;
        if (callback != null) {
            callback.onResult(false);
        }
        DebugLog.log("Gamobfalse");
    }

}
