/*
 * Loads and shows a full-screen interstitial for app open and app exit over several ad networks,
 * choosing the network from a cached AdsResponse at the slot that getPositionOpenOrExit returns.
 * loadOpenExitPopup reads the cached response and starts a load through loadInterstitial.
 * canShowOpenAd and canShowExitAd then set the shared canShow flag, and showOpenAdPopup or
 * handleOnStart with showExitPopup call showAd on the UI thread. Load results and dismissals reach
 * popupListener, while closeCallback is called with true when no exit ad is shown or false after
 * an ad closed, and is cleared each time it is called. When closeAppShowPopup is 1, a dismissed ad
 * or a failed load starts a new load if the network is available.
 */
package com.calmeren.app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.calmeren.app.VMForegroundApp;
import com.calmeren.app.data.mode.AdsResponse;
import com.calmeren.app.data.mode.ConfigModel;

import app.util.AnalyticsLogger;
import app.base.ActivityHolder;
import app.util.ConfigLoader;
import app.util.DebugLog;
import app.util.NetworkUtils;
import app.util.ObjectUtils;
import app.util.ThreadUtils;
import unity.AdsManager;

import org.jetbrains.annotations.NotNull;

public class InterstitialAdManager {
    /**
     * Single shared object, created lazily by getInstance and dropped by release.
     */
    private static InterstitialAdManager instance;
    /**
     * Loaded AdMob ad; non-null means ready to show, and it is cleared on dismiss, failed show,
     * failed load and release.
     */
    private InterstitialAd admobInterstitial;
    /**
     * Ad Manager ad for the "richadx" network, with the same lifecycle as admobInterstitial.
     */
    private AdManagerInterstitialAd adManagerInterstitial;
    /**
     * Cached ad configuration; read in loadOpenExitPopup and written back in loadInterstitial, and
     * most methods do nothing or report failure while it or its config is null.
     */
    private AdsResponse response;
    /**
     * Readiness flag written by the check methods and returned by canShowOpenAd and canShowExitAd.
     */
    private boolean canShow = false;
    /**
     * Listener of the latest loadOpenExitPopup or showOpenAdPopup call; every load and dismiss
     * callback below reports to it, so a later call replaces the receiver of earlier, still
     * pending loads.
     */
    private PopupListener popupListener;
    /**
     * Optional hook called just before an ad is shown.
     */
    private AdShowCallback showCallback;
    /**
     * Application context, refreshed by every getInstance call and used for ConfigLoader and
     * analytics.
     */
    private Context context;
    /**
     * Exit-flow listener set by handleOnStart; it is called at most once, because each path that
     * calls it also clears it.
     */
    private PopupAdsManager.DismissListener closeCallback;

    /**
     * Sets canShow from the chosen network's own readiness; when the response or config is empty,
     * or the type matches none of the five names, canShow keeps its value, which canShowOpenAd has
     * already set to false.
     */
    private void checkStartAdReady() {
        if (ObjectUtils.isNotEmpty(response) && ObjectUtils.isNotEmpty(response.config)) {
            // With openBetaAd == 1 readiness comes only from AppOpenAdManager, and the
            // per-position network is ignored.
            if (response.config.openBetaAd == 1) {
                canShow = AppOpenAdManager.getInstance().isAdAvailable();
            } else {
                // -1 means the config has no open/exit slot, so nothing can be shown.
                int position = response.getPositionOpenOrExit();
                if (position == -1) {
                    canShow = false;
                    return;
                }
                String typeAd = getAdType(response, position);
                if (ObjectUtils.isEmpty(typeAd)) {
                    canShow = false;
                    return;
                }

                if (typeAd.equals("admob")) {
                    canShow = admobInterstitial != null;
                } else if (typeAd.equals("ironsource")) {
                    canShow = IronSourceInterstitialManager.getInstance().isReady();
                } else if (typeAd.equals("facebook")) {
                    canShow = FacebookInterstitialManager.getInstance().isAdLoaded();
                } else if (typeAd.equals("unity")) {
                    canShow = AdsManager.getInstance().isAdReady();
                } else if (typeAd.equals("richadx")) {
                    canShow = adManagerInterstitial != null;
                }
            }

        }
    }

