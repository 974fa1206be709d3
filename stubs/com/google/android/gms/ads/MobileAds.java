// Stand-in for Google Mobile Ads (no ad service here): initialising completes; loads answer no fill unless a test switches fill on.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static volatile boolean fill;

    /**
     * Does nothing in this stub; Google Mobile Ads starts the SDK and its adapters.
     */
    public static void initialize(Context context) {
    }

    /** Only a test may call this: with true, every load answers with a blank ad. */
    public static void setFillForTest(boolean fill) {
        MobileAds.fill = fill;
    }

    public static boolean isFillForTest() {
        return fill;
    }

    /** The stand-in's answer to every load when fill is off. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", ERROR_DOMAIN);
    }

    /** Answers a full-screen ad load on the main looper: the blank ad when filled, else no fill. */
    public static <AdT> void answerLoad(final AdLoadCallback<AdT> callback, final AdT blankAd) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                callback.onAdLoaded(blankAd);
            } else {
                callback.onAdFailedToLoad(noFill());
            }
        });
    }

    /** Shows a full-screen ad: reports shown, then dismissed, on the main looper. */
    public static void showFullScreen(final FullScreenContentCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
