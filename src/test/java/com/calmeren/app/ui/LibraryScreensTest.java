/*
 * Exercises the more-apps list, the policy web screen, the settings screen and the finish screen
 * under Robolectric. The app list and share link come from an AdsResponse saved in ConfigLoader.
 * The policy link travels as a VmbAppInfo parcelable extra keyed by its class name. Started
 * activities are read from the shadows, not launched. AppResetHelper clears app state after each
 * test so a stored config does not reach the next one.
 */
package com.calmeren.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bmicalculator.bmiindex.lossweight.R;
import com.calmeren.app.data.mode.AdsResponse;
import com.calmeren.app.data.mode.VmbAppInfo;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.base.AppResetHelper;
import app.util.ConfigLoader;
import app.util.ScreenUtils;

@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AppResetHelper.clearAppState();
    }

    /**
     * Caches the config that the screens read when they are created, so it must be stored before
     * an activity is built.
     */
    private void storeConfig(String json) {
        ConfigLoader.save(context, AdsResponse.class, new Gson().fromJson(json, AdsResponse.class));
    }

    /**
     * Builds app info carrying a policy link and this app's package id.
     */
    private static VmbAppInfo policyInfo() {
        // What MainActivity's Policy entry hands on
        VmbAppInfo info = new VmbAppInfo();
        info.linkPolicy = "https://docs.example/privacy-policy";
        info.packageId = "com.bmicalculator.bmiindex.lossweight";
        return info;
    }

    @Test
    public void moreAppsListShowsTheConfigAppsAndOpensOne() {
        storeConfig("{\"list_more_apps_ads\":[{\"title\":\"Notes\",\"url\":\"https://apps.example/notes\"},"
                + "{\"title\":\"Timer\",\"url\":\"https://apps.example/timer\"}]}");
        // Both config entries are laid out as rows, in config order.
        ListAppActivity activity = Robolectric.buildActivity(ListAppActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView recycler = activity.findViewById(R.id.recycler);
        assertEquals(2, recycler.getChildCount());
        View second = recycler.getChildAt(1);
        assertEquals("Timer", ((TextView) second.findViewById(R.id.title)).getText().toString());

        // Tapping a row opens its url through an ACTION_VIEW intent.
        second.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://apps.example/timer", opened.getDataString());
    }

    @Test
    public void policyScreenLoadsTheLinkItIsGiven() {
        ListAppActivity caller = Robolectric.buildActivity(ListAppActivity.class).setup().get();
        // openActivity with createBundle puts the info where PolicyActivity reads it; the started
        // intent is captured and then used to build that screen.
        caller.openActivity(PolicyActivity.class, caller.createBundle(policyInfo()));
        Intent intent = shadowOf(caller).getNextStartedActivity();

        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
        WebView webView = policy.findViewById(R.id.webView);
        assertEquals("https://docs.example/privacy-policy", shadowOf(webView).getLastLoadedUrl());
        // The loading view stays visible until the page finishes, which the test triggers through
        // the WebView's own client.
        assertEquals(View.VISIBLE, policy.findViewById(R.id.loading).getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://docs.example/privacy-policy");
        assertEquals(View.GONE, policy.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void settingsScreenOpensItsEntries() {
        // link_share supplies the end of the shared text; the more-apps list has one entry.
        storeConfig("{\"link_share\":\"https://apps.example/bmi\",\"list_more_apps_ads\":[{\"title\":\"Notes\",\"url\":\"https://apps.example/notes\"}]}");
        Intent intent = new Intent(context, SettingAppActivity.class).putExtra(VmbAppInfo.class.getName(), policyInfo());
        SettingAppActivity settings = Robolectric.buildActivity(SettingAppActivity.class, intent).setup().get();

        // Each tap starts one activity, read back in order with getNextStartedActivity.
        settings.findViewById(R.id.itemMoreApp).performClick();
        assertEquals(ListAppActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.itemRate).performClick();
        // Rate opens the market details page for this package.
        assertEquals("market://details?id=" + context.getPackageName(), shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.itemShare).performClick();
        // Share starts an outer intent whose EXTRA_INTENT carries the text ending in link_share.
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://apps.example/bmi"));
        settings.findViewById(R.id.itemPolicy).performClick();
        // Policy passes on the VmbAppInfo that the settings screen was given.
        Intent policy = shadowOf(settings).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("https://docs.example/privacy-policy",
                ((VmbAppInfo) policy.getParcelableExtra(VmbAppInfo.class.getName())).linkPolicy);

        settings.findViewById(R.id.btnBack).performClick();
        // Back finishes the settings screen.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void settingsScreenWithoutAppInfoOpensThePolicyScreenWithNoLinkWhichCloses() {
        // Built with no extras, so there is no app info to pass on.
        SettingAppActivity settings = Robolectric.buildActivity(SettingAppActivity.class).setup().get();
        settings.findViewById(R.id.itemPolicy).performClick();
        Intent policy = shadowOf(settings).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
        assertFalse(policy.hasExtra(VmbAppInfo.class.getName()));
        // Without the extra, the policy screen has no link and finishes during setup.
        assertTrue(Robolectric.buildActivity(PolicyActivity.class, policy).setup().get().isFinishing());
    }

    @Test
    public void finishScreenPlaysItsSequenceThenCloses() {
        // Setup alone does not start the sequence, so the screen stays open until focus arrives.
        ActivityController<FinishActivity> controller = Robolectric.buildActivity(FinishActivity.class).setup();
        FinishActivity finish = controller.get();
        View content = finish.findViewById(R.id.llTxtView);
        assertFalse(finish.isFinishing());

        // Focus starts the sequence: fade in, move to the centre, fade out, close
        controller.windowFocusChanged(true);
        // Three seconds of looper time covers the whole sequence.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The content ends vertically centred: half the screen height minus half its own height,
        // within 1 px. For example, a screen of 640 and content of 100 give y 270.
        assertEquals(ScreenUtils.getScreenHeight(finish) / 2 - content.getMeasuredHeight() / 2, content.getY(), 1f);
        // It ends fully faded out, and the screen is finishing.
        assertEquals(0f, content.getAlpha(), 0.01f);
        assertTrue(finish.isFinishing());
    }
}