    /**
     * Same readiness test as checkStartAdReady but without the openBetaAd branch, so on exit only
     * the interstitial networks count.
     */
    private void checkExitAdReady() {
        if (ObjectUtils.isNotEmpty(response) && ObjectUtils.isNotEmpty(response.config)) {
            int position = response.getPositionOpenOrExit();
            if (position == -1) {
                canShow = false;
                return;
            }
            String typeAd = getAdType(response, position);
            if (ObjectUtils.isEmpty(typeAd)) {
                canShow = false;
                return;
            }
            if(typeAd.equals("admob")){
                canShow =  admobInterstitial != null;
            } else if(typeAd.equals("ironsource")){
                canShow =  IronSourceInterstitialManager.getInstance().isReady();
            } else if(typeAd.equals("facebook")){
                canShow =  FacebookInterstitialManager.getInstance().isAdLoaded();
            } else if(typeAd.equals("unity")) {
                canShow =  AdsManager.getInstance().isAdReady();
            }  else if(typeAd.equals("richadx")) {
                canShow =  adManagerInterstitial != null;
            }

        }
    }

    /**
     * Declared to throw so that it can be passed to ThreadUtils.subscribe as a method reference.
     */
    private void reloadAdmob() throws Exception {
        // Chỉ tải lại nếu quảng cáo hiện tại không còn
        if (admobInterstitial == null) {
            loadInterstitial();
        }
    }

    /**
     * Only "admob" and "richadx" are reloaded here; AdMob goes through ThreadUtils.subscribe,
     * while Ad Manager calls loadInterstitial directly on the current thread, and any other type
     * is ignored.
     */
    private void loadAdByType(String typeAd) throws Exception {
        if (typeAd.equals("admob")) {
            ThreadUtils.subscribe(this::reloadAdmob);
        } else if (typeAd.equals("richadx")) {
            if (adManagerInterstitial == null) {
                loadInterstitial();
            }
        }
    }

    /**
     * Load result from Unity; on failure the caller also gets onDismissed and closeCallback gets
     * false, so a flow waiting on this ad continues without it.
     */
    private void onUnityAdResult(boolean success) {
        if (popupListener != null) {
            popupListener.onResult(success);
        }
        DebugLog.d("Unity" + success);
        if (!success) {
            if (popupListener != null) {
                popupListener.onDismissed();
            }
            notifyCloseCallback(false);
        }
    }

