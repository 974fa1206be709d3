/*
 * Loads one native ad by walking the ad network entries of a stored AdsResponse, starting from the
 * shared adIndex. Facebook entries go to FacebookNativeAd, and admob or richadx entries go to
 * NativeAdLoader. Each failure advances adIndex and calls loadAd again from inside the listener,
 * so retries run as a chain of callbacks rather than a loop. The caller's callback is held in
 * resultListener across those retries. It hears true on the first success, or false when ads are
 * disabled, there is no network, the configuration or key is missing, or the entries run out.
 */
package ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.MobileAds;
import com.calmeren.app.VMForegroundApp;
import com.calmeren.app.ads.PopupAdsManager;
import com.calmeren.app.data.mode.AdsResponse;

import app.util.ConfigLoader;
import app.util.NetworkUtils;
import app.util.ObjectUtils;

public class AdsManager {

    public String adType;
    private AdsResponse response;

    /**
     * Index of the next entry to try. It is advanced by each failure and by getAdType's skip, and
     * reset only when it passes the end. A success leaves it where it is, so the next load starts
     * with the entry that last worked.
     */
    private int adIndex;
    /**
     * Callback of the load in progress, reused by every retry and cleared once it has heard
     * success.
     */
    private AdResultListener resultListener;
    private FacebookNativeAd facebookAd;
    private NativeAdLoader nativeAdLoader;
    private boolean loaded;

    public AdsManager(Context context) {
        this.response = ConfigLoader.getObject(context, AdsResponse.class.getName(), AdsResponse.class);
        this.facebookAd = new FacebookNativeAd();
        this.nativeAdLoader = new NativeAdLoader();
        this.adIndex = 0;
    }

    /**
     * Returns the entry's type, or an empty string when there is no configuration. Only one
     * unsupported entry is skipped here; a second one in a row is returned and then skipped by the
     * load's default branch.
     */
    public String getAdType(int index) {
        if (ObjectUtils.isEmpty(response) || ObjectUtils.isEmpty(response.ads)) return "";
        if (response.ads.size() < index) {
            return "";
        }

        String typeAds = response.getTypeAds(index);
        if ("ironsource".equals(typeAds) || "unity".equals(typeAds)) {
            // Unsupported networks are skipped by advancing the shared ad index
            adIndex++;
            typeAds = response.getTypeAds(adIndex);
        }
        return typeAds;
    }

    /**
     * Retry entry point for the failure callbacks: passing the stored resultListener keeps the
     * original caller as the receiver of the final answer.
     */
    public void loadAd(Context context, final View view, final int idLayout,
                       final int idMainLayout) {
        this.loadAdWithCallback(context, view, idLayout, idMainLayout, this.resultListener);
    }

    public void loadAdWithCallback(Context context, final View view, final int idLayout,
                                   final int idMainLayout, AdResultListener callback) {

        if (!PopupAdsManager.getInstance().canShowAds() || !(NetworkUtils.isNetworkAvailable(context))) {
            if (callback != null) {
                // Ad failed to load if ads are disabled or there is no network connection
                callback.onResult(false);
            }
            return;
        }

        this.resultListener = callback;

        if (this.response == null) {
            if (callback != null) {
                // Ad failed to load if response is null
                callback.onResult(false);
            }
            return;
        }
        final int sizeAds = this.response.sizeAds();
        int index = this.adIndex;
        // Example with entries facebook, admob: facebook fails, so adIndex becomes 1; admob fails,
        // so adIndex becomes 2, which equals sizeAds, and the callback gets false.
        if (index >= sizeAds) {
            // The index resets so the next load starts again from the first network.
            this.adIndex = 0;
            if (callback != null) {
                // Ad failed to load if all networks attempted without success
                callback.onResult(false);
            }
            return;
        }

        final String mTypeAds = getAdType(index);
        // getAdType may have moved adIndex past index, so the key is read with adIndex to match
        // the entry actually used. For example, entries unity, admob at index 0 give type admob
        // with the key of entry 1.
        String keyNative = this.response.getKeyNative(this.adIndex);
        System.out.println("DKKMM_typeAds" + keyNative);
        if (ObjectUtils.isEmpty(keyNative)) {
            if (callback != null) {
                // Ad failed to load if ad key is empty
                callback.onResult(false);
            }
            return;
        }

        // A type not listed below counts as a failure: the next entry is tried.
        switch (mTypeAds) {
            case "facebook":
                // The Facebook path renders into the container idMainLayout, while the admob path
                // below binds into the template idLayout.
                FacebookNativeAd fb = this.facebookAd;
                if (fb != null) {
                    fb.loadAd(context, view, idMainLayout, keyNative, new AdActionListener() {
                        @Override
                        public void onResult(boolean isSuccess) {
                            if (!isSuccess) {
                                // Load next ad if current one failed
                                adIndex++;
                                loadAd(context, view, idLayout, idMainLayout);
                            } else {
                                // Ad loaded successfully
                                adType = "facebook";
                                loaded = true;
                                if (resultListener != null) {
                                    resultListener.onResult(true);
                                    resultListener = null;
                                }
                            }
                        }

                        @Override
                        public void onClick() {
                            PopupAdsManager.getInstance().recordAdClick();
                        }
                    });
                }
                break;
            case "admob":
            case "richadx":
                // The Mobile Ads SDK is initialized with the application context, and only when
                // the entry has an app ID.
                if (ObjectUtils.isNotEmpty(this.response.getAppID(this.adIndex))) {
                    MobileAds.initialize(VMForegroundApp.getInstance().getApplicationContext());
                }
                this.nativeAdLoader.loadAd(context, mTypeAds, view, idLayout, keyNative, new AdActionListener() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (!isSuccess) {
                            // Load next ad if current one failed
                            adIndex++;
                            loadAd(context, view, idLayout, idMainLayout);
                        } else {
                            // Ad loaded successfully
                            adType = mTypeAds;
                            loaded = true;
                            if (resultListener != null) {
                                resultListener.onResult(true);
                                resultListener = null;
                            }
                        }
                    }

                    @Override
                    public void onClick() {
                        PopupAdsManager.getInstance().recordAdClick();
                    }
                });
                break;
            default:
                adIndex++;
                loadAd(context, view, idLayout, idMainLayout);
        }
    }


    /**
     * Only the Facebook ad is resized, and only after it has been rendered.
     */
    public void setAdHeight(int adHeight) {
        FacebookNativeAd fb = this.facebookAd;
        if (fb != null) {
            fb.setHeight(adHeight);
        }
    }

}
