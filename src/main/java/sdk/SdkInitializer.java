package sdk;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Set-up of the ad SDKs before the splash ads. IronSource and Unity are set up by their managers
 * when they first load.
 */
public class SdkInitializer {

    public static void initAds(Context context) {
        // Called with no completion listener, so it returns before set-up finishes.
        MobileAds.initialize(context);
    }

    // No tracking service is connected here: AnalyticsLogger writes the events to the log.
    public static void initTracking(Context context) {
    }
}
