/*
 * Checks how AppOpenAdManager reacts to the app leaving and re-entering the foreground, using a
 * bare AppActivityBase subclass as the screen. The cached config caps shows on resume at 1, and
 * AdMob fill is on, so any load fills at once. PopupAdsManager must exist before the screen goes
 * to the background. After onDestroyAds, no app-open ad is loaded until the manager is made again.
 * Each test releases the ads so the singletons start empty.
 */
package com.calmeren.app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calmeren.app.data.mode.AdsResponse;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;

import app.base.AppActivityBase;
import app.util.ConfigLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdManagerTest {

    /**
     * An empty subclass, so only the lifecycle behaviour AppActivityBase brings is exercised.
     */
    public static class Screen extends AppActivityBase {
    }

    @After
    public void tearDown() {
        MobileAds.setFillForTest(false);
        PopupAdsManager.getInstance().onDestroyAds();
    }

    @Test
    public void appOpenAdOnReturnStopsAtItsCap() {
        ConfigLoader.save(RuntimeEnvironment.getApplication(), AdsResponse.class, new Gson().fromJson(
                "{\"config\":{\"number_show_on_resum_open_apps\":1}}", AdsResponse.class));
        MobileAds.setFillForTest(true);
        PopupAdsManager.getInstance(); // in the app, the splash made it
        ActivityController<Screen> screen = Robolectric.buildActivity(Screen.class).setup();

        // Going to the background loads an app-open ad, which is available once the looper has
        // run.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppOpenAdManager.getInstance().isAdAvailable());

        // Coming back shows the ad and uses up the single allowed show, so no ad remains.
        screen.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppOpenAdManager.getInstance().isAdAvailable());

        // A second trip to the background loads nothing, because the cap of 1 is already reached.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppOpenAdManager.getInstance().isAdAvailable());
    }

    @Test
    public void afterTheAdsAreReleasedAReturnLoadsTheAppOpenAdAgain() {
        ConfigLoader.save(RuntimeEnvironment.getApplication(), AdsResponse.class, new Gson().fromJson(
                "{\"config\":{\"number_show_on_resum_open_apps\":1}}", AdsResponse.class));
        MobileAds.setFillForTest(true);
        ActivityController<Screen> screen = Robolectric.buildActivity(Screen.class).setup();
        // Releasing the ads right after setup means the next background trip loads nothing.
        PopupAdsManager.getInstance().onDestroyAds(); // as the finish screen does

        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppOpenAdManager.getInstance().isAdAvailable());

        // Making the manager again re-enables loading, so a new screen sent to the background gets
        // an ad.
        PopupAdsManager.getInstance(); // the splash of the next start
        Robolectric.buildActivity(Screen.class).setup().pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppOpenAdManager.getInstance().isAdAvailable());
    }
}
