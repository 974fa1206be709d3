// Stand-in for Unity Ads (no ad service here): initialising completes; loads answer no fill unless a test switches fill on.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Unlike Unity Ads, this stub serves nothing: initialize ignores the game id and test mode and
 * always reports completion, never failure, load answers from the test fill switch, and show
 * ignores the activity and draws nothing.
 */
public class UnityAds {
    private static volatile boolean fill;
    private static final Set<String> loadedPlacements = new HashSet<>();

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }

    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    /** Only a test may call this: with true, every load answers with a blank ad. */
    public static void setFillForTest(boolean fill) {
        UnityAds.fill = fill;
    }

    public static boolean isFillForTest() {
        return fill;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void initialize(Context context, String gameId, boolean testMode, final IUnityAdsInitializationListener listener) {
        if (listener != null) {
            post(listener::onInitializationComplete);
        }
    }

    public static void load(final String placementId, final IUnityAdsLoadListener listener) {
        post(() -> {
            if (fill) {
                loadedPlacements.add(placementId);
                if (listener != null) {
                    listener.onUnityAdsAdLoaded(placementId);
                }
            } else if (listener != null) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
            }
        });
    }

    /** A blank ad, used once: reports started, then completed. */
    public static void show(Activity activity, final String placementId, final IUnityAdsShowListener listener) {
        post(() -> {
            boolean loaded = loadedPlacements.remove(placementId);
            if (listener == null) {
                return;
            }
            if (!loaded) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready");
                return;
            }
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }
}
