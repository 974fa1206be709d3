/*
 * Loads one Ad Manager interstitial at a time into a shared instance. loadInterstitial takes the
 * popup key at the given config index, calls the caller's onStart, initializes MobileAds when that
 * entry has an app id, and starts a load whose callback stores the ad in the public interstitialAd
 * field, which isLoaded checks.
 */
package ads;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.calmeren.app.VMForegroundApp;
import com.calmeren.app.data.mode.AdsResponse;

import app.util.ObjectUtils;

import callback.InterstitialCallback;

public class InterstitialAds {
    /**
     * Created lazily under a class lock in getInstance; the public constructor still allows other
     * instances.
     */
    static InterstitialAds instance = null;

    public InterstitialAds() {
    }

    public static InterstitialAds getInstance() {
        synchronized (InterstitialAds.class) {
            if (instance == null) {
                instance = new InterstitialAds();
            }
            return instance;
        }
    }

    // Logging is disabled.
    private void log(Object mess) {
    }

    public boolean isLoaded() {
        return interstitialAd != null;
    }
    public AdManagerInterstitialAd interstitialAd;

    public void loadInterstitial(final AdsResponse response, final int index, final InterstitialCallback callback) {
        String keyPopup = response.getKeyPopup(index);
        log("initAdsFull" + keyPopup);
        // An empty key returns before onStart, so the callback gets neither onStart nor a result
        // from this call.
        if (ObjectUtils.isEmpty(keyPopup)) {
            return;
        }

        if (callback != null) {
            callback.onStart();
        }
        if (ObjectUtils.isNotEmpty(response.getAppID(index))) {
            MobileAds.initialize(VMForegroundApp.getInstance());
        }
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        AdManagerInterstitialAd.load(VMForegroundApp.getInstance().getApplicationContext(), keyPopup, adRequest, new InterstitialLoadCallback(this, callback, response, index));

    }
}
