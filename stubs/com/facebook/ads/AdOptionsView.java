// Stand-in for Meta Audience Network (no ad service here): a native ad's "ad choices" mark, a plain empty view.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // Both ad arguments are ignored, whereas the library's view shows the ad-choices icon.
        super(context);
    }
}