    /**
     * Picks the network from the response and shows its ad; showCallback fires before each show
     * call, and the show count and analytics are recorded right after it, except for Unity, which
     * records them in its onShown callback.
     */
    private void showAd(final PopupListener listener) {
        int position = response.getPositionOpenOrExit();
        // Returns without calling any listener, so a caller waiting on closeCallback is not
        // released from here.
        if (position == -1) return;

        String typeAd = getAdType(response, position);
        if (ObjectUtils.isEmpty(typeAd)) return;

        // AdMob and Ad Manager show only when their ad object and a current activity both exist;
        // the Ad Manager branch logs analytics under the "admob" label.
        if (typeAd.equals("richadx")) {
            try {
                if (adManagerInterstitial != null && ActivityHolder.peek() != null) {
                    if (showCallback != null) showCallback.onShown(); // Thông báo cho bên gọi
                    adManagerInterstitial.show(ActivityHolder.peek());
                    PopupAdsManager.getInstance().incrementShowCount(typeAd);
                    AnalyticsLogger.logAdsNetworkWithAds(context, "show_popup_ads", "admob");
                }
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (typeAd.equals("admob")) {
            try {
                if (admobInterstitial != null && ActivityHolder.peek() != null) {
                    if (showCallback != null) showCallback.onShown(); // Thông báo cho bên gọi
                    admobInterstitial.show(ActivityHolder.peek());
                    PopupAdsManager.getInstance().incrementShowCount(typeAd);
                    AnalyticsLogger.logAdsNetworkWithAds(context, "show_popup_ads", "admob");
                }
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (typeAd.equals("ironsource")) {
            // IronSource is shown without a readiness check here; canShowExitAd or canShowOpenAd
            // is expected to have confirmed it.
            try {
                if (showCallback != null) showCallback.onShown(); // Thông báo cho bên gọi
                IronSourceInterstitialManager.getInstance().show();
                PopupAdsManager.getInstance().incrementShowCount(typeAd);
                AnalyticsLogger.logAdsNetworkWithAds(context, "show_popup_ads", "iron_source");
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (typeAd.equals("facebook")) {
            try {
                if (FacebookInterstitialManager.getInstance().isAdLoaded()) {
                    if (showCallback != null) showCallback.onShown(); // Thông báo cho bên gọi
                    FacebookInterstitialManager.getInstance().show();
                    PopupAdsManager.getInstance().incrementShowCount(typeAd);
                    AnalyticsLogger.logAdsNetworkWithAds(context, "show_popup_ads", "facebook");
                }
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (typeAd.equals("unity")) {
            try {
                if (AdsManager.getInstance().isAdReady()) {
                    if (showCallback != null)
                        showCallback.onShown(); // Thông báo cho bên gọi

                    System.out.println("UnityAdsListener_FI");
                    // Unity reports its close only to the listener passed to showAd, not to
                    // popupListener or closeCallback.
                    AdsManager.getInstance().showAd(new AdsManager.AdListener() {
                        @Override
                        public void onLoaded(boolean success) {
                        }

                        @Override
                        public void onShown() {
                            PopupAdsManager.getInstance().incrementShowCount(typeAd);
                            AnalyticsLogger.logAdsNetworkWithAds(context, "show_popup_ads", "unity");

                        }

                        @Override
                        public void onClosed() {
                            System.out.println("UnityAdsListener_CLOSE");
                            if (listener != null) {
                                listener.onDismissed();
                            }

                        }

                    });
                }
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * True only when the config asks for an exit popup; used to decide whether to reload after an
     * ad ends or fails to load.
     */
    private boolean isCloseAppPopupEnabled() {
        return response != null && response.config != null && response.config.closeAppShowPopup == 1;
    }

    /**
     * Reload path after an ad ends or fails; does nothing offline, reports false to popupListener
     * when no slot or type is found, and otherwise runs loadAdByType through
     * ThreadUtils.subscribe.
     */
    private void loadAdIfOnline() {
        if (NetworkUtils.isNetworkAvailable(VMForegroundApp.getInstance().getApplicationContext())) {

            int position = response.getPositionOpenOrExit();
            if (position == -1) {
                if (popupListener != null)
                    popupListener.onResult(false);
                return;
            }
            String typeAd = getAdType(response, position);
            if (ObjectUtils.isEmpty(typeAd)) {
                if (popupListener != null)
                    popupListener.onResult(false);
                return;
            } else {
                ThreadUtils.subscribe(() -> loadAdByType(typeAd));
            }
        }


    }

    /**
     * Starts a load for the network at the open/exit slot and wires that network's callbacks to
     * popupListener and closeCallback; the response is first saved under the same key that
     * loadOpenExitPopup reads it from.
     */
    private void loadInterstitial() {
        if (response == null) {
            return;
        }

        if (context != null) {
            ConfigLoader.save(context, AdsResponse.class.getName(), response);
        }
        int position = response.getPositionOpenOrExit();
        // No slot or no type ends with onResult(false), so a caller waiting for a load result gets
        // one.
        if (position == -1) {
            if (popupListener != null)
                popupListener.onResult(false);
            return;
        }
        String typeAd = getAdType(response, position);
        if (ObjectUtils.isEmpty(typeAd)) {
            if (popupListener != null)
                popupListener.onResult(false);
            return;
        }

        if (typeAd.equals("admob")) {
            // MobileAds is initialized only when the slot has an app ID; the load below runs
            // either way.
            if (ObjectUtils.isNotEmpty(response.getAppID(position))) {
                MobileAds.initialize(VMForegroundApp.getInstance().getApplicationContext());
            }
            String key = getPopupKey(response, position);
            if (ObjectUtils.isEmpty(key)) {
                // An empty key ends the load without calling popupListener.
                return;
            }
            // Uses the application context, so the load does not depend on the current activity.
            InterstitialAd.load(VMForegroundApp.getInstance().getApplicationContext(), key, buildAdRequest(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    admobInterstitial = interstitialAd;
                    admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            System.out.println("XXXXXXXXXXXX1");
                            if (popupListener != null) popupListener.onDismissed();
                            // false tells the exit listener that an ad was shown and has now
                            // closed.
                            notifyCloseCallback(false);
                            // Cleared before loadAdIfOnline, because reloadAdmob only loads when
                            // this field is null.
                            admobInterstitial = null;
                            if (isCloseAppPopupEnabled()) {
                                loadAdIfOnline();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NotNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            // A failed show also drops the ad so the next check reports not ready,
                            // and is handled like a dismiss so that waiting callers are released.
                            admobInterstitial = null; // Xử lý cả trường hợp không hiện được
                            if (popupListener != null) popupListener.onDismissed();
                            notifyCloseCallback(false);
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                        }
                    });
                    // Reported only after the content callback is attached, so a show started from
                    // this result already has its dismiss handling.
                    if (popupListener != null) popupListener.onResult(true);
                    DebugLog.d("Admobtrue");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Xử lý tải lỗi
                    if (popupListener != null) popupListener.onResult(false);
                    DebugLog.d("Admobfalse");
                    // Dropping the ad makes readiness checks report false until a later load
                    // succeeds.
                    admobInterstitial = null;
                    if (isCloseAppPopupEnabled()) {
                        loadAdIfOnline();
                    }
                }
            });
        } else if (typeAd.equals("richadx")) {
            // The key comes straight from getKeyPopup, without the bounds test in getPopupKey.
            String adid = response.getKeyPopup(position);
            if (ObjectUtils.isEmpty(adid)) {
                return;
            }
            if (ObjectUtils.isNotEmpty(response.getAppID(position))) {
                MobileAds.initialize(VMForegroundApp.getInstance());
            }
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            AdManagerInterstitialAd.load(VMForegroundApp.getInstance().getApplicationContext(), adid, adRequest, new AdManagerInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                    adManagerInterstitial = interstitialAd;
                    adManagerInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            if (popupListener != null) popupListener.onDismissed();
                            System.out.println("XXXXXXXXXXXX-------" + isCloseAppPopupEnabled());
                            // Cleared before loadAdIfOnline, whose background reload runs only if
                            // adManagerInterstitial is null.
                            adManagerInterstitial = null;
                            if (isCloseAppPopupEnabled()) {
                                loadAdIfOnline();
                            }
                            // Unlike the AdMob branch, the exit listener is called after the
                            // reload has been started.
                            notifyCloseCallback(false);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NotNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            // A failed show drops the ad and is handled like a dismiss, but
                            // without a reload.
                            adManagerInterstitial = null;
                            if (popupListener != null) popupListener.onDismissed();
                            notifyCloseCallback(false);
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                        }
                    });
                    if (popupListener != null) popupListener.onResult(true);
                    DebugLog.d("Gamobtrue");

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Xử lý tải lỗi
                    adManagerInterstitial = null;
                    if (popupListener != null) popupListener.onResult(false);
                    DebugLog.d("Gamobfalse");
                    if (isCloseAppPopupEnabled()) {
                        loadAdIfOnline();
                    }
                }
            });

        } else if (typeAd.equals("ironsource")) {
            // IronSource gets the whole response and keeps its own ad state; clicks are counted
            // through PopupAdsManager.
            IronSourceInterstitialManager.getInstance().load(response, new IronSourceInterstitialManager.InterstitialCallback() {
                @Override
                public void onClosed() {
                    if (popupListener != null) popupListener.onDismissed();
                    notifyCloseCallback(false);
                }

                @Override
                public void onLoadResult(boolean success) {
                    if (popupListener != null)
                        popupListener.onResult(success);
                    DebugLog.d("IronSource" + success);
                    // A reload is tried only after a failed load and only when the exit popup is
                    // on.
                    if (!success && isCloseAppPopupEnabled()) {
                        loadAdIfOnline();
                    }
                }

                @Override
                public void onShowResult(boolean success) {
                    // A failed show is handled as a close so that the waiting caller continues.
                    if (!success) {
                        if (popupListener != null) popupListener.onDismissed();
                        notifyCloseCallback(false);
                    }
                }

                @Override
                public void onClick() {
                    PopupAdsManager.getInstance().recordAdClick();
                }
            });
        } else if (typeAd.equals("facebook")) {
            String key = getPopupKey(response, position);
            if (ObjectUtils.isEmpty(key)) {
                return;
            }
            // Facebook needs a non-empty key from getPopupKey; an empty key ends the load without
            // reporting to popupListener.
            FacebookInterstitialManager.getInstance().load(response, key, new FacebookInterstitialManager.PopupCallback() {
                @Override
                public void onLoadResult(boolean success) {
                    if (popupListener != null)
                        popupListener.onResult(success);
                    DebugLog.d("Face_3" + success);
                    if (!success && isCloseAppPopupEnabled()) {
                        loadAdIfOnline();
                    }
                }

                @Override
                public void onDisplayChanged(boolean success) {
                    if (!success) {
                        if (popupListener != null) popupListener.onDismissed();
                        notifyCloseCallback(false);
                    }
                }

                @Override
                public void onClick() {
                    PopupAdsManager.getInstance().recordAdClick();
                }
            });
        } else if (typeAd.equals("unity")) {
            System.out.println("UnityUtils_unityGameID1");
            // Unity keeps its own ad; the result and any failure handling go through
            // onUnityAdResult.
            AdsManager.getInstance().loadAd(this::onUnityAdResult);
        }
    }

    /**
     * With a null activity nothing is shown and the listener is not called.
     */
    private void showPopupOnUiThread(Activity activity, final PopupListener listener) {
        if (activity != null)
            activity.runOnUiThread(() -> showAd(listener));
    }

    /**
     * Default request with no extra targeting.
     */
    private AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        return builder.build();
    }

    /**
     * Lazy creation under the class lock; the context is set on every call, so it holds the
     * application context even right after release.
     */
    public static InterstitialAdManager getInstance() {
        synchronized (InterstitialAdManager.class) {
            if (instance == null)
                instance = new InterstitialAdManager();
            instance.context = VMForegroundApp.getInstance().getApplicationContext();
            return instance;
        }
    }

    /**
     * Entry point for loading: stores the listener, reloads the response from ConfigLoader and
     * reports onResult(false) when it or its config is missing. With openBetaAd 1 and
     * openAppShowPopup 1, both the app-open ad and the interstitial start loading and report to
     * the same listener.
     */
    public void loadOpenExitPopup(PopupListener listener) {
        this.popupListener = listener;
        this.response = ConfigLoader.getObject(context, AdsResponse.class.getName(), AdsResponse.class);
        if (response == null) {
            if (popupListener != null)
                popupListener.onResult(false);
            return;
        }

        if (response.config == null) {
            if (popupListener != null)
                popupListener.onResult(false);
            return;
        }

        if (response.config.openBetaAd == 1) {
            AppOpenAdManager.getInstance().loadAd(response.getKeyOpenAppBeta(), listener);
        }

        if (response.config != null && (response.config.closeAppShowPopup == 1 || response.config.openAppShowPopup == 1)) {
            loadInterstitial();
        }
    }

    /**
     * Also drops the shared instance, so the next getInstance builds an empty manager and
     * loadOpenExitPopup must run again before anything can show.
     */
    public void release() {
        if (admobInterstitial != null) {
            admobInterstitial = null;
        }

        if (adManagerInterstitial != null) {
            adManagerInterstitial = null;
        }
        closeCallback = null;
        instance = null;
    }


    public void setAdShowCallback(AdShowCallback callback) {
        this.showCallback = callback;
    }

    /**
     * Callers here pass true when no exit ad will be shown and false after an ad closed or failed
     * to show; the listener is cleared after the call, so a second call does nothing until
     * handleOnStart sets a new one.
     */
    public void notifyCloseCallback(boolean showAd) {
        if (closeCallback != null) {
            closeCallback.onDismissed(showAd);
            closeCallback = null;
        }
    }

    /**
     * Shows the exit ad when canShowExitAd reports ready; otherwise closeCallback gets true right
     * away and is cleared.
     */
    public void showExitPopup() {
        if (canShowExitAd()) {
            showPopupOnUiThread(ActivityHolder.peek(), new PopupListener() {
                @Override
                public void onResult(boolean success) {
                }

                @Override
                public void onDismissed() {
                    // Reached only when showAd passes this listener on, as on a Unity close; the
                    // other networks release closeCallback through notifyCloseCallback(false), and
                    // whichever call comes first clears it for the other.
                    if (closeCallback != null) {
                        closeCallback.onDismissed(false);
                        closeCallback = null;
                    }
                }
            });
        } else {


            if (closeCallback != null) {
                closeCallback.onDismissed(true);
                closeCallback = null;
            }
        }
    }

    /**
     * The listener is stored first so that the dismiss of an exit ad shown from here can still
     * reach it through closeCallback. In the "no ad" branches below it is called with true and
     * cleared, so a later notifyCloseCallback does not call it again.
     */
    public void handleOnStart(PopupAdsManager.DismissListener listener) {
        // Stored first so that the dismiss of an ad shown below can still reach the listener.
        closeCallback = listener;
        // Both ad-frequency rules from PopupAdsManager and the exit-popup flag must allow the ad;
        // otherwise the listener gets true at once.
        if (PopupAdsManager.getInstance().canShowAds() && hasCloseAppPopup()) {
            System.out.println("XXXXXonStart" + canShowExitAd());
            if (!canShowExitAd()) {
                notifyCloseCallback(true);
            } else {
                showExitPopup();
            }
        } else {
            notifyCloseCallback(true);
        }
    }

    /**
     * Same test as isCloseAppPopupEnabled, used by handleOnStart.
     */
    private boolean hasCloseAppPopup() {
        return response != null && response.config != null && response.config.closeAppShowPopup == 1;
    }

    /**
     * Shows the app-open ad on start; each path that shows nothing calls onDismissed, so the
     * caller can always continue. With an empty response or config, popupListener is left
     * unchanged.
     */
    public void showOpenAdPopup(Activity activity, final PopupListener listener) {
        if (ObjectUtils.isEmpty(response)) {
            if (listener != null) {
                listener.onDismissed();
            }
            return;
        }
        if (ObjectUtils.isEmpty(response.config)) {
            if (listener != null) {
                listener.onDismissed();
            }
            return;
        }
        // Set only after the response checks, so interstitial load and dismiss events from here on
        // reach this listener.
        this.popupListener = listener;

        // With openBetaAd 1 only AppOpenAdManager is used here; after its ad closes, an
        // interstitial load starts when the open or exit popup is on.
        if (response.config.openBetaAd == 1) {
            if (AppOpenAdManager.getInstance().isAdAvailable()) {
                AppOpenAdManager.getInstance().showAdIfAvailable(new PopupListener() {
                    @Override
                    public void onResult(boolean success) {
                        if (listener != null)
                            listener.onResult(success);
                    }

                    @Override
                    public void onDismissed() {
                        if (listener != null)
                            listener.onDismissed();
                        System.out.println("XXXXXonStart11111111");
                        if (response.config != null && (response.config.closeAppShowPopup == 1 || response.config.openAppShowPopup == 1)) {
                            loadInterstitial();
                        }
                    }
                });
            } else {
                if (listener != null) {
                    listener.onDismissed();
                }
            }
            return;
        }

        // Without the beta flag, the interstitial is shown only when openAppShowPopup is 1 and a
        // readiness check passes.
        if (response.config.openAppShowPopup == 1) {
            if (canShowOpenAd()) {
                showPopupOnUiThread(activity, listener);
            } else {
                if (listener != null) {
                    listener.onDismissed();

                }
            }
            return;
        }
        // Neither beta nor open popup is on, so there is nothing to show.
        if (listener != null) {
            listener.onDismissed();
        }


    }

    /**
     * Resets canShow and runs checkStartAdReady through runOnUiThread, which Android runs at once
     * on the UI thread and otherwise posts; the value returned is canShow at the moment of return,
     * so from a background thread it can still be false.
     */
    public synchronized boolean canShowOpenAd() {
        canShow = false;
        if (ActivityHolder.peek() != null) {
            ActivityHolder.peek().runOnUiThread(this::checkStartAdReady);
        }
        return canShow;
    }

    /**
     * Returns the result of canShowExitAd, so the exit-ad readiness rules apply here, without the
     * beta branch.
     */
    public boolean canShowOnExit() {
        if (ObjectUtils.isNotEmpty(response) && ObjectUtils.isNotEmpty(response.config) && response.config.closeAppShowPopup == 1) {
            int position = response.getPositionOpenOrExit();
            if (position == -1) {
                return false;
            }
            String typeAd = getAdType(response, position);
            if (ObjectUtils.isEmpty(typeAd)) {
                return false;
            }

            // The slot and type tests above only choose false early; the final answer comes from
            // canShowExitAd.
            return canShowExitAd();
        } else {
            return false;
        }
    }

    /**
     * Same pattern as canShowOpenAd but with checkExitAdReady, so the result only reflects the
     * check when called on the UI thread.
     */
    public synchronized boolean canShowExitAd() {
        canShow = false;
        if (ActivityHolder.peek() != null) {
            ActivityHolder.peek().runOnUiThread(this::checkExitAdReady);
        }
        return canShow;
    }


    /**
     * Lets code outside this class fire the same pre-show hook that showAd uses.
     */
    public void notifyShowCallback() {
        if (showCallback != null) {
            showCallback.onShown();
        }
    }

    /**
     * onResult carries a load outcome; onDismissed means the ad closed, failed to show, or there
     * was nothing to show.
     */
    public interface PopupListener {
        void onResult(boolean success);

        void onDismissed();
    }

    /**
     * Called just before an ad is displayed.
     */
    public interface AdShowCallback {
        void onShown();
    }


    /**
     * Returns "" when the response or its ad list is empty or position exceeds the list size; for
     * example, with two ads, position 3 gives "" and getKeyPopup is not called.
     */
    public String getPopupKey(AdsResponse adsResponse, int position) {
        return !ObjectUtils.isEmpty(adsResponse) && !ObjectUtils.isEmpty(adsResponse.ads) && adsResponse.ads.size() >= position ? adsResponse.getKeyPopup(position) : "";
    }

    /**
     * Same bound as getPopupKey; returns "" for a missing response or ad list so callers can test
     * with isEmpty.
     */
    public String getAdType(AdsResponse adsResponse, int position) {
        return !ObjectUtils.isEmpty(adsResponse) && !ObjectUtils.isEmpty(adsResponse.ads) && adsResponse.ads.size() >= position ? adsResponse.getTypeAds(position) : "";
    }
}
