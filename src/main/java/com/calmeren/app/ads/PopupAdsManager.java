/*
 * Runs full-screen popup ads over a server-configured waterfall of ad networks, and decides when a
 * splash screen may move on. fetchAdsConfig sends device details and today's click count to the
 * server. It stores the returned config, or on failure falls back to the saved copy and then to a
 * bundled asset. It then resets per-network show counters and the daily click record, and either
 * prepares the splash popup or starts loading the waterfall. loadNextAds steps currentIndex
 * through the network list, skipping networks that reached their show cap, and a load failure
 * moves on to the next entry. showPopupAds shows the loaded ad once enough calls have passed. On
 * the splash path, startAds starts a one-second timer that waits for a ready flag or a timeout,
 * then goes through tryShowAds and proceedWithAds to finishSplash. All of this shares the
 * singleton's fields and is gated by canShowAds, the daily click cap.
 */
package com.calmeren.app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.AppLovinExtras;
import com.applovin.mediation.ApplovinAdapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.calmeren.app.VMForegroundApp;
import com.calmeren.app.data.mode.AdsResponse;
import com.calmeren.app.data.network.BaseObserver;
import com.calmeren.app.data.network.VMBApi;

import ads.AdResultListener;
import ads.InterstitialAds;
import ads.NativeAdLoader;

import bidding.BiddingHelper;

import callback.InterstitialCallback;

import entity.AdClickRecord;
import device.DeviceInfo;

import io.reactivex.functions.Action;

import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;

import app.base.ActivityHolder;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import sdk.SdkInitializer;

import storage.DeviceInfoStore;

import ui.dialog.AdLoadingHelper;

import unity.AdsManager;

import app.util.AnalyticsLogger;
import util.AssetReader;
import app.util.ConfigLoader;
import app.util.DebugLog;
import app.util.InstallerUtils;
import app.util.NetworkUtils;
import app.util.ObjectUtils;
import app.util.ThreadUtils;
import app.util.AdShowTimer;

/**
 * One shared instance holds every flag, counter and loaded ad object, so the splash flow, the
 * waterfall loaders and the show path all see the same state.
 */
public class PopupAdsManager {

    /**
     * Callbacks for the splash screen. onBeforeAdsReady fires before the native "before" ad loads,
     * onLoadingFinished fires when the splash may continue, and onBeforeShown follows it only when
     * showBeforeAds is set.
     */
    public interface SplashListener {
        void onBeforeAdsReady();

        void onLoadingFinished();

        void onBeforeShown();
    }

    /**
     * Receives the loaded native "before" view, or null when ads are blocked by the click cap, no
     * activity is on the holder stack, or the load failed.
     */
    public interface NativeViewListener {
        void onViewReady(AdsNativeView nativeView);
    }

    /**
     * onPopupResult(false) is sent only when showPopupAds is blocked by the click cap;
     * onPopupDismissed arrives through clearPopupCallback and through loadNextAds.
     */
    public interface PopupListener {
        void onPopupResult(boolean shown);

        void onPopupDismissed();
    }

    /**
     * Used one-shot: whichever interstitial loader succeeds calls onLoaded(true) and then drops
     * the reference.
     */
    public interface LoadListener {
        void onLoaded(boolean loaded);
    }

    /**
     * Used one-shot by the admob, facebook and unity paths; when set, it is notified instead of
     * the usual clear-and-reload step on dismissal or on a failed unity load.
     */
    public interface DismissListener {
        void onDismissed(boolean result);
    }

    /**
     * Cleared by onDestroyAds, so the next getInstance builds a fresh object with all counters
     * back at their defaults.
     */
    static PopupAdsManager instance;
    private Context context;
    private AdsResponse adsResponse;
    /**
     * One slot per entry in adsResponse.ads, indexed by waterfall position, counting shows against
     * config.maxShowAdsNetwork. initShowCounts replaces it with a zeroed array whenever a config
     * arrives.
     */
    private int[] showCounts;
    private AdsNativeView nativeView, nativeBeforeView;
    /**
     * configLoaded turns true once any config (server, saved or bundled) is in place; adLoaded
     * holds the latest interstitial or open/exit popup load result and is read by the splash
     * checks.
     */
    private boolean configLoaded, adLoaded;
    /**
     * Splash flags read by the timer: pendingShow means there is no popup to wait for, and
     * readyToShow means the open/exit popup load has finished, whatever its result.
     */
    private boolean pendingShow, readyToShow;
    /**
     * displayCounter counts showPopupAds calls since the last show and starts at 1; displayRate is
     * the threshold; currentIndex is the waterfall position being loaded or shown; the two times
     * come from config and go to AdShowTimer.
     */
    private int displayCounter = 1, displayRate, currentIndex,
            startShowTime, offsetShowTime;
    /**
     * Refreshed from the config on every loadNextAds; while true, a rewarded ad from AdsHelper
     * replaces the whole interstitial waterfall in isAdReady, showInterstitialAd and loadNextAds.
     */
    private boolean percentVideoAdsOffInter;
    private NativeAdLoader nativeAdLoader;
    /**
     * When true, a config arrival calls onBeforeAdsReady and loads the native "before" view, and
     * finishSplash also calls onBeforeShown.
     */
    private boolean showBeforeAds;
    private NativeViewListener nativeViewCallback;
    private LoadListener loadedCallback;
    private DismissListener dismissCallback;
    private PopupListener popupCallback;
    /**
     * Time of the last counted ad click, used by recordAdClick to ignore clicks that come within
     * 2500 ms of it.
     */
    private long lastClickTime;

    /**
     * Splash activity used by the loading dialog and the open-ad popup; finishSplash drops the
     * reference.
     */
    private AppCompatActivity activity;

    private com.facebook.ads.InterstitialAd facebookInterstitial;
    private InterstitialAd admobInterstitial;
    private InterstitialAdListener facebookListener;
    private Timer timer;
    /**
     * Seconds counted by the splash timer; cancelElapsedTimer sets it back to 0.
     */
    private int elapsedSeconds = 0;

    /**
     * Creates the instance lazily under the class lock and reloads the application context on
     * every call, so code running after any getInstance call sees the current context.
     */
    public static PopupAdsManager getInstance() {
        synchronized (PopupAdsManager.class) {
            if (instance == null) {
                instance = new PopupAdsManager();
            }
            instance.context = VMForegroundApp.getInstance().getApplicationContext();
            return instance;
        }
    }

    /**
     * Cancelling first zeroes elapsedSeconds and stops any earlier splash timer before a new one
     * starts. The config request runs on every call, while SDK setup and the timer run only for
     * the splash.
     */
    public void startAds(final AppCompatActivity acty, final PopupAdsManager.SplashListener listener, boolean forSplash) {
        cancelElapsedTimer();
        fetchAdsConfig(listener, forSplash);
        if (forSplash) {
            new Thread(PopupAdsManager::initAdSdks).run();
            startSplashTimer(acty, listener);
        }
    }

