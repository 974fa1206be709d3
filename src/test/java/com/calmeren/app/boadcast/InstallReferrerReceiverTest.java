package com.calmeren.app.boadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import app.util.ConfigLoader;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerReceiverTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 18080);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Limits the broadcast to this app and runs the receiver on the main looper. It then waits up
     * to 5 s for the request, getting null if none comes. Finally it idles for about a second so
     * the answer, handled on the main thread, has run before the checks.
     */
    private RecordedRequest broadcast(Intent intent) throws InterruptedException {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // The answer is handed over on the main thread
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return request;
    }

    @Test
    public void referrerIsStoredAndSentOnce() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        RecordedRequest sent = broadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=test"));

        assertEquals("/api/ads", sent.getPath());
        // The equals sign inside the referrer is percent-encoded as %3D in the form body.
        assertTrue(sent.getBody().readUtf8().contains("referrer=utm_source%3Dtest"));
        assertEquals("utm_source=test", ConfigLoader.getString(context, "referrer"));
        assertTrue(ConfigLoader.getBoolean(context, "referrer_sender"));

        // The second referrer is ignored: its takeRequest waits 5 s and returns null, and the
        // request count stays at 1.
        broadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=other"));
        assertEquals("utm_source=test", ConfigLoader.getString(context, "referrer"));
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void missingReferrerIsStoredAsUnknownAndAFailedSendIsNotMarked() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        // Without a referrer extra, the receiver substitutes unknown, and the 500 answer leaves
        // the sent flag false.
        RecordedRequest sent = broadcast(new Intent("com.android.vending.INSTALL_REFERRER"));

        assertTrue(sent.getBody().readUtf8().contains("referrer=unknown"));
        assertEquals("unknown", ConfigLoader.getString(context, "referrer"));
        assertFalse(ConfigLoader.getBoolean(context, "referrer_sender"));
    }
}
