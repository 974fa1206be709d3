// Stand-in for the Unity Ads SCAR adapter's ISignalsCollector (Unity Ads is not served): collects ad signals for the given ad units.
package com.unity3d.scar.adapter.common.signals;

import android.content.Context;

public interface ISignalsCollector {
    void getSCARSignals(Context context, String[] interstitialList, String[] rewardedList,
                        ISignalCollectionListener listener);
}
