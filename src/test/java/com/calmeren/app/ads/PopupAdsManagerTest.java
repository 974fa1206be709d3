package com.calmeren.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.calmeren.app.data.mode.AdsResponse;
import com.google.gson.Gson;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.util.ConfigLoader;
import entity.AdClickRecord;
import storage.DeviceInfoStore;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PopupAdsManagerTest {

    private final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The fixed address and port are where the requests under test arrive, since the tests
        // read them back with takeRequest.
        server.start(InetAddress.getByName("127.0.0.1"), 18080);
    }

    @After
    public void tearDown() throws Exception {
        PopupAdsManager.getInstance().onDestroyAds();
        server.shutdown();
    }

    // Config calls answer on a background thread, then on the main looper.
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private AdsResponse cached() {
        return ConfigLoader.getObject(context, AdsResponse.class.getName(), AdsResponse.class);
    }

    @Test
    public void configIsFetchedFromTheServerAndCachedThenCacheAndAssetAreTheFallbacks() throws Exception {
        // First fetch: the server answers display_rate_popup 4, which is cached with isUpdate
        // true.
        server.enqueue(new MockResponse().setBody("{\"config\":{\"display_rate_popup\":4}}"));
        PopupAdsManager.getInstance().fetchAdsConfig(null, true);
        idleUntil(() -> cached() != null);
        // The request body carries the api_key form field.
        assertTrue(server.takeRequest().getBody().readUtf8().contains("api_key=26710"));
        assertTrue(cached().isUpdate);
        assertEquals(4, cached().config.displayRatePopup);

        // A 500 keeps the cached values but marks the cache as not updated; polling waits for
        // isUpdate to turn false.
        server.enqueue(new MockResponse().setResponseCode(500));
        PopupAdsManager.getInstance().fetchAdsConfig(null, true);
        idleUntil(() -> !cached().isUpdate);
        assertEquals(4, cached().config.displayRatePopup);

        // With the cached entry emptied and the server failing, the config comes from the asset
        // fallback, whose display_rate_popup is 3 and which is marked not updated.
        ConfigLoader.putString(context, AdsResponse.class.getName(), "");
        server.enqueue(new MockResponse().setResponseCode(500));
        PopupAdsManager.getInstance().fetchAdsConfig(null, true);
        idleUntil(() -> cached() != null);
        assertFalse(cached().isUpdate);
        assertEquals(3, cached().config.displayRatePopup);
    }

    // Offline, the config comes from the cache, and the daily click counter resets a day after its time was saved.
    private int clicksAfterAnOfflineStart(String cachedConfig, long resetTimeSaved) throws Exception {
        AdsResponse config = new Gson().fromJson(cachedConfig, AdsResponse.class);
        // Starting from isUpdate true lets the wait below see the failed fetch turn it false.
        config.isUpdate = true;
        ConfigLoader.save(context, AdsResponse.class, config);
        // The saved reset time decides whether the stored count of 5 survives the start.
        ConfigLoader.saveLong(context, "time_reset_click_ads", resetTimeSaved);
        AdClickRecord record = new AdClickRecord();
        record.clickCount = 5;
        record.maxClickAdsToday = 5;
        DeviceInfoStore.getInstance(context).saveClickRecord(record);
        server.enqueue(new MockResponse().setResponseCode(500));
        PopupAdsManager.getInstance().fetchAdsConfig(null, true);
        idleUntil(() -> !cached().isUpdate);
        // One more idle runs any click reset posted after the cache flag changed.
        shadowOf(Looper.getMainLooper()).idle();
        return DeviceInfoStore.getInstance(context).getClickRecord().clickCount;
    }

    @Test
    public void offlineTheDailyClickCapHoldsUntilADayHasPassed() throws Exception {
        long now = System.currentTimeMillis();
        // The reset time is saved now, less than a day ago, so the count stays 5; a time two days
        // back resets it to 0 even when the cached config has no config section.
        assertEquals(5, clicksAfterAnOfflineStart("{\"config\":{\"max_click_ads_to_day\":5}}", now));
        // A cached config without its config section
        assertEquals(0, clicksAfterAnOfflineStart("{\"ads\":[]}", now - 2 * 24 * 60 * 60 * 1000L));
    }

    @Test
    public void aSplashAtItsTimeLimitWhenTheConfigCameLateGoesOnOnceOnTheMainThread() throws Exception {
        // Delaying the answer by 1.5 s makes the config arrive late, after the splash has reached
        // its time limit.
        server.enqueue(new MockResponse().setBodyDelay(1500, TimeUnit.MILLISECONDS)
                .setBody("{\"config\":{\"max_time_show_splash\":1,\"max_click_ads_to_day\":5}}"));
        AppOpenAdManagerTest.Screen splash = Robolectric.buildActivity(AppOpenAdManagerTest.Screen.class).setup().get();
        // Synchronized because the callback may run on any thread; it records the thread of each
        // onLoadingFinished call.
        List<Thread> finished = Collections.synchronizedList(new ArrayList<>());
        PopupAdsManager.getInstance().startAds(splash, new PopupAdsManager.SplashListener() {
            @Override
            public void onBeforeAdsReady() {
            }

            @Override
            public void onLoadingFinished() {
                finished.add(Thread.currentThread());
            }

            @Override
            public void onBeforeShown() {
            }
        }, true);
        idleUntil(() -> !finished.isEmpty());
        // After the first call, keeps idling for about 1.5 s more, so a second, late
        // onLoadingFinished from the delayed answer would still be caught.
        for (int i = 0; i < 60; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Expects exactly one call, made on the main looper's thread.
        assertEquals(Collections.singletonList(Looper.getMainLooper().getThread()), finished);
    }

    @Test
    public void withNoExitAdTheExitCallbackIsToldOnceThoughAnAdClosesLater() {
        List<Boolean> noAdShown = new ArrayList<>();
        // With no exit ad loaded, handleOnStart tells the callback true straight away.
        InterstitialAdManager.getInstance().handleOnStart(noAdShown::add);
        // What a later ad dismiss or failed show calls
        InterstitialAdManager.getInstance().notifyCloseCallback(false);
        // The later notifyCloseCallback(false) must not reach the callback again, so the list
        // holds only that first true.
        assertEquals(Collections.singletonList(true), noAdShown);
    }
}
