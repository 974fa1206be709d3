package app.util;

import android.content.Context;
import android.util.Log;

/**
 * Ad and config events. No analytics service is connected, so each event goes to the log.
 */
public class AnalyticsLogger {

    private static final String TAG = "AnalyticsLogger";

    /**
     * No method here uses context; each event becomes one info line, e.g. logAdsNetwork(ctx,
     * "show", "n1") logs "show network=n1".
     */
    public static void logAdsNetworkWithAds(Context context, String event, String network) {
        Log.i(TAG, event + " ads_network=" + network);
    }

    public static void logAdsNetwork(Context context, String event, String network) {
        Log.i(TAG, event + " network=" + network);
    }

    public static void logResult(Context context, String event, int result) {
        Log.i(TAG, event + " result=" + result);
    }

    public static void logSimpleEvent(Context context, String event) {
        Log.i(TAG, event);
    }
}
