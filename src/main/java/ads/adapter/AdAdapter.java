/*
 * Declares the ad adapter contract: initialize passes the interstitial and rewarded id arrays to
 * signal collection with a listener, the load methods take ad metadata and a result listener, and
 * interstitials are shown by query and placement id.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;

import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.common.signals.ISignalCollectionListener;

public interface AdAdapter {
    void initialize(Context context, String[] interstitialList,
                    String[] rewardedList, ISignalCollectionListener callback);

    void loadInterstitial(Context context, ScarAdMetadata ad,
                          InterstitialAdListener listener);

    void showInterstitial(Activity activity, String queryId, String placementId);

    void loadRewarded(Context context, ScarAdMetadata ad,
                      RewardedAdListener listener);

}
