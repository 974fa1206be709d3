package callback;

/**
 * Events of one interstitial: the load result, its dismissal, and the start of the load.
 */
public interface InterstitialCallback {
    /**
     * True when the interstitial loaded, false when the load failed.
     */
    void onResult(boolean result);

    void onDismissed();

    void onStart();
}
