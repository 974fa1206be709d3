/*
 * Callbacks for interstitial load and show failures, with code and message, and lifecycle events.
 */
package ads.adapter;

public interface InterstitialAdListener {

    void onAdFailedToLoad(int code, String error);

    void onAdFailedToShow(int code, String error);

    void onAdClosed();

    void onAdLoaded();

    void onAdOpened();

    void onAdImpression();

    void onAdClicked();

}
