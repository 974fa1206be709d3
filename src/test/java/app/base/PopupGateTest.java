/*
 * Tests the check that PopupAdsManager makes each time AppActivityBase.openActivity opens a
 * screen: the screen always opens, and the manager decides whether an interstitial shows first.
 * loadConfig serves a config from MockWebServer, fetches it, and waits for a fresh config-loaded
 * log and a ready ad. open then navigates and checks for exactly one started intent. Shown ads are
 * counted from AnalyticsLogger lines captured by ShadowLog, so the asserts compare running totals.
 */
package app.base;

import static com.calmeren.app.ads.PopupAdsManagerTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.calmeren.app.ads.PopupAdsManager;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import java.net.InetAddress;

import entity.AdClickRecord;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import storage.DeviceInfoStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

/** Opening a screen through AppActivityBase.openActivity, behind PopupAdsManager's popup gate. */
@RunWith(RobolectricTestRunner.class)
public class PopupGateTest {

    public static class NextActivity extends Activity {
    }

    public static class Screen extends AppActivityBase {
    }

    /**
     * A single AdMob network with a popup key, spliced into the ads array.
     */
    static final String ADMOB = "{\"type\":\"admob\",\"key\":{\"popup\":\"p\"}}";
    static final String ADMOB_SHOWN = "show_popup_ads ads_network=admob";
    /**
     * The log line that marks a successful config fetch.
     */
    static final String CONFIG_LOADED = "call_api_vmb result=1";

    private final MockWebServer server = new MockWebServer();
    private Screen screen;
    private ShadowApplication app;

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 18080);
        app = shadowOf((Application) RuntimeEnvironment.getApplication());
        screen = Robolectric.buildActivity(Screen.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        MobileAds.setFillForTest(false);
        AudienceNetworkAds.setFillForTest(false);
        PopupAdsManager.getInstance().onDestroyAds();
        server.shutdown();
    }

    private static long count(String event) {
        return ShadowLog.getLogsForTag("AnalyticsLogger").stream().filter(item -> item.msg.equals(event)).count();
    }

    // Percent mode off (-1), so only the interstitial waterfall runs.
    private void loadConfig(String ads, String config) throws InterruptedException {
        // Counting before the fetch lets the wait tell this fetch's log from an earlier one, which
        // matters when a test loads twice.
        long loaded = count(CONFIG_LOADED);
        // Each config sets a per-session network cap of 9 and a daily click cap of 5, then appends
        // the test's own keys.
        server.enqueue(new MockResponse().setBody("{\"ads\":[" + ads + "],\"config\":{\"parcent_show_video_ads_of_inter\":-1,"
                + "\"max_show_popup_of_network_of_session\":9,\"max_click_ads_to_day\":5," + config + "}}"));
        PopupAdsManager.getInstance().fetchAdsConfig(null, false);
        idleUntil(() -> count(CONFIG_LOADED) > loaded && PopupAdsManager.getInstance().isAdReady());
    }

    private void open() {
        // Resets lastClickTime to 0 before every call so that consecutive opens in one test all
        // start from the same state.
        screen.lastClickTime = 0;
        screen.openActivity(NextActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NextActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // Exactly one intent per open, whether or not an ad showed.
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void displayRateThreeShowsAnAdOnEveryThirdOpening() throws Exception {
        MobileAds.setFillForTest(true);
        loadConfig(ADMOB, "\"display_rate_popup\":3");
        // Rate 3 gives running totals 1, 1, 1, 2: the first opening shows an ad, the second and
        // third do not, and the fourth does.
        for (int expected : new int[]{1, 1, 1, 2}) {
            open();
            assertEquals(expected, count(ADMOB_SHOWN));
        }
    }

    @Test
    public void timeGapHoldsBackTheNextAd() throws Exception {
        MobileAds.setFillForTest(true);
        // Rate 1 would show on every open, but offset_time_show_popup 30 holds the second,
        // immediate open back, so the total stays at 1.
        loadConfig(ADMOB, "\"display_rate_popup\":1,\"offset_time_show_popup\":30");
        open();
        open();
        assertEquals(1, count(ADMOB_SHOWN));
    }

    @Test
    public void noFillFallsThroughTheWaterfallToTheNextNetwork() throws Exception {
        // AdMob has no fill and Facebook fills.
        AudienceNetworkAds.setFillForTest(true);
        loadConfig(ADMOB + ",{\"type\":\"facebook\",\"key\":{\"popup\":\"f\"}}", "\"display_rate_popup\":1");
        open();
        assertEquals(0, count(ADMOB_SHOWN));
        // The Facebook ad shows instead of the AdMob one.
        assertEquals(1, count("show_popup_ads ads_network=facebook"));
    }

    @Test
    public void dailyClickCapStopsAdsUntilTheServerDayChanges() throws Exception {
        MobileAds.setFillForTest(true);
        loadConfig(ADMOB, "\"display_rate_popup\":1,\"time_sever\":\"d1\"");
        AdClickRecord record = DeviceInfoStore.getInstance(screen).getClickRecord();
        record.clickCount = 5;
        // The click count is raised to 5, equal to max_click_ads_to_day, before the first open, so
        // no ad shows.
        DeviceInfoStore.getInstance(screen).updateClickRecord(record);
        open();
        assertEquals(0, count(ADMOB_SHOWN));

        // A new time_sever value counts as a new day, so the same count of 5 no longer blocks.
        loadConfig(ADMOB, "\"display_rate_popup\":1,\"time_sever\":\"d2\"");
        open();
        assertEquals(1, count(ADMOB_SHOWN));
    }
}
