/*
 * Singleton that loads and shows a Unity Ads interstitial and builds banners from the ads config
 * cached in the preferences. loadAd must run before showAd, because it sets the placement id that
 * showAd uses. showAd clears the loaded flag, so each load serves one show. release drops the
 * singleton, so the next getInstance builds a fresh manager.
 */
package unity;

import android.app.Activity;
import android.content.Context;

import com.calmeren.app.VMForegroundApp;
import com.calmeren.app.data.mode.AdsResponse;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import ads.AdResultListener;
import app.base.ActivityHolder;
import app.util.ConfigLoader;
import app.util.ObjectUtils;

/**
 * Unity Ads interstitial and banner of the "unity" entry of the saved AdsResponse: its appid is
 * the game id, its popup and banner keys the placements.
 */
public class AdsManager {

    /**
     * Callbacks of showAd: onLoaded reports whether the show started, onShown follows a start, and
     * onClosed follows a completion or a failure.
     */
    public interface AdListener {
        void onLoaded(boolean success);

        void onShown();

        void onClosed();
    }

    private static AdsManager instance;
    /**
     * True only between a successful load and the next show or release.
     */
    private boolean loaded;
    /**
     * Set by every loadAd, possibly to "", and read by showAd.
     */
    private String placementId;

    public static AdsManager getInstance() {
        synchronized (AdsManager.class) {
            if (instance == null) {
                instance = new AdsManager();
            }
            return instance;
        }
    }

    private static AdsResponse readConfig() {
        return ConfigLoader.getObject(VMForegroundApp.getInstance().getApplicationContext(), AdsResponse.class.getName(), AdsResponse.class);
    }

    public boolean isAdReady() {
        return loaded;
    }

    /**
     * Initialises Unity Ads with the game id, then loads the popup placement. A missing id or
     * placement fails at once.
     */
    public void loadAd(final AdResultListener listener) {
        AdsResponse response = readConfig();
        String gameId = response == null ? "" : response.getKeyUnity();
        // With no game id, the popup key is not read and the placement stays empty; an empty game
        // id or popup key ends the call with false.
        placementId = ObjectUtils.isEmpty(gameId) ? "" : response.getKeyPopup(response.getPositionUnity());
        if (ObjectUtils.isEmpty(placementId)) {
            listener.onResult(false);
            return;
        }
        // Copied to a final local so the load callback uses this call's placement even if the
        // field changes meanwhile.
        final String placement = placementId;
        Context context = VMForegroundApp.getInstance().getApplicationContext();
        // The false argument turns test mode off.
        UnityAds.initialize(context, gameId, false, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                UnityAds.load(placement, new IUnityAdsLoadListener() {
                    @Override
                    public void onUnityAdsAdLoaded(String placementId) {
                        loaded = true;
                        listener.onResult(true);
                    }

                    @Override
                    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                        loaded = false;
                        listener.onResult(false);
                    }
                });
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                // A failed initialisation reports false and leaves the loaded flag as it was.
                listener.onResult(false);
            }
        });
    }

    /**
     * Shows the loaded ad on the top activity. A failed show reports false and then closed, so a
     * caller waiting for the close goes on.
     */
    public void showAd(final AdListener listener) {
        // Cleared before showing, so isAdReady stays false from now until another loadAd succeeds.
        loaded = false;
        // Shows on the activity at the top of ActivityHolder, using the placement from the last
        // loadAd.
        UnityAds.show(ActivityHolder.peek(), placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                listener.onLoaded(false);
                listener.onClosed();
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
                listener.onLoaded(true);
                listener.onShown();
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                listener.onClosed();
            }
        });
    }

    public void loadBannerView(Activity activity, BannerView.IListener listener) {
        AdsResponse response = readConfig();
        // A position of -1 means no config is cached, and the banner id is then empty.
        int position = response == null ? -1 : response.getPositionUnity();
        String bannerId = position == -1 ? "" : response.getKeyBanner(position);
        // The banner is fixed at 320 by 50 and is not returned, so the caller learns of it only
        // through the listener.
        BannerView bannerView = new BannerView(activity, bannerId, new UnityBannerSize(320, 50));
        bannerView.setListener(listener);
        bannerView.load();
    }

    public void release() {
        loaded = false;
        // Callbacks still running from the old manager update only its own flag.
        instance = null;
    }
}
