/*
 * Resets app-wide state when the splash starts: it requests garbage collection, clears the
 * rate_app flag unless rate_app_action is set, clears update_info_app, destroys popup ads,
 * finishes and resets the tracked activity list, and resets the ad-shown timer.
 */
package app.base;

import com.calmeren.app.VMForegroundApp;
import com.calmeren.app.ads.PopupAdsManager;

import app.util.AdShowTimer;
import app.util.ConfigLoader;

public class AppResetHelper {
    public static void clearAppState() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        if (!ConfigLoader.getBoolean(VMForegroundApp.getInstance().getApplicationContext(), "rate_app_action")) {
            ConfigLoader.putBoolean(VMForegroundApp.getInstance().getApplicationContext(), "rate_app", false);
        }

        ConfigLoader.putBoolean(VMForegroundApp.getInstance().getApplicationContext(), "update_info_app", false);
        PopupAdsManager.getInstance().onDestroyAds();
        ActivityHolder.reset();
        AdShowTimer.resetAdShown();
    }
}