    /**
     * Sends a named marker such as "before_reading_memory" together with device details; the
     * server reply is not used.
     */
    public void sendMissAdsEvent(String event) {
        new Thread(() -> trackMissAds(event)).run();
    }

    /**
     * Returns without sending when there is no application context or no saved DeviceInfo, because
     * the request needs its apiKey and versionName. Success and failure callbacks are both empty.
     */
    private void trackMissAds(String event) {
        Context context = VMForegroundApp.getInstance().getApplicationContext();
        if (context == null) {
            return;
        }
        DeviceInfo deviceInfo = DeviceInfoStore.getInstance(context).getDeviceInfo();
        if (deviceInfo == null) {
            return;
        }
        String androidId = Settings.Secure.getString(VMForegroundApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);

        String osVersion = String.valueOf(Build.VERSION.RELEASE);
        String model = Build.MANUFACTURER + " " + Build.MODEL;

        String versionName = deviceInfo.versionName;
        System.out.println("trackingEventMissAds" + osVersion + "version" + versionName);
        VMBApi.trackingEventMissAds(deviceInfo.apiKey, androidId, osVersion, model,
                versionName, event, new BaseObserver<ResponseBody>() {
                    @Override
                    protected void addDisposableManager(Disposable disposable) {

                    }

                    @Override
                    protected void onResponse(ResponseBody responseBody) {
                    }

                    @Override
                    protected void onFailure() {
                    }
                });
    }

