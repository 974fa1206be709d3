/*
 * Shows a banner inside a RelativeLayout looked up by id, walking the ad entries of an AdsResponse
 * config as a waterfall. loadBanner reads the config, picks the network named at bannerIndex and
 * calls that network's loader. Each loader's failure path, and an empty AdMob or Ad Manager key,
 * increments bannerIndex and calls loadBanner again, until the index passes sizeAds() and is reset
 * to 0. On success the loaded view replaces the layout's children, the layout is made visible and
 * a show_banner_ads event names the network. Views kept in fields are destroyed when replaced and
 * by destroy().
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.gson.Gson;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.calmeren.app.VMForegroundApp;
import com.calmeren.app.ads.PopupAdsManager;
import com.calmeren.app.data.mode.AdsResponse;

import app.util.AnalyticsLogger;
import app.util.ConfigLoader;
import app.util.ObjectUtils;

import unity.AdsManager;

public class BannerAds {

    /**
     * Re-read from ConfigLoader on every loadBanner call; the IronSource, AdMob and Ad Manager
     * loaders use it without a null check, so they rely on loadBanner having set it first.
     */
    private AdsResponse adsResponse;
    /**
     * The Facebook banner; inside loadAdMobBanner a local adView of the Google type hides this
     * field.
     */
    private AdView adView;
    private IronSourceBannerLayout ironSourceBanner;
    /**
     * One slot shared by the AdMob and Ad Manager loaders, so loading either network destroys the
     * view left by the other.
     */
    private com.google.android.gms.ads.BaseAdView googleAdView;
    /**
     * Position in the config's ad list, shared by all networks. Failures and skipped entries
     * advance it, loadBanner resets it to 0 past the end, and a success leaves it unchanged, so
     * the next loadBanner call starts with the network that last filled the slot.
     */
    private int bannerIndex = 0;

    private void loadIronSourceBanner(final Activity activity, final int relativeLayoutId) {
        String keyIronSource = adsResponse.getKeyIronSource();
        // An empty app key returns without advancing bannerIndex or calling loadBanner, so no
        // later entry is tried from here.
        if (ObjectUtils.isEmpty(keyIronSource)) {
            return;
        }
        // Runs on every IronSource attempt and uses the config's app key, not a per-index unit
        // key.
        IronSource.init(activity, keyIronSource, IronSource.AD_UNIT.BANNER);

        final RelativeLayout relativeLayout = activity.findViewById(relativeLayoutId);
        // Releases the earlier banner before the assignment below drops its reference.
        if (ironSourceBanner != null) {
            IronSource.destroyBanner(ironSourceBanner);
        }
        ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.SMART);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // Drops whatever earlier network's banner was shown; an exception here is swallowed and
        // the add still runs.
        try {
            relativeLayout.removeAllViews();
        } catch (Exception ignored) {}
        // Added while still empty, so the container already holds this banner when the load result
        // arrives.
        relativeLayout.addView(ironSourceBanner, layoutParams);

        ironSourceBanner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                ironSourceBanner.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.VISIBLE);
                AnalyticsLogger.logAdsNetworkWithAds(
                        VMForegroundApp.getInstance().getApplicationContext(),
                        "show_banner_ads",
                        "iron_source");
                System.out.println("IronSourceVMBDone");
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                System.out.println("IronSourceVMB" + new Gson().toJson(error));
                // A finishing activity stops the waterfall here: bannerIndex is not advanced and
                // the failed layout stays in the container.
                if (activity == null
                        || activity.isFinishing())
                    return;  // nếu activity bị hủy hoặc đang kết thúc thì không làm gì cả
                // Captured before loadBanner runs, because when the next entry is also IronSource
                // that call overwrites ironSourceBanner with a new layout.
                final IronSourceBannerLayout failedBanner = ironSourceBanner;
                bannerIndex++;
                loadBanner(activity, relativeLayoutId);
                // Clearing runs after loadBanner has started the next network. It removes only the
                // failed IronSource layout, so a replacement that loadBanner has added already
                // (another IronSource entry) stays.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        relativeLayout.removeView(failedBanner);
                    }
                });
            }

            @Override
            public void onBannerAdClicked() {
                PopupAdsManager.getInstance().recordAdClick();
            }

            @Override
            public void onBannerAdScreenPresented() {

            }

            @Override
            public void onBannerAdScreenDismissed() {

            }

            @Override
            public void onBannerAdLeftApplication() {

            }
        });
        IronSource.loadBanner(ironSourceBanner);
    }

    /**
     * Loads through unity.AdsManager with no key from the config; the BannerView is not kept in a
     * field, so destroy() does not release it.
     */
    private void loadUnityBanner(final Activity activity, final int relativeLayoutId) {

        final RelativeLayout relativeLayout = activity.findViewById(relativeLayoutId);
        AdsManager.getInstance().loadBannerView(activity, new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerView) {

                if (activity != null && activity.isFinishing())
                    return;

                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.VISIBLE);
                    bannerView.setVisibility(View.VISIBLE);
                    if (relativeLayout != null) {
                        // Clearing first leaves only this banner in the container.
                        relativeLayout.removeAllViews();
                    }
                    relativeLayout.addView(bannerView);
                    AnalyticsLogger.logAdsNetworkWithAds(
                            VMForegroundApp.getInstance().getApplicationContext(),
                            "show_banner_ads",
                            "unity");
                }

            }

            @Override
            public void onBannerClick(BannerView bannerView) {
                PopupAdsManager.getInstance().recordAdClick();
            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
                bannerIndex++;
                loadBanner(activity, relativeLayoutId);
            }

            @Override
            public void onBannerLeftApplication(BannerView bannerView) {
            }
        });
    }

    /**
     * AdMob banner using the unit key at bannerIndex. An empty key moves on to the next network.
     */
    public void loadAdMobBanner(final Activity activity, final int relativeLayoutId) {
        // Without the container nothing is created and bannerIndex is not advanced.
        if (activity.findViewById(relativeLayoutId) != null) {
            final RelativeLayout relativeLayout = activity.findViewById(relativeLayoutId);
            // This local hides the Facebook adView field; the listener below refers to this Google
            // view.
            final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
            adView.setAdSize(AdSize.BANNER);

            // The key check comes after the view is built, so for an empty key the new view is
            // dropped and googleAdView keeps its old value.
            if (ObjectUtils.isEmpty(adsResponse.getKeyBanner(bannerIndex))) {
                bannerIndex++;
                loadBanner(activity, relativeLayoutId);
                return;
            }
            // Destroys the AdMob or Ad Manager view from an earlier attempt before the shared slot
            // takes the new one.
            if (googleAdView != null) {
                googleAdView.destroy();
            }
            googleAdView = adView;
            adView.setAdUnitId(adsResponse.getKeyBanner(bannerIndex));
            relativeLayout.setClickable(false);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    PopupAdsManager.getInstance().recordAdClick();
                    super.onAdClicked();
                }

                public void onAdClosed() {

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    bannerIndex++;
                    loadBanner(activity, relativeLayoutId);
                }

                @Override
                public void onAdLoaded() {
                    if (activity != null && activity.isFinishing())
                        return;

                    if (relativeLayout != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
                        adView.setVisibility(View.VISIBLE);
                        if (relativeLayout != null) {
                            // Children are cleared only once this ad has loaded, so the previous
                            // banner stays in the container until then.
                            relativeLayout.removeAllViews();
                        }
                        relativeLayout.addView(adView);
                        AnalyticsLogger.logAdsNetworkWithAds(
                                VMForegroundApp.getInstance().getApplicationContext(),
                                "show_banner_ads",
                                "admob");
                    }
                }

                public void onAdOpened() {

                }
            });
            // The request comes from PopupAdsManager.buildAdRequest(), unlike the Ad Manager
            // loader, which builds a plain AdManagerAdRequest.
            adView.loadAd(PopupAdsManager.getInstance().buildAdRequest());
            // The container is shown as soon as loading starts, before onAdLoaded.
            relativeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The Facebook banner is kept in the adView field so destroy() can release it; an earlier one
     * is released when a later load replaces it.
     */
    public void loadFacebookBanner(final Activity activity, final int relativeLayoutId) {
        // Can run without loadBanner, so it checks adsResponse and the index itself; an index past
        // the end returns without resetting it to 0, unlike loadBanner.
        if (adsResponse != null && activity.findViewById(relativeLayoutId) != null) {
            if (bannerIndex >= adsResponse.sizeAds()) {
                return;
            }
            if (activity.findViewById(relativeLayoutId) != null) {
                final RelativeLayout relativeLayout = activity.findViewById(relativeLayoutId);
                if (adView != null) {
                    adView.destroy();
                }
                // The key at bannerIndex is used without the empty check the AdMob and Ad Manager
                // loaders make.
                adView = new AdView(activity, adsResponse.getKeyBanner(bannerIndex), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                    public void onAdClicked(Ad ad) {
                        PopupAdsManager.getInstance().recordAdClick();

                    }

                    public void onAdLoaded(Ad ad) {

                        if (activity != null && activity.isFinishing())
                            return;

                        if (relativeLayout != null) {
                            try {
                                System.out.println("initBannerFacetrue");
                                relativeLayout.setVisibility(View.VISIBLE);
                                // Reads the adView field when the callback runs, so this is the
                                // listener's own view only while no later Facebook load has
                                // replaced the field.
                                adView.setVisibility(View.VISIBLE);
                                if (relativeLayout != null) {
                                    relativeLayout.removeAllViews();
                                }
                                relativeLayout.addView(adView);
                                AnalyticsLogger.logAdsNetworkWithAds(
                                        VMForegroundApp.getInstance().getApplicationContext(),
                                        "show_banner_ads",
                                        "facebook");
                            } catch (Exception e) {
                                // A failure while attaching the view is only printed; bannerIndex
                                // is not advanced and no other network is tried.
                                System.out.println("initBannerFace" + e.getMessage());
                                e.getMessage();
                            }
                        }
                    }

                    public void onError(Ad ad, AdError adError) {
                        bannerIndex++;
                        System.out.println("initBannerFacefalse");
                        loadBanner(activity, relativeLayoutId);
                    }

                    public void onLoggingImpression(Ad ad) {

                    }
                };
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
            }
        }
    }

    /**
     * Ad Manager counterpart of loadAdMobBanner: same empty-key skip, shared googleAdView slot and
     * success handling, but with AdManagerAdView, a plain request and no super call on failure.
     */
    public void loadAdManagerBanner(final Activity activity, final int relativeLayoutId) {
        if (activity.findViewById(relativeLayoutId) != null) {
            final RelativeLayout relativeLayout = activity.findViewById(relativeLayoutId);
            final AdManagerAdView adView = new AdManagerAdView(activity);
            adView.setAdSizes(AdSize.BANNER);
            if (ObjectUtils.isEmpty(adsResponse.getKeyBanner(bannerIndex))) {
                bannerIndex++;
                loadBanner(activity, relativeLayoutId);
                return;
            }
            if (googleAdView != null) {
                googleAdView.destroy();
            }
            googleAdView = adView;
            adView.setAdUnitId(adsResponse.getKeyBanner(bannerIndex));
            relativeLayout.setClickable(false);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    PopupAdsManager.getInstance().recordAdClick();
                    super.onAdClicked();
                }

                public void onAdClosed() {

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    bannerIndex++;
                    loadBanner(activity, relativeLayoutId);
                }

                @Override
                public void onAdLoaded() {
                    if (activity != null && activity.isFinishing())
                        return;

                    if (relativeLayout != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
                        adView.setVisibility(View.VISIBLE);
                        if (relativeLayout != null) {
                            relativeLayout.removeAllViews();
                        }
                        relativeLayout.addView(adView);
                        // Reported with the same admob label as loadAdMobBanner.
                        AnalyticsLogger.logAdsNetworkWithAds(
                                VMForegroundApp.getInstance().getApplicationContext(),
                                "show_banner_ads",
                                "admob");
                    }
                }

                public void onAdOpened() {

                }
            });
            adView.loadAd(new AdManagerAdRequest.Builder().build());
            relativeLayout.setVisibility(View.VISIBLE);
        }
    }

    // Loads the banner of the network at the current index; a failed load moves on to the next network.
    public void loadBanner(final Activity activity, final int relativeLayoutId) {
        // When canShowAds() is false nothing runs and bannerIndex is left as it is.
        if (PopupAdsManager.getInstance().canShowAds()) {
            // Reloaded on every call, including the recursive calls made by failure callbacks.
            adsResponse = ConfigLoader.getObject(activity, AdsResponse.class.getName(), AdsResponse.class);
            if (adsResponse != null && activity.findViewById(relativeLayoutId) != null) {

                // Example: with three entries that all fail, indices 0, 1 and 2 are tried; the
                // next call sees 3 >= 3, resets to 0 and shows nothing, so a later loadBanner
                // starts again from the first entry.
                if (bannerIndex >= adsResponse.sizeAds()) {
                    bannerIndex = 0;
                    return;
                }
                String typeAds = adsResponse.getTypeAds(bannerIndex);
                System.out.println("onBannerAdLoaded_loadBanner_getTypeAds" + typeAds);
                // A type not listed here moves on to the next entry. A null type would throw from
                // the switch on a String.
                switch (typeAds) {
                    case "ironsource":
                        loadIronSourceBanner(activity, relativeLayoutId);
                        break;

                    case "facebook":
                        loadFacebookBanner(activity, relativeLayoutId);
                        break;

                    case "admob":
                        loadAdMobBanner(activity, relativeLayoutId);
                        break;

                    case "richadx":
                        loadAdManagerBanner(activity, relativeLayoutId);
                        break;

                    case "unity":
                        loadUnityBanner(activity, relativeLayoutId);
                        break;

                    default:
                        // Skipped entries recurse synchronously, so consecutive unknown types nest
                        // that many calls; each step increments the index, so the run ends once it
                        // reaches sizeAds().
                        bannerIndex++;
                        loadBanner(activity, relativeLayoutId);
                }
            }
        }
    }

    /**
     * Releases the Facebook view, the IronSource banner and the AdMob or Ad Manager view held in
     * fields. Call this when the host activity is destroyed.
     */
    public void destroy() {
        // Fields keep their references afterwards and bannerIndex is not reset.
        if (adView != null) {
            adView.destroy();
        }
        if (googleAdView != null) {
            googleAdView.destroy();
        }
        if (ironSourceBanner != null) {
            IronSource.destroyBanner(ironSourceBanner);
        }
    }

}
