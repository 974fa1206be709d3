package ads.adapter;

import android.app.Activity;
import android.content.Context;

import model.AdMetadata;
import signals.SignalCallback;

/**
 * Adapter contract: collect signals first, then load, then show by id.
 */
public interface AdAdapter {
    void initialize(Context context, String[] adUnits,
                    String[] placements, SignalCallback callback);

    void loadInterstitial(Context context, AdMetadata ad,
                          InterstitialAdListener2 listener);

    /**
     * Takes ids rather than metadata, so a load must have stored the ad first.
     */
    void showInterstitial(Activity activity, String adUnitId, String placementId);

    void loadRewarded(Context context, AdMetadata ad,
                      RewardedAdListener listener);

}
