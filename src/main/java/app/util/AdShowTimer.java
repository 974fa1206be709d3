/*
 * Throttles ad display using two pieces of state. The static adShown flag and a timestamp saved
 * through ConfigLoader under "time_config_show" together decide whether checkTimeShowConfig allows
 * another show.
 */
package app.util;

import android.content.Context;

import com.calmeren.app.ads.PopupAdsManager;

public class AdShowTimer {
    public static boolean adShown = false;

    public static boolean checkTimeShowConfig(Context context, int configTime, int time) {
        long clickTime = System.currentTimeMillis();
        // Refuses only when an ad was already shown and fewer than time seconds have passed since
        // the stored timestamp. For example, time 30, a stamp 10 000 ms old and adShown true give
        // false.
        if (clickTime - ConfigLoader.getLong(context, "time_config_show") < time * 1000 && adShown)
            return false;
        // The timestamp is refreshed only when the popup manager reports an ad ready, but adShown
        // is still set and true is returned either way.
        if (PopupAdsManager.getInstance().isAdReady()) {
            System.out.println("checkTimeShowConfig" + clickTime);
            ConfigLoader.saveLong(context, "time_config_show", clickTime);
            System.out.println("checkTimeShowConfig:Save");
        }
        setAdShown(true);
        return true;
    }

    public static void resetAdShown() {
        adShown = false;
    }

    public static void setAdShown(boolean adShown) {
        AdShowTimer.adShown = adShown;
    }
}
