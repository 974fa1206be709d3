// Stand-in for Google Mobile Ads (no ad service here): the container that registers a native ad's views, a plain view.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    /**
     * Does nothing here; Google Mobile Ads registers clicks and impressions.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
