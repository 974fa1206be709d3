// Stand-in for Google Mobile Ads (no ad service here): a blank native ad, handed out only when a test switched fill on.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