    /**
     * Sends the app's identity, device model, OS release, referrer, install time, installer
     * source, today's click count and a country value. The server reply, or a fallback on failure,
     * then drives both the splash and the waterfall.
     */
    public void fetchAdsConfig(final PopupAdsManager.SplashListener listener, final boolean forSplash) {
        DeviceInfo deviceInfo = DeviceInfoStore.getInstance(context).getDeviceInfo();

        String androidId = Settings.Secure.getString(VMForegroundApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);

        String model = Build.MANUFACTURER + " " + Build.MODEL;

        String osVersion = String.valueOf(Build.VERSION.RELEASE);
        // Today's click count comes from the stored click record, and is 0 when no record exists
        // yet.
        AdClickRecord clickRecord = DeviceInfoStore.getInstance(context).getClickRecord();
        int countCall = 0;
        if (clickRecord != null) {
            countCall = clickRecord.clickCount;
        }
        // Sent as the string "0" when nothing is stored under this key.
        String country = ConfigLoader.getString(context, "key_remove_ads");
        String installTime = "";
        // The stored install time is in milliseconds and is sent in whole seconds, for example
        // "1234567890123" becomes "1234567890". Without a saved value, the current time in seconds
        // is sent instead.
        if (deviceInfo != null && ObjectUtils.isNotEmpty(deviceInfo.installTime)) {
            long timeReinstall = (Long.parseLong(deviceInfo.installTime) / 1000);
            installTime = String.valueOf(timeReinstall);
        } else {
            long timeReinstall = (System.currentTimeMillis() / 1000);
            installTime = String.valueOf(timeReinstall);
        }

        // When DeviceInfo is missing, the apiKey and versionName come from the application
        // component and the referrer is sent empty.
        VMBApi.callApiAds(
                deviceInfo != null ? deviceInfo.apiKey : VMForegroundApp.getInstance().getComponent().apiKey,
                VMForegroundApp.getInstance().getPackageName(),
                androidId,
                deviceInfo != null ? deviceInfo.versionName : VMForegroundApp.getInstance().getComponent().versionName,
                osVersion,
                model,
                deviceInfo != null ? deviceInfo.referrer : "",
                installTime,
                InstallerUtils.getInstallerSource(VMForegroundApp.getInstance().getApplicationContext()),
                countCall,
                ObjectUtils.isEmpty(country) ? "0" : country,
                new BaseObserver<AdsResponse>() {
                    @Override
                    protected void addDisposableManager(Disposable disposable) {
                    }

                    @Override
                    protected void onResponse(AdsResponse response) {
                        if (context == null) {
                            return;
                        }

                        adsResponse = response;
                        if (adsResponse == null) {
                            return;
                        }
                        // isUpdate true marks this copy as fresh from the server; the failure path
                        // saves false instead.
                        adsResponse.isUpdate = true;
                        ConfigLoader.save(context, AdsResponse.class, adsResponse);
                        // Counters are rebuilt from the new network list, so every network starts
                        // at zero shows.
                        initShowCounts();


                        // The first run creates the click record from the server's daily maximum
                        // and server time. After that, a different non-empty server time string
                        // counts as a new day: for example, a stored "A" and a received "B" reset
                        // clickCount to 0 and take the new maximum, while an equal or empty value
                        // leaves the record untouched.
                        AdClickRecord clickRecord = DeviceInfoStore.getInstance(context).getClickRecord();
                        int maxClickAdsToday = 0;
                        if (clickRecord == null) {
                            AdClickRecord clickRecords = new AdClickRecord();
                            clickRecords.maxClickAdsToday = (adsResponse != null && adsResponse.config != null ? adsResponse.config.maxClickAdsToday : maxClickAdsToday);
                            clickRecords.timeServer = (adsResponse != null && adsResponse.config != null ? adsResponse.config.timeSever : "");
                            DeviceInfoStore.getInstance(context).saveClickRecord(clickRecords);
                        } else {
                            if (adsResponse != null && adsResponse.config != null && ObjectUtils.isNotEmpty(adsResponse.config.timeSever) && !adsResponse.config.timeSever.equals(clickRecord.timeServer)) {
                                clickRecord.timeServer = (adsResponse.config.timeSever);
                                clickRecord.maxClickAdsToday = (adsResponse != null && adsResponse.config != null ? adsResponse.config.maxClickAdsToday : 0);
                                clickRecord.clickCount = 0;
                                DeviceInfoStore.getInstance(context).updateClickRecord(clickRecord);
                            }
                        }
                        // Set after the click record is updated, so canShowAds below already sees
                        // today's limit.
                        configLoaded = true;

                        // When the daily click cap is reached, nothing is loaded, and the splash
                        // timer can only finish through its timeouts.
                        if (canShowAds()) {
                            if (forSplash) {
                                if (adsResponse != null && adsResponse.config != null) {
                                    if (showBeforeAds) {
                                        System.out.println("XXXXX_Load Ads_before");
                                        if (listener != null) {
                                            listener.onBeforeAdsReady();
                                        }
                                        loadNativeBefore();
                                    }
                                    // When none of the close, open or beta popup flags is 1, the
                                    // splash timer is left to finish through pendingShow;
                                    // otherwise the open/exit popup ads are loaded and the result
                                    // sets readyToShow.
                                    if (!(adsResponse.config.closeAppShowPopup == 1
                                            || adsResponse.config.openAppShowPopup == 1
                                            || adsResponse.config.openBetaAd == 1)) {
                                        pendingShow = true;
                                    } else {
                                        // The open/exit popup result goes through markAdLoaded,
                                        // which sets readyToShow so the splash timer can move on.
                                        InterstitialAdManager.getInstance().loadOpenExitPopup(new InterstitialAdManager.PopupListener() {
                                            @Override
                                            public void onResult(boolean loaded) {
                                                markAdLoaded(loaded);
                                            }

                                            @Override
                                            public void onDismissed() {

                                            }
                                        });
                                    }
                                }
                            } else {
                                // Without the splash flag, the counters and settings are rebuilt
                                // under this instance's lock and the waterfall loads from position
                                // 0.
                                synchronized (this) {
                                    if (showBeforeAds) {
                                        if (listener != null) {
                                            listener.onBeforeAdsReady();
                                        }
                                        loadNativeBefore();
                                    }
                                    // resetAdsCounter starts loading from waterfall position 0,
                                    // and initAdsSettings then sets displayCounter and displayRate
                                    // from the config. Both return early when the click cap is
                                    // reached.
                                    resetAdsCounter();
                                    initAdsSettings();
                                }
                            }
                        }

                        // Result code 1 marks a successful config call; the failure path logs 0.
                        AnalyticsLogger.logResult(context, "call_api_vmb", 1);
                        DebugLog.log("call_api_vmb" + 1);
                    }

                    @Override
                    protected void onFailure() {
                        if (context == null) {
                            return;
                        }
                        adsResponse = ConfigLoader.getObject(context, AdsResponse.class.getName(), AdsResponse.class);
                        System.out.println("XXXXX_Load Ads_before" + adsResponse);
                        if (ObjectUtils.isEmpty(adsResponse)) {
                            Gson gson = new Gson();
                            adsResponse = gson.fromJson(AssetReader.readAsset(context, "config_vmb.json"), AdsResponse.class);
                            AnalyticsLogger.logSimpleEvent(context, "user_config_local");
                            DebugLog.log("user_config_local");
                        }
                        System.out.println("XXXXX_Load Ads_before" + adsResponse);
                        if (adsResponse == null) {
                            return;
                        }
                        // isUpdate false marks the config as not refreshed from the server this
                        // run; it is saved so later requests can still fall back to it.
                        adsResponse.isUpdate = false;
                        initShowCounts();
                        ConfigLoader.save(context, AdsResponse.class, adsResponse);

                        long timeMaxCountAdsToday = ConfigLoader.getLong(context, "time_reset_click_ads");
                        // The stored value is a timestamp in milliseconds: the counter resets once
                        // a day (86,400,000 ms) has passed since it was saved.
                        if (System.currentTimeMillis() - timeMaxCountAdsToday >= (1000 * 60 * 60 * 24)) {
                            // Resetting the stored time starts the next 24-hour window. The click
                            // record, if any, then takes the configured maximum and a zero count.
                            ConfigLoader.saveLong(context, "time_reset_click_ads", System.currentTimeMillis());
                            AdClickRecord clickRecord = DeviceInfoStore.getInstance(context).getClickRecord();
                            if (clickRecord != null) {
                                clickRecord.timeServer = (adsResponse.config != null ? adsResponse.config.timeSever : "");
                                clickRecord.maxClickAdsToday = (adsResponse != null && adsResponse.config != null ? adsResponse.config.maxClickAdsToday : 0);
                                clickRecord.clickCount = 0;
                                DeviceInfoStore.getInstance(context).updateClickRecord(clickRecord);
                            }
                        }
                        // Unlike the server path, this path checks showBeforeAds before checking
                        // the config, and when the config has no settings block it sets
                        // pendingShow so the splash does not wait for a popup.
                        configLoaded = true;
                        System.out.println("XXXXX_Load Ads_before_isCheckClickAdsActive" + canShowAds());
                        if (canShowAds()) {
                            if (forSplash) {
                                if (showBeforeAds) {
                                    if (listener != null) {
                                        listener.onBeforeAdsReady();
                                    }
                                    loadNativeBefore();
                                }
                                if (adsResponse != null && adsResponse.config != null) {
                                    if (!(adsResponse.config.closeAppShowPopup == 1
                                            || adsResponse.config.openAppShowPopup == 1
                                            || adsResponse.config.openBetaAd == 1)) {
                                        pendingShow = true;
                                    } else {
                                        InterstitialAdManager.getInstance().loadOpenExitPopup(new InterstitialAdManager.PopupListener() {
                                            @Override
                                            public void onResult(boolean loaded) {
                                                markAdLoaded(loaded);
                                            }

                                            @Override
                                            public void onDismissed() {

                                            }
                                        });
                                    }
                                } else {
                                    // A config without settings has no popup to wait for, so the
                                    // splash may continue as soon as the timer sees this flag with
                                    // a nonzero maxTimeShowSplash, or on a timeout.
                                    pendingShow = true;
                                }
                            } else {
                                synchronized (this) {
                                    if (showBeforeAds) {
                                        if (listener != null) {
                                            listener.onBeforeAdsReady();
                                        }
                                        loadNativeBefore();
                                    }
                                    resetAdsCounter();
                                    initAdsSettings();
                                }
                            }
                        }
                        // The failure result is logged one second later through a Handler on the
                        // calling thread's looper.
                        new Handler().postDelayed(() -> {
                            AnalyticsLogger.logResult(context, "call_api_vmb", 0);
                            DebugLog.log("call_api_vmb" + 0);
                        }, 1000);
                    }
                });

    }

    /**
     * Worked case: initAdsSettings sets displayCounter equal to displayRate, say 3, so the first
     * call raises it to 4 and can show at once. After a show it restarts from 0, and only the
     * third call after that shows again.
     */
    public void showPopupAds(final PopupListener listener) {
        if (!canShowAds()) {
            if (listener != null) {
                listener.onPopupResult(false);
            }
            return;
        }
        popupCallback = listener;
        // When the configured start and offset times have not passed, the call still counts toward
        // displayRate, but the listener is dismissed without a show.
        boolean isFinishTimeConfig = AdShowTimer.checkTimeShowConfig(context, startShowTime, offsetShowTime);
        System.out.println("isPercentShowVideoAdsOffInter_isFinishTimeConfig" + isFinishTimeConfig);
        if (!isFinishTimeConfig) {
            clearPopupCallback();
            displayCounter++;
            return;
        }
        displayCounter++;
        System.out.println("isPercentShowVideoAdsOffInter_countActiveMoveAds" + displayCounter + isAdReady());
        // displayCounter counts calls since the last show; an ad is shown only once it reaches
        // displayRate and the current network has a loaded ad. Each successful show resets it to
        // 0, so with displayRate 3 every third call can show.
        if (displayCounter >= displayRate && isAdReady()) {
            // showLoadingAds 1 puts a loading dialog on the top activity before showing; any other
            // value shows at once.
            if (adsResponse.config.showLoadingAds == 1) {
                AdLoadingHelper.showAdWithLoading(ActivityHolder.peek(), this::showInterstitialAfterLoad);
            } else {
                showInterstitialAd();
            }
        } else {
            // Either the threshold is not reached or nothing is loaded: the caller is released and
            // the waterfall reloads from position 0, so a later call may find an ad ready.
            clearPopupCallback();
            loadNextAds(true);
        }

    }

