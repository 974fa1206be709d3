// Stand-in for Google Ad Manager (no ad service here): an interstitial; loads answer no fill unless a test switched fill on.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdManagerInterstitialAd extends InterstitialAd {
    private AdManagerInterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        MobileAds.answerLoad(callback, new AdManagerInterstitialAd());
    }
}
