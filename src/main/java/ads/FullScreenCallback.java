/*
 * Full-screen callback attached to each loaded interstitial. On dismissal it notifies the caller's
 * callback, starts loading the next interstitial with the same response, index and callback, then
 * clears the stored ad; when showing fails it only clears the stored ad.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.jetbrains.annotations.NotNull;

class FullScreenCallback extends FullScreenContentCallback {
    final InterstitialLoadCallback loadCallback;

    FullScreenCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        if (loadCallback.callback != null) {
            loadCallback.callback.onDismissed();
        }
        loadCallback.interstitialAds.loadInterstitial(loadCallback.response, loadCallback.index, loadCallback.callback);
        // Cleared after the reload starts; isLoaded() stays false until that load's onAdLoaded
        // stores a new ad.
        loadCallback.interstitialAds.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NotNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        loadCallback.interstitialAds.interstitialAd = null;
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }
}
