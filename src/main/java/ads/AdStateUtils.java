/*
 * Final class of three static methods, each taking an AdsHelper.AdStateHolder and two also taking
 * a boolean flag.
 */
package ads;

import com.calmeren.app.ads.AdsHelper;

public final class AdStateUtils {

    public static void setAdLoaded(AdsHelper.AdStateHolder holder, boolean loaded) {
    }

    public static void clearAdState(AdsHelper.AdStateHolder holder) {
    }

    public static void setAdVisible(AdsHelper.AdStateHolder holder, boolean visible) {
    }
}
