/*
 * Runs a minimal BaseSplashActivity subclass against a MockWebServer on a fixed local port that
 * answers the ads-config request. It checks that the splash opens NextActivity exactly once
 * whether an open ad shows, the server fails or ads are off. nextScreenWithin polls the
 * application's started intents every 50 ms of wall time, idling the main looper each time.
 * tearDown resets AdMob fill, destroys the PopupAdsManager singleton's ads and stops the server,
 * so no test inherits another's ad state or port.
 */
package app.base;

import static com.calmeren.app.ads.PopupAdsManagerTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.calmeren.app.ads.PopupAdsManager;
import com.google.android.gms.ads.MobileAds;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BaseSplashActivityTest {

    /**
     * The splash's target. Its class name identifies the navigation in the started intent.
     */
    public static class NextActivity extends Activity {
    }

    // The app's own splash is not in the build yet: the smallest subclass, navigating as it does.
    public static class Splash extends BaseSplashActivity {
        @Override
        public void navigateToMain() {
            // Navigates through openActivity, so the base class's popup handling runs on the way.
            openActivity(NextActivity.class);
        }

        @Override
        public void initSplashViews() {
        }
    }

    /**
     * A new server per test instance, bound in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 18080);
    }

    @After
    public void tearDown() throws Exception {
        MobileAds.setFillForTest(false);
        PopupAdsManager.getInstance().onDestroyAds();
        server.shutdown();
    }

    // The splash timer runs on real time: wait, running the main looper, for the next started screen.
    private static Intent nextScreenWithin(long millis) throws InterruptedException {
        // Bounded by a wall-clock deadline. Returns the first started intent, or null if none
        // appears in time.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the intent it returns, so a later call sees only
            // newer starts.
            Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void splashWaitsForTheOpenAdThenOpensTheNextScreenOnce() throws Exception {
        MobileAds.setFillForTest(true);
        // An AdMob popup key with open_app_show_popup 1 and AdMob filling: an open ad is expected
        // before navigation.
        server.enqueue(new MockResponse().setBody("{\"ads\":[{\"type\":\"admob\",\"key\":{\"popup\":\"p\"}}],"
                + "\"config\":{\"open_app_show_popup\":1,\"max_click_ads_to_day\":5,\"open_close_ads_network\":\"admob\"}}"));
        Robolectric.buildActivity(Splash.class).setup();
        assertEquals(NextActivity.class.getName(), nextScreenWithin(5000).getComponent().getClassName());
        // Exactly one show_popup_ads line for admob, so the open ad was shown once.
        assertEquals(1, ShadowLog.getLogsForTag("AnalyticsLogger").stream()
                .filter(item -> item.msg.equals("show_popup_ads ads_network=admob")).count());
        // No further intent in another 1.5 s, so the ad closing did not open the next screen a
        // second time.
        assertNull(nextScreenWithin(1500));
    }

    @Test
    public void whenTheServerFailsTheSplashOpensTheNextScreenOnce() throws Exception {
        Robolectric.buildActivity(Splash.class).setup();
        // The config call waited at the server until now; its failure falls back to the asset.
        server.enqueue(new MockResponse().setResponseCode(500));
        idleUntil(() -> ShadowLog.getLogsForTag("AnalyticsLogger").stream().anyMatch(item -> item.msg.equals("user_config_local")));
        // A busy main thread: the splash timer's checks queue up behind it.
        Thread.sleep(2500);
        // Even with the timer checks piled up, the next screen opens within the following second.
        assertEquals(NextActivity.class.getName(), nextScreenWithin(1000).getComponent().getClassName());
        // The piled-up checks did not open a second screen.
        assertNull(nextScreenWithin(1500));
    }

    @Test
    public void withAdsOffTheSplashOpensTheNextScreenAtItsTimeLimit() throws Exception {
        // No ads list and only a max_time_show_splash value, so nothing is shown and the splash
        // opens the next screen at its limit.
        server.enqueue(new MockResponse().setBody("{\"config\":{\"max_time_show_splash\":1}}"));
        Robolectric.buildActivity(Splash.class).setup();
        assertEquals(NextActivity.class.getName(), nextScreenWithin(5000).getComponent().getClassName());
        assertNull(nextScreenWithin(1500));
    }
}
