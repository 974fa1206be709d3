// Stand-in for Meta Audience Network (no ad service here): an interstitial; a load answers no fill unless a test switched fill on.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private volatile boolean loaded;
    private volatile boolean destroyed;

    /**
     * Context and placement id are ignored here, unlike the real interstitial.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    /** May be called from any thread; answers on the main looper. */
    public void loadAd(final LoadAdConfig<InterstitialAdListener> config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || config.listener == null) {
                return;
            }
            listener = config.listener;
            if (AudienceNetworkAds.isFillForTest()) {
                loaded = true;
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** A blank ad, used once: reports displayed, then dismissed. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            // Dismissal follows display at once here; a real interstitial waits for the user to
            // close it.
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