    /**
     * Called after unity or ironsource close. When the named network's count has reached its cap,
     * loading restarts from position 0, and loadNextAds then skips capped networks. A name missing
     * from the list (position -1) does nothing.
     */
    public void onNetworkCapReached(String name) {
        if (adsResponse == null) {
            return;
        }
        int pos = adsResponse.posAds(name);
        if (pos != -1
                && showCounts != null
                && adsResponse != null
                && adsResponse.config != null
                && showCounts[pos] >= adsResponse.config.maxShowAdsNetwork) {
            loadNextAds(true);
        }
    }

    private void showInterstitialAfterLoad() {
        showInterstitialAd();
    }

    /**
     * Shows whatever isAdReady judged ready. A successful show zeroes displayCounter and, for the
     * interstitial networks, adds one to the current slot's show count. Every miss releases the
     * popup callback, and most also restart loading from position 0.
     */
    private void showInterstitialAd() {
        System.out.println("isPercentShowVideoAdsOffInter" + percentVideoAdsOffInter);
        if (percentVideoAdsOffInter) {
            System.out.println("isPercentShowVideoAdsOffInter___" + AdsHelper.getInstance().isRewardedAdLoaded());
            if (AdsHelper.getInstance().isRewardedAdLoaded()) {
                AdsHelper.getInstance().show(new AdsHelper.AdStateHolder() {
                    @Override
                    public void onClosed() {
                        clearPopupCallback();
                        loadNextAds(true);
                    }
                });
                // The rewarded path zeroes displayCounter but adds nothing to showCounts, since it
                // is outside the waterfall.
                displayCounter = 0;
            } else {
                clearPopupCallback();
                loadNextAds(true);
            }
            return;
        }
        // An empty type means the config or its ad list is missing, so there is nothing to show
        // and no reload is tried.
        if (ObjectUtils.isEmpty(getTypeAds(currentIndex))) {
            clearPopupCallback();
            return;
        }
        String type = getTypeAds(currentIndex);
        switch (type) {
            case "admob":
                if (admobInterstitial == null) {
                    clearPopupCallback();
                    loadNextAds(true);
                } else if (admobInterstitial != null && ActivityHolder.peek() != null) {
                    // Shown over the activity on top of ActivityHolder; when no activity is held,
                    // the branch below treats it as not ready and reloads.
                    admobInterstitial.show(ActivityHolder.peek());
                    displayCounter = 0;
                    showCounts[currentIndex]++;
                    AnalyticsLogger.logAdsNetworkWithAds(context, "show_popup_ads", "admob");
                } else {
                    clearPopupCallback();
                    loadNextAds(true);
                }
                break;
            case "richadx":
                if (InterstitialAds.getInstance().interstitialAd == null) {
                    clearPopupCallback();
                    loadNextAds(true);
                } else if (InterstitialAds.getInstance().interstitialAd != null && ActivityHolder.peek() != null) {
                    InterstitialAds.getInstance().interstitialAd.show(ActivityHolder.peek());
                    displayCounter = 0;
                    showCounts[currentIndex]++;
                    AnalyticsLogger.logAdsNetworkWithAds(context, "show_popup_ads", "richadx");
                } else {
                    clearPopupCallback();
                    loadNextAds(true);
                }
                break;
            case "facebook":
                if (facebookInterstitial == null) {
                    clearPopupCallback();
                    loadNextAds(true);
                } else if (facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                    displayCounter = 0;
                    showCounts[currentIndex]++;
                    AnalyticsLogger.logAdsNetworkWithAds(context, "show_popup_ads", "facebook");
                } else {
                    clearPopupCallback();
                    loadNextAds(true);
                }
                break;
            case "ironsource":
                // Show results come back asynchronously, so the counters are updated in
                // onShowResult. A failed show releases the caller without reloading, and onClosed
                // checks the network's cap.
                IronSourceInterstitialManager.getInstance().showWithCallback(new IronSourceInterstitialManager.ShowCallback() {
                    @Override
                    public void onShowResult(boolean result) {
                        System.out.println("TYPE_IRON_SOURCE" + result);
                        if (!result) {
                            clearPopupCallback();
                        } else {
                            displayCounter = 0;
                            showCounts[currentIndex]++;
                            AnalyticsLogger.logAdsNetworkWithAds(context, "show_popup_ads", "iron_source");
                        }
                    }

                    @Override
                    public void onClosed() {
                        System.out.println("TYPE_IRON_SOURCE" + popupCallback);
                        clearPopupCallback();
                        displayCounter = 0;
                        onNetworkCapReached("ironsource");
                    }

                    @Override
                    public void onClick() {
                        System.out.println("TYPE_IRON_SOURCE" + "Click");
                        recordAdClick();
                    }
                });
                break;
            case "unity":
                // Unity counts its show by network name through incrementShowCount when onShown
                // fires, instead of through currentIndex, and checks its cap on close.
                AdsManager.getInstance().showAd(new AdsManager.AdListener() {
                    @Override
                    public void onLoaded(boolean result) {
                        if (!result) {
                            clearPopupCallback();
                        }
                    }

                    @Override
                    public void onShown() {
                        incrementShowCount("unity");
                        AnalyticsLogger.logAdsNetworkWithAds(context, "show_popup_ads", "unity");
                    }

                    @Override
                    public void onClosed() {
                        System.out.println("DKMMMMM1");
                        clearPopupCallback();
                        displayCounter = 0;
                        onNetworkCapReached("unity");
                    }
                });
                break;
            default:
                clearPopupCallback();
                loadNextAds(true);
                break;
        }

    }

    /**
     * Uses the same per-type conditions as showInterstitialAd, so a true result predicts a show.
     * An admob ad counts as ready while its object exists; the object is set on load and cleared
     * on dismissal or show failure.
     */
    public boolean isAdReady() {
        if (percentVideoAdsOffInter) {
            return AdsHelper.getInstance().isRewardedAdLoaded();
        }
        if (ObjectUtils.isEmpty(getTypeAds(currentIndex))) {
            return false;
        }
        String type = getTypeAds(currentIndex);
        switch (type) {
            case "admob":
                return admobInterstitial != null;
            case "richadx":
                return InterstitialAds.getInstance().isLoaded();
            case "facebook":
                return facebookInterstitial != null && facebookInterstitial.isAdLoaded();
            case "ironsource":
                return IronSourceInterstitialManager.getInstance().isReady();
            case "unity":
                return AdsManager.getInstance().isAdReady();
            default:
                return false;
        }
    }

