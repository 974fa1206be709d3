// Stand-in for the Unity Ads SCAR adapter's IScarAd (Unity Ads is not served): a loaded ad that can be shown.
package com.unity3d.scar.adapter.common.scarads;

import android.app.Activity;

public interface IScarAd {
    void show(Activity activity);
}
