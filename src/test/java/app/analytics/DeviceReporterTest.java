/*
 * Tests DeviceReporter.report, which stores a DeviceInfo record, saves the ReportData through
 * ConfigLoader and asks a country lookup over HTTP. reportAndSettle reports and then waits before
 * reading the record back from DeviceInfoStore. The lookup goes to a fixed local port, so a test
 * with nothing bound there sees it fail, while one with MockWebServer on that port gets its
 * answer.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;

import app.util.ConfigLoader;
import device.DeviceInfo;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import report.ReportData;
import storage.DeviceInfoStore;

@RunWith(RobolectricTestRunner.class)
public class DeviceReporterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // A fixed ANDROID_ID in Robolectric's settings, so the stored androidId can be compared
        // exactly.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
    }

    /**
     * Only version code, version name and language are set. The OS version and Android id in the
     * record come from the device.
     */
    private static ReportData data(String versionCode, String language) {
        ReportData data = new ReportData();
        data.versionCode = versionCode;
        data.versionName = "1.1";
        data.language = language;
        return data;
    }

    // The store read and the country lookup run in the background and answer on the main thread
    private DeviceInfo reportAndSettle(ReportData data) throws InterruptedException {
        DeviceReporter.report(context, data);
        // 50 rounds of 20 ms give the background work about one second. Each round idles the
        // looper so that main-thread answers are delivered.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return DeviceInfoStore.getInstance(context).getDeviceInfo();
    }

    @Test
    public void reportStoresTheDeviceRecord() throws Exception {
        // Nothing listens on the country lookup address: the lookup fails and the record stays
        DeviceInfo info = reportAndSettle(data("11", "en"));

        assertEquals("11", info.versionCode);
        assertEquals("1.1", info.versionName);
        assertEquals("en", info.language);
        assertEquals(Build.VERSION.RELEASE, info.osVersion);
        assertEquals("a1b2c3", info.androidId);
        assertNull(info.country);
        // The report itself is kept as well, under ReportData's class name.
        assertEquals("11", ConfigLoader.getObject(context, ReportData.class.getName(), ReportData.class).versionCode);
    }

    @Test
    public void laterReportOnlyRefreshesTheVersionCode() throws Exception {
        reportAndSettle(data("11", "en"));
        // The second report changes both version code and language, yet the record keeps the first
        // language "en" and takes only the new code "12".
        DeviceInfo info = reportAndSettle(data("12", "fr"));

        assertEquals("12", info.versionCode);
        assertEquals("en", info.language);
    }

    @Test
    public void countryLookupAnswerCompletesTheRecord() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"country\":\"VN\"}"));
        // Bound before report runs, so the lookup reaches this server instead of failing.
        server.start(InetAddress.getByName("127.0.0.1"), 18080);
        try {
            DeviceInfo info = reportAndSettle(data("11", "en"));
            // takeRequest confirms that the lookup asked for the /country path.
            assertEquals("/country", server.takeRequest().getPath());
            assertEquals("VN", info.country);
            assertEquals("en", info.language);
        } finally {
            // Shutting down in finally frees the fixed port even when an assert fails, so later
            // tests can bind it.
            server.shutdown();
        }
    }
}