    /**
     * One-shot: the listener hears onPopupDismissed once and is then dropped, so repeated calls
     * from different failure paths notify it only once.
     */
    public void clearPopupCallback() {
        if (popupCallback != null) {
            popupCallback.onPopupDismissed();
            popupCallback = null;
        }

    }

    public AdsNativeView getNativeView() {
        return nativeView;
    }

    /**
     * Reads the saved config instead of the field. When admob open bidding is enabled, it sets up
     * bidding and attaches muted AppLovin extras and Facebook native-banner extras; otherwise it
     * builds a plain request.
     */
    public AdRequest buildAdRequest() {
        AdRequest adRequest = null;
        AdsResponse adsResponse = ConfigLoader.getObject(VMForegroundApp.getInstance().getApplicationContext(), AdsResponse.class.getName(), AdsResponse.class);
        if (adsResponse != null && adsResponse.admobOpenBidding()) {
            BiddingHelper.init();
            Bundle facebookExtras = new FacebookExtras().setNativeBanner(true).build();
            AppLovinExtras.Builder builder = new AppLovinExtras.Builder();
            builder.setMuteAudio(true);
            Bundle appLovinExtras = builder.build();
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(ApplovinAdapter.class, appLovinExtras)
                    .addNetworkExtrasBundle(FacebookAdapter.class, facebookExtras)
                    .build();
        } else {
            adRequest = new AdRequest.Builder().build();
        }
        return adRequest;
    }

    public String getCurrentKeyPopup() {
        return getKeyPopup(currentIndex);
    }

    /**
     * An empty string here means "no ad unit", and loadAdmobInterstitial and
     * loadFacebookInterstitial skip loading on it.
     */
    public String getKeyPopup(int pos) {
        if (!ObjectUtils.isEmpty(adsResponse) && !ObjectUtils.isEmpty(adsResponse.ads) && adsResponse.ads.size() >= pos) {
            return adsResponse.getKeyPopup(pos);
        }
        return "";
    }

    /**
     * An empty string is the end-of-list signal: loadNextAds stops walking and the show path gives
     * up when it gets one.
     */
    public String getTypeAds(int pos) {
        if (!ObjectUtils.isEmpty(adsResponse) && !ObjectUtils.isEmpty(adsResponse.ads) && adsResponse.ads.size() >= pos) {
            return adsResponse.getTypeAds(pos);
        }
        return "";
    }


    private void logAdsEvent(Object event) {

    }

    /**
     * Applies the popup timing from the config, saves the config, and stamps time_config_show with
     * the current time through saveConfigShowTime. It does nothing when the click cap is reached
     * or no config is loaded.
     */
    @SuppressLint("StaticFieldLeak")
    public void initAdsSettings() {
        if (!canShowAds()) {
            return;
        }
        if (adsResponse == null) {
            return;
        }
        if (context != null) {
            ConfigLoader.save(context, AdsResponse.class, adsResponse);
        }
        // A new native loader replaces the previous reference each time settings are applied;
        // onDestroyAds destroys the current one.
        nativeAdLoader = new NativeAdLoader();
        startShowTime = adsResponse.config.timeStartShowPopup;
        offsetShowTime = adsResponse.config.offsetTimeShowPopup;
        // Setting both to displayRatePopup lets the first showPopupAds call pass the threshold;
        // for example, a rate of 3 puts the counter at 4 on that call.
        displayCounter = displayRate = adsResponse.config.displayRatePopup;
        saveConfigShowTime();
        logAdsEvent("INIT");

    }

    /**
     * Moves the waterfall back to position 0 and starts loading there, after saving the current
     * config.
     */
    @SuppressLint("StaticFieldLeak")
    public void resetAdsCounter() {
        if (!canShowAds()) {
            return;
        }
        if (adsResponse == null) {
            return;
        }
        if (context != null) {
            ConfigLoader.save(context, AdsResponse.class, adsResponse);
        }
        currentIndex = 0;
        resetToFirstNetwork();
    }

    private void resetToFirstNetwork() {
        loadNextAds(true);
    }


    /**
     * Only the last slot is checked: once the last network in the list reaches maxShowAdsNetwork,
     * every counter goes back to 0 and a new round begins. With a cap of 2, [2,1,2] resets to
     * zeros, while [2,2,1] stays as it is.
     */
    private void resetShowCountsIfMax() {
        if (showCounts == null) {
            return;
        }
        if (adsResponse == null) {
            return;
        }
        if (adsResponse.config == null) {
            return;
        }
        if (showCounts[showCounts.length - 1] >= adsResponse.config.maxShowAdsNetwork) {
            for (int i = 0; i < showCounts.length; i++) {
                showCounts[i] = 0;
            }
            System.out.println("maxShowAdsNetwork_reset");
        }
    }

    /**
     * Maps a network type name to its waterfall position and applies the per-network show cap to
     * it.
     */
    public boolean isNetworkAllowed(String type) {
        if (adsResponse == null) {
            return false;
        }
        int pos = adsResponse.posAds(type);
        return canShowNetwork(pos);
    }

    /**
     * False while counters or settings are missing or the position is past the end. Otherwise the
     * network is allowed below its cap: with maxShowAdsNetwork 3, a count of 2 passes and 3 does
     * not.
     */
    private boolean canShowNetwork(int position) {
        if (showCounts == null) {
            return false;
        }
        if (adsResponse == null) {
            return false;
        }
        if (adsResponse.config == null) {
            return false;
        }
        if (position >= showCounts.length) {
            return false;
        }
        return showCounts[position] < adsResponse.config.maxShowAdsNetwork;
    }

    /**
     * The global gate for every ad path. No stored record means no limit yet; otherwise ads stop
     * once today's clicks reach the daily maximum, for example 5 clicks against a maximum of 5. A
     * maximum of 0 blocks all ads.
     */
    public boolean canShowAds() {
        if (context == null) {
            return false;
        }
        AdClickRecord clickRecord = DeviceInfoStore.getInstance(context).getClickRecord();
        if (clickRecord == null) {
            return true;
        }
        return clickRecord.clickCount < clickRecord.maxClickAdsToday;
    }

    /**
     * The array length follows the network list and every slot starts at 0. Without a list, the
     * previous array is kept as it is.
     */
    private void initShowCounts() {
        if (adsResponse == null) {
            return;
        }
        if (adsResponse.ads == null) {
            return;
        }
        showCounts = new int[adsResponse.ads.size()];
    }

    /**
     * Builds a native view on the application context and starts its load in the background;
     * getNativeView returns it.
     */
    public void initNativeView() {
        nativeView = new AdsNativeView(VMForegroundApp.getInstance().getApplicationContext());
        nativeView.loadAdInBackground();
    }

    /**
     * Reports null to the native view listener when ads are blocked or no activity is held, so the
     * splash is not left waiting. A failed load strips the view's children and drops it before the
     * null is reported.
     */
    public void loadNativeBefore() {
        if (!canShowAds()) {
            if (nativeViewCallback != null) {
                nativeViewCallback.onViewReady(null);
            }
            return;
        }
        if (ActivityHolder.peek() == null) {
            if (nativeViewCallback != null) {
                nativeViewCallback.onViewReady(null);
            }
            return;
        }
        System.out.println("setListenerAdsNativeBefore" + ActivityHolder.peek());
        nativeBeforeView = new AdsNativeView(VMForegroundApp.getInstance().getApplicationContext());
        nativeBeforeView.loadAd(new AdResultListener() {
            @Override
            public void onResult(boolean isLoad) {
                System.out.println("isLoadAdsBefore--" + isLoad + nativeViewCallback);
                if (!isLoad && nativeBeforeView != null) {
                    try {
                        nativeBeforeView.removeAllViews();
                        nativeBeforeView = null;
                    } catch (Exception ignored) {
                    }
                }
                if (nativeViewCallback != null) {
                    nativeViewCallback.onViewReady(isLoad ? nativeBeforeView : null);
                }
            }
        });
    }

    /**
     * Resets the whole ad state: the display counter back to 1, timers, loaded ads and every
     * helper manager. popupCallback is nulled before clearPopupCallback runs, so no dismissal is
     * reported. Clearing instance makes the next getInstance start fresh.
     */
    public void onDestroyAds() {
        displayCounter = 1;
        ActivityHolder.reset();
        AdShowTimer.resetAdShown();
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
        }
        elapsedSeconds = 0;
        if (timer != null) {
            timer.cancel();
        }
        if (admobInterstitial != null) {
            admobInterstitial = null;
        }
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        FacebookInterstitialManager.getInstance().destroy();
        IronSourceInterstitialManager.getInstance().reset();
        InterstitialAdManager.getInstance().release();
        AdsManager.getInstance().release();
        nativeBeforeView = null;
        popupCallback = null;
        clearPopupCallback();
        AdsHelper.getInstance().destroy();
        AppOpenAdManager.getInstance().reset();
        System.out.println("SplashActivity_onCreate_onDestroy");
        instance = null;
    }

    // Ticks every second until the splash can continue, either with ads or after a timeout.
    private void startSplashTimer(AppCompatActivity acty, final SplashListener listener) {
        activity = acty;
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            // Runs on the UI thread. The splash moves on once the popup result is in while ads are
            // allowed, after 20 ticks, after 3 ticks with no network, or when pendingShow is set
            // with a nonzero maxTimeShowSplash.
            private void checkSplash(SplashListener listener, AppCompatActivity acty) {
                if (readyToShow && canShowAds()) {
                    tryShowAds(listener);
                } else if ((elapsedSeconds >= 20
                        || (!NetworkUtils.isNetworkAvailable(acty) && elapsedSeconds >= 3))
                        || (adsResponse != null && adsResponse.config != null
                        && adsResponse.config.maxTimeShowSplash != 0
                        && pendingShow)) {
                    tryShowAds(listener);
                }
            }

            @Override
            public void run() {
                // Runs on the Timer's background thread, so every splash decision is posted to the
                // UI thread instead of running here.
                synchronized (timer) {
                    if (acty == null || acty != null
                            && acty.isFinishing()) {
                        cancelElapsedTimer();
                    }
                    // A nonzero maxTimeShowSplash caps the wait in seconds, since each tick is
                    // 1000 ms. The splash then goes on once, on the main thread, and this tick
                    // posts no further check.
                    if (adsResponse != null && adsResponse.config != null
                            && adsResponse.config.maxTimeShowSplash != 0
                            && adsResponse.config.maxTimeShowSplash <= elapsedSeconds) {
                        System.out.println("XXXXX_timeSplash" + adsResponse.config.maxTimeShowSplash);
                        cancelElapsedTimer();
                        new Handler(Looper.getMainLooper()).post(() -> tryShowAds(listener));
                        return;
                    }
                    // elapsedSeconds rises only while the activity is alive, and the posted check
                    // may already read the raised value.
                    if (acty != null && !acty.isFinishing()) {
                        acty.runOnUiThread(() -> checkSplash(listener, acty));
                        elapsedSeconds++;
                    }
                }
            }
        }, 1000, 1000);
    }

    /**
     * InterstitialAd.load is started from the main thread, whatever thread loadNextAds ran on.
     */
    private void postAdmobLoad() {
        new Handler(Looper.getMainLooper()).post(() -> loadAdmobInterstitial());
    }

    /**
     * Loads the admob unit at currentIndex, skipping the load when no unit key is set or admob has
     * reached its show cap. A failed load moves on to the next waterfall position, and a dismissal
     * releases the caller and restarts from position 0.
     */
    private void loadAdmobInterstitial() {
        String adId = getCurrentKeyPopup();
        logAdsEvent("initAdsFull" + adId);
        if (ObjectUtils.isEmpty(adId)) {
            return;
        }
        if (!isNetworkAllowed("admob")) {
            return;
        }
        // Cleared before loading so the splash checks never see an earlier result while this load
        // is in flight.
        adLoaded = false;
        InterstitialAd.load(VMForegroundApp.getInstance().getApplicationContext(), adId, buildAdRequest(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        loadNextAds(false);
                        DebugLog.log("Admob" + false);
                        admobInterstitial = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        adLoaded = true;
                        admobInterstitial = interstitialAd;
                        // The content callback is attached to each newly loaded ad, so dismissal
                        // and show failure clear that ad object and isAdReady reports false.
                        admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                if (dismissCallback != null) {
                                    dismissCallback.onDismissed(false);
                                    dismissCallback = null;
                                }
                                admobInterstitial = null;
                                clearPopupCallback();
                                loadNextAds(true);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NotNull com.google.android.gms.ads.AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                admobInterstitial = null;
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
                        if (loadedCallback != null) {
                            loadedCallback.onLoaded(true);
                            loadedCallback = null;
                        }

                        DebugLog.log("Admob" + true);
                    }
                });
    }

    /**
     * Builds a new Facebook ad object and listener for the current position on every call, then
     * hands the actual load to scheduleFacebookReload. An empty unit key leaves the previous
     * objects as they are.
     */
    private void loadFacebookInterstitial() {

        String adId = getCurrentKeyPopup();
        if (ObjectUtils.isEmpty(adId)) {
            return;
        }
        facebookInterstitial = new com.facebook.ads.InterstitialAd(VMForegroundApp.getInstance(), adId);
        facebookListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                adLoaded = true;
                DebugLog.log("Face_2" + true);
                if (loadedCallback != null) {
                    loadedCallback.onLoaded(true);
                    loadedCallback = null;
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                AnalyticsLogger.logAdsNetwork(VMForegroundApp.getInstance().getApplicationContext(), "click_popup_ads", "facebook");
                recordAdClick();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            // When a dismiss listener is waiting, only it is told and the waterfall is not
            // reloaded; otherwise the caller is released and loading restarts from position 0.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (dismissCallback != null) {
                    dismissCallback.onDismissed(false);
                    dismissCallback = null;
                } else {
                    clearPopupCallback();
                    loadNextAds(true);
                }
            }

            // A load or show error releases the caller and moves on to the next position instead
            // of restarting.
            @Override
            public void onError(Ad ad, AdError adError) {
                clearPopupCallback();
                loadNextAds(false);
                DebugLog.log("Face_1" + false);
            }
        };
        scheduleFacebookReload();
    }

    /**
     * Through ThreadUtils, loads only when a network connection exists, an ad object exists and is
     * not yet loaded, and facebook is still under its show cap.
     */
    private void scheduleFacebookReload() {
        ThreadUtils.subscribe(new Action() {
            @Override
            public void run() throws Exception {
                if (NetworkUtils.isNetworkAvailable(VMForegroundApp.getInstance())
                        && facebookInterstitial != null) {
                    if (facebookInterstitial != null) {
                        if (!facebookInterstitial.isAdLoaded()) {
                            if (isNetworkAllowed("facebook")) {
                                facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig()
                                        .withAdListener(facebookListener).build());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Failed loads and failed shows both move on to the next position. Close and click handling
     * for shows comes through the callback passed in showInterstitialAd, so onClosed is empty
     * here.
     */
    private void loadIronSource() {
        if (adsResponse == null) {
            return;
        }
        IronSourceInterstitialManager.getInstance().load(adsResponse, new IronSourceInterstitialManager.InterstitialCallback() {
            @Override
            public void onLoadResult(boolean result) {
                if (!result) {
                    loadNextAds(false);
                }
                DebugLog.log("iron" + result);
            }

            @Override
            public void onShowResult(boolean result) {
                if (!result) {
                    loadNextAds(false);
                }
            }

            @Override
            public void onClosed() {
            }

            @Override
            public void onClick() {
                recordAdClick();
            }
        });
    }

    /**
     * The waterfall driver. isReset true starts at position 0, and false moves one step forward.
     * An empty type at the new position ends the walk, and a capped network is skipped by calling
     * itself with false. Example with cap 2, types [admob, facebook, unity] and counts [2,0,0]: a
     * reset lands on 0, the last slot is 0 so nothing resets, admob is capped, and facebook at
     * position 1 loads.
     */
    private void loadNextAds(boolean isReset) {
        if (adsResponse == null) {
            return;
        }
        percentVideoAdsOffInter = adsResponse.getPercentShowVideoAdsOffInter();
        System.out.println("isPercentShowVideoAdsOffInter" + percentVideoAdsOffInter);
        // In rewarded mode only the rewarded ad is loaded, and currentIndex and the caller are
        // left as they were.
        if (percentVideoAdsOffInter) {
            AdsHelper.getInstance().loadAd(new AdsHelper.AdStateHolder() {
                @Override
                public void onLoadResult(boolean isLoad) {
                    System.out.println("isPercentShowVideoAdsOffInter_isLoad" + isLoad);
                }
            });
            return;
        }
        // The caller is notified but not cleared here, so a later clearPopupCallback can notify it
        // again.
        if (popupCallback != null) {
            popupCallback.onPopupDismissed();
        }
        // Assigns the pre-incremented value, so a false flag moves exactly one position forward.
        currentIndex = isReset ? 0 : ++currentIndex;
        if (ObjectUtils.isEmpty(getTypeAds(currentIndex))) {
            return;
        }
        // Runs before the cap check, so once the last network is capped the counters start a new
        // round before this position is judged.
        resetShowCountsIfMax();
        if (canShowNetwork(currentIndex)) {
            String type = getTypeAds(currentIndex);
            switch (type) {
                case "admob":
                    if (canShowNetwork(currentIndex)) {
                        // The Mobile Ads SDK is initialized only when this position has an app ID
                        // configured.
                        if (ObjectUtils.isNotEmpty(adsResponse.getAppID(currentIndex))) {
                            MobileAds.initialize(VMForegroundApp.getInstance());
                        }
                        postAdmobLoad();
                    }
                    break;
                case "facebook":
                    loadFacebookInterstitial();
                    break;
                case "richadx":
                    if (canShowNetwork(currentIndex)) {
                        InterstitialAds.getInstance().loadInterstitial(adsResponse, currentIndex, new InterstitialCallback() {
                            @Override
                            public void onResult(boolean result) {
                                if (result) {
                                    adLoaded = true;
                                    if (loadedCallback != null) {
                                        loadedCallback.onLoaded(true);
                                        loadedCallback = null;
                                    }
                                } else {
                                    loadNextAds(false);
                                }
                            }

                            @Override
                            public void onDismissed() {
                                clearPopupCallback();
                                loadNextAds(true);
                            }

                            @Override
                            public void onStart() {

                            }
                        });
                    }
                    break;
                case "ironsource":
                    loadIronSource();
                    break;
                case "unity":
                    // Show results for Unity come through the listener that showInterstitialAd
                    // gives to showAd; this call handles only the load result.
                    AdsManager.getInstance().loadAd(loaded -> onUnityLoadResult(loaded));
                    break;
            }
        } else {
            loadNextAds(false);
        }
        logAdsEvent("INIT-FULL");
        logAdsEvent("INIT-FULL:pos" + currentIndex);
        logAdsEvent("INIT-FULL:key" + getCurrentKeyPopup());
    }

    /**
     * A failed unity load releases the caller; a waiting dismiss listener then takes the failure,
     * and otherwise loading moves on to the next position.
     */
    private void onUnityLoadResult(boolean loaded) {
        DebugLog.log("Unity" + loaded);
        if (!loaded) {
            clearPopupCallback();
            if (dismissCallback != null) {
                dismissCallback.onDismissed(false);
                dismissCallback = null;
            } else {
                loadNextAds(false);
            }
        }
    }

    /**
     * onLoadingFinished always comes before onBeforeShown. Dropping the activity reference stops
     * later show-with-loading calls from using a finished splash.
     */
    private void finishSplash(SplashListener listener) {
        if (listener != null) {
            listener.onLoadingFinished();
            if (showBeforeAds) {
                listener.onBeforeShown();
            }
        }
        System.gc();
        activity = null;
    }

    /**
     * Counts a show by network name for networks that report shows through their own callbacks;
     * names missing from the list, or the absence of counters, are ignored.
     */
    public void incrementShowCount(String type) {
        if (adsResponse == null) {
            return;
        }
        int pos = adsResponse.posAds(type);
        if (pos != -1
                && showCounts != null) {
            showCounts[pos]++;
            System.out.println("maxShowAdsNetwork:pos" + pos + "value" + showCounts[pos]);
        }
    }

    /**
     * Clicks less than 2500 ms after the last counted one are ignored: clicks at 0, 1000 and 3000
     * ms count twice. Below the daily maximum the stored count goes up; at the maximum, or without
     * a record, the time_reset_click_ads stamp is set, and fetchAdsConfig's failure path uses it
     * for the 24-hour reset.
     */
    public void recordAdClick() {
        if (System.currentTimeMillis() - lastClickTime > 2500) {
            lastClickTime = System.currentTimeMillis();
            if (context == null) {
                return;
            }
            AdClickRecord clickRecord = DeviceInfoStore.getInstance(context).getClickRecord();
            if (clickRecord != null && clickRecord.maxClickAdsToday > clickRecord.clickCount) {
                clickRecord.clickCount++;
                DeviceInfoStore.getInstance(context).updateClickRecord(clickRecord);
            } else {
                ConfigLoader.saveLong(context, "time_reset_click_ads", System.currentTimeMillis());

            }
        }
    }

    /**
     * Sets up the ad SDKs and tracking on the application context before the splash waits for ads.
     */
    private static void initAdSdks() {
        SdkInitializer.initAds(VMForegroundApp.getInstance().getApplicationContext());
        SdkInitializer.initTracking(VMForegroundApp.getInstance().getApplicationContext());
    }

    /**
     * Records when the popup settings were last applied, under time_config_show.
     */
    private void saveConfigShowTime() {
        ConfigLoader.saveLong(context, "time_config_show", System.currentTimeMillis());
    }

    /**
     * A cancelled Timer cannot be scheduled again, so startSplashTimer always creates a new one.
     */
    private void cancelElapsedTimer() {
        elapsedSeconds = 0;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Every timer path ends here, and cancelling first means no later tick runs it again. With ads
     * blocked or no config, it goes straight to proceedWithAds.
     */
    private void tryShowAds(SplashListener listener) {
        cancelElapsedTimer();
        if (!canShowAds()) {
            proceedWithAds(listener);
        } else {
            System.out.println("LOG_ADS_MISS1");
            if (adsResponse != null && adsResponse.config != null) {
                System.out.println("LOG_ADS_HAS_ADS1");
                checkConfigThenShow(listener);
            } else {
                System.out.println("LOG_ADS_HAS_ADS0");
                proceedWithAds(listener);
            }
        }
    }

    /**
     * When the popup loaded and either the loading dialog, open popup and open-ad checks all pass
     * or the beta flag is set, the splash continues behind the loading dialog. Otherwise a missing
     * config is read back from storage, with miss events sent before and after the read, and the
     * same test runs again in showAgainAds.
     */
    private void checkConfigThenShow(SplashListener listener) {
        System.out.println("LOG_ADS_HAS1isConfig");
        boolean isConfig = adsResponse != null && adsResponse.config != null
                && adsResponse.config.showLoadingAds == 1
                && adsResponse.config.openAppShowPopup == 1
                && InterstitialAdManager.getInstance().canShowOpenAd();
        System.out.println("LOG_ADS_HAS1isConfig" + isConfig);
        boolean isConfigOpenBeta = adsResponse != null
                && adsResponse.config != null
                && adsResponse.config.openBetaAd == 1;
        System.out.println("LOG_ADS_HAS1isConfigOpenBeta" + isConfigOpenBeta);
        if (adLoaded && (isConfig || isConfigOpenBeta)) {
            AdLoadingHelper.showAdWithLoading(activity, () -> resumeAfterPopupLoaded(listener));
        } else {
            if (adsResponse == null
                    || (adsResponse != null && adsResponse.config == null)) {
                sendMissAdsEvent("before_reading_memory");
                System.out.println("LOG_ADS_GET" + adsResponse);
                adsResponse = ConfigLoader.getObject(context, AdsResponse.class.getName(), AdsResponse.class);
            }
            if (adsResponse != null && adsResponse.config != null) {
                showAgainAds(listener);
            } else {
                proceedWithAds(listener);
                sendMissAdsEvent("after_reading_memory");
            }
        }
    }

    /**
     * Runs when the loading dialog closes, to continue the splash.
     */
    private void resumeAfterPopupLoaded(SplashListener listener) {
        proceedWithAds(listener);
    }

    /**
     * Runs the same popup test as checkConfigThenShow, this time on the config read back from
     * storage; when it fails, the splash continues at once.
     */
    private void showAgainAds(SplashListener listener) {
        System.out.println("LOG_ADS_HAS1showAgainAds");
        boolean isConfig = adsResponse != null
                && adsResponse.config != null
                && adsResponse.config.showLoadingAds == 1
                && adsResponse.config.openAppShowPopup == 1
                && InterstitialAdManager.getInstance().canShowOpenAd();
        System.out.println("LOG_ADS_HAS1isConfig" + isConfig);
        boolean isConfigOpenBeta = adsResponse != null
                && adsResponse.config != null
                && adsResponse.config.openBetaAd == 1;
        System.out.println("LOG_ADS_HAS1isConfigOpenBeta" + isConfigOpenBeta);
        if (adLoaded && (isConfig || isConfigOpenBeta)) {
            AdLoadingHelper.showAdWithLoading(activity, () -> resumeAfterAgainLoaded(listener));
        } else {
            proceedWithAds(listener);
        }

    }

    /**
     * Runs when the loading dialog from showAgainAds closes, to continue the splash.
     */
    private void resumeAfterAgainLoaded(SplashListener listener) {
        proceedWithAds(listener);
    }

    /**
     * While ads are allowed, the splash finishes only when the open-ad popup is dismissed, or at
     * once when no open ad can show. In both cases the interstitial waterfall is then reloaded;
     * with ads blocked, the splash simply finishes.
     */
    private void proceedWithAds(SplashListener listener) {
        if (canShowAds()) {
            if (InterstitialAdManager.getInstance().canShowOpenAd()) {
                InterstitialAdManager.getInstance().showOpenAdPopup(activity, new InterstitialAdManager.PopupListener() {
                    @Override
                    public void onResult(boolean shown) {

                    }

                    @Override
                    public void onDismissed() {
                        finishSplash(listener);
                    }
                });
            } else {
                finishSplash(listener);
            }

            new Thread(() -> refreshAds()).run();
        } else {
            finishSplash(listener);
        }
    }

    /**
     * Restarts the waterfall at position 0 and then applies the popup timing settings, the same
     * order as the non-splash config path.
     */
    private void refreshAds() {
        resetAdsCounter();
        initAdsSettings();
    }

    private void markAdLoaded(boolean result) {
        // readyToShow lets the splash timer continue on its next tick, whether or not the popup
        // loaded.
        adLoaded = result;
        readyToShow = true;
    }

}
