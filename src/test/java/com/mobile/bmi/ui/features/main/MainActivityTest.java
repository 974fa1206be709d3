/*
 * Drives the whole main screen under Robolectric. Each test puts a male profile in the user
 * session, seeds weights through the database helper and builds MainActivity. It then switches
 * tabs, taps views and checks texts, charts, dialogs and started activities. Background work is
 * waited for by settle after every action, and page finds a tab's view through the fragment
 * manager. Config saved with ConfigLoader and the ads fill flag are set before startMain; tearDown
 * resets the flag and the app state.
 */
package com.mobile.bmi.ui.features.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bmicalculator.bmiindex.lossweight.R;
import com.calmeren.app.ads.InterstitialAdManager;
import com.calmeren.app.data.mode.AdsResponse;
import com.calmeren.app.data.mode.VmbAppInfo;
import com.calmeren.app.ui.FinishActivity;
import com.calmeren.app.ui.PolicyActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.mobile.bmi.data.db.DatabaseHelper;
import com.mobile.bmi.data.model.User;
import com.mobile.bmi.data.model.Weight;
import com.mobile.bmi.ui.features.input.InputDataActivity;
import com.mobile.bmi.ui.features.menu.bmi.BMIActivity;
import com.mobile.bmi.ui.features.menu.fat.BodyFatPercentActivity;
import com.mobile.bmi.ui.features.menu.ideal.IdealWeightActivity;
import com.mobile.bmi.ui.features.menu.metabolic.MetabolicReviewActivity;
import com.mobile.bmi.ui.features.menu.waist.WaistHeightActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.base.AppResetHelper;
import app.home.BmiAdapter;
import app.home.HomeFragment;
import app.weight.WeightFragment;
import app.util.ConfigLoader;
import dialog.InputDialog;
import history.HistoryFragment;
import session.UserSession;
import statistic.StatisticFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so these initialisers give every test its own
     * helper on the running application.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final DatabaseHelper db = new DatabaseHelper(context);
    private MainActivity main;

    /**
     * Runs after every test, so the ad fill turned on by the exit-ad test and the session, config
     * and weights a test stores do not reach the next test.
     */
    @After
    public void tearDown() {
        MobileAds.setFillForTest(false);
        AppResetHelper.clearAppState();
    }

    private static String daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, -days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    // A man of 30, 170 cm, 72.5 kg, aiming at 65 kg, weighed 40 and 10 days ago (and today).
    private void startMain(boolean weighedToday) throws InterruptedException {
        // weighedToday decides whether home finds a weight for today; without one, home opens the
        // weight dialog, as the dialog test expects.
        User user = new User(30, 170, 72.5f, 65);
        user.male = true;
        UserSession.getInstance().setUser(user);
        db.insertWeight(new Weight(daysAgo(40), 80f));
        db.insertWeight(new Weight(daysAgo(10), 78f));
        if (weighedToday) {
            db.insertWeight(new Weight(daysAgo(0), 75f));
        }
        // setup() runs create, start and resume, and visible() attaches the window so the views
        // can be drawn and clicked.
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
    }

    // The view models load in the background and post their results to the main looper. The
    // screen is drawn after each step, as a device would, which moves the drawer's slide on.
    private void settle() throws InterruptedException {
        // Each of the ten rounds sleeps 20 ms of real time so background threads can post, then
        // runs 200 ms of looper time, about two seconds of main-thread time in all; anything that
        // arrives later is not seen.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            main.getWindow().getDecorView().draw(new Canvas());
        }
    }

    /**
     * Setting the selected item is expected to move the pager just as a tap on the bar would;
     * settle then lets the new page load.
     */
    private void selectTab(int id) throws InterruptedException {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(id);
        settle();
    }

    /**
     * Returns the view of the first attached fragment of the given type; a tab the pager has not
     * created, or has dropped, fails with that class's name.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Counts the points on the tab's line chart, one for each stored weight inside the chosen
     * period.
     */
    private static int entries(View page) {
        return ((LineChart) page.findViewById(R.id.chartView)).getData().getEntryCount();
    }

    @Test
    public void homeShowsTheProfileBmiBandsGaugeAndHealthyRange() throws Exception {
        startMain(true);
        checkHome();
        // The pager drops Home's page for a far tab; shown again, it is filled again.
        selectTab(R.id.tab_history);
        selectTab(R.id.tab_home);
        checkHome();
    }

    private void checkHome() {
        // The BMI is 72.5 / 1.7² = 72.5 / 2.89 = 25.09, which falls in the fifth of eight bands,
        // index 4. The healthy range is 18.5 × 2.89 = 53.47 to 25 × 2.89 = 72.25 kg. The weight
        // shown is the profile's 72.5, not today's stored 75.
        View home = page(HomeFragment.class);
        assertEquals("30 Y", text(home, R.id.tvAge));
        assertEquals("170 cm", text(home, R.id.tvHeight));
        assertEquals("72.5 kg", text(home, R.id.tvWeight));
        assertEquals("25.09", text(home, R.id.tvBMI));
        assertEquals("Overweight", text(home, R.id.text_info_bmi_current));
        assertEquals("53.47 - 72.25 kg", text(home, R.id.textWeightNormal));
        RecyclerView bands = home.findViewById(R.id.recyclerViewBMI);
        assertEquals(8, bands.getAdapter().getItemCount());
        assertEquals(4, ((BmiAdapter) bands.getAdapter()).selectedIndex);
        // Eight slices; the needle turns from the middle of 14..41 towards BMI 25.09.
        assertEquals(8, ((PieChart) home.findViewById(R.id.chart)).getData().getEntryCount());
        // For example, (25.09 − 27.5) × 135 / 13.5 = −24.1°, a turn to the left of centre because
        // the BMI is below 27.5.
        assertEquals((25.09f - 27.5f) * 135 / 13.5f, home.findViewById(R.id.imgTimer).getRotation(), 0.1f);
        // Weighed today: no weight is asked for.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theWeightDialogSavesTodaysWeightAndTheTabsReload() throws Exception {
        startMain(false);
        // Not weighed today: home asks for it; cancelling saves nothing.
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked instanceof InputDialog && asked.isShowing());
        asked.findViewById(R.id.btn_submit_cancel).performClick();
        // Today still reads -1, the value the store gives for a day with no row.
        assertEquals(-1f, db.getWeight(daysAgo(0)), 0f);

        selectTab(R.id.tab_weight);
        // The newest stored weight is 78, from ten days ago, because nothing was saved for today.
        assertEquals("78 kg", text(page(WeightFragment.class), R.id.tvWeight));
        main.findViewById(R.id.fab_input).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog splits a weight into whole kilograms and tenths, so 72.5 shows as 72 and 5,
        // and 71 with 8 is saved as 71.8.
        NumberPicker kilograms = dialog.findViewById(R.id.weight);
        NumberPicker tenths = dialog.findViewById(R.id.sub_weight);
        // It starts at the profile's weight.
        assertEquals(72, kilograms.getValue());
        assertEquals(5, tenths.getValue());
        kilograms.setValue(71);
        tenths.setValue(8);
        dialog.findViewById(R.id.btn_submit).performClick();
        settle();

        // Saving closes the dialog and reloads the tabs. The change is 71.8 − 80 = −8.2 against
        // the oldest row, and history now lists three rows.
        assertFalse(dialog.isShowing());
        assertEquals(71.8f, db.getWeight(daysAgo(0)), 0.001f);
        assertEquals("71.8 kg", text(page(WeightFragment.class), R.id.tvWeight));
        assertEquals("-8.2 kg", text(page(WeightFragment.class), R.id.tvChange));
        selectTab(R.id.tab_history);
        assertEquals(3, ((RecyclerView) page(HistoryFragment.class)).getAdapter().getItemCount());
    }

    @Test
    public void theWeightTabSummarisesAndChartsThePickedPeriod() throws Exception {
        startMain(true);
        selectTab(R.id.tab_weight);
        View tab = page(WeightFragment.class);
        // Current 75 is today's row, start 80 is the oldest row and target 65 comes from the
        // profile. The average is (80 + 78 + 75) / 3 = 77.67, the change is 75 − 80 = −5 and the
        // remaining is 65 − 75 = −10. The BMI of 25.09 uses the profile's 72.5 kg, not 75.
        assertEquals("75 kg", text(tab, R.id.tvWeight));
        assertEquals("80 kg", text(tab, R.id.tvStart));
        assertEquals("65 kg", text(tab, R.id.tvTarget));
        assertEquals("77.67 kg", text(tab, R.id.tvAverage));
        assertEquals("-5 kg", text(tab, R.id.tvChange));
        assertEquals("-10 kg", text(tab, R.id.tvRemaining));
        assertEquals("25.09", text(tab, R.id.tvBmi));
        // Two weeks first; the whole log on "All".
        assertEquals(2, entries(tab));
        // Two weeks holds the rows from 10 days ago and today; All adds the row from 40 days ago.
        tab.findViewById(R.id.tvAll).performClick();
        settle();
        assertEquals(3, entries(tab));
    }

    @Test
    public void theStatisticTabChartsThePickedPeriod() throws Exception {
        startMain(true);
        selectTab(R.id.tab_statistic);
        View tab = page(StatisticFragment.class);
        // The tab opens on a period holding two points; three months also takes in the row from 40
        // days ago.
        assertEquals(2, entries(tab));
        tab.findViewById(R.id.tv3M).performClick();
        settle();
        assertEquals(3, entries(tab));
    }

    @Test
    public void theHistoryListsTheWeightsNewestFirstWithTheChange() throws Exception {
        startMain(true);
        selectTab(R.id.tab_history);
        RecyclerView list = (RecyclerView) page(HistoryFragment.class);
        // Rows are newest first, and each change is against the next older row: 75 − 78 = −3 and
        // 78 − 80 = −2. The oldest row has nothing to compare with, so its change is empty.
        String[][] rows = {{daysAgo(0), "75 kg", "-3 kg"}, {daysAgo(10), "78 kg", "-2 kg"}, {daysAgo(40), "80 kg", ""}};
        assertEquals(rows.length, list.getAdapter().getItemCount());
        for (int i = 0; i < rows.length; i++) {
            // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
            // relies on all three rows being on screen.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(rows[i][0], text(row, R.id.date));
            assertEquals(rows[i][1], text(row, R.id.weight));
            assertEquals(rows[i][2], text(row, R.id.diff_weight));
        }
    }

    @Test
    public void everyDrawerEntryOpensItsScreenOrAction() throws Exception {
        // The config is saved before the activity starts, so the help entry can build its mail
        // link from the feedback address in it.
        ConfigLoader.save(context, AdsResponse.class, new Gson().fromJson("{\"mail_send_feedback\":\"help@apps.example\"}", AdsResponse.class));
        startMain(true);
        // The drawer is opened from the history tab so that the Home entry's return to the first
        // tab can be seen at the end.
        selectTab(R.id.tab_history);
        main.findViewById(R.id.menu).performClick();
        settle();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        // Each row is tapped in turn (headers and dividers do nothing); the drawer closes on a
        // choice and is opened again for the next one.
        Map<String, Intent> opened = new HashMap<>();
        RecyclerView menu = main.findViewById(R.id.menu_list);
        // Scrolling first makes sure the row has a view holder. getNextStartedActivity removes the
        // intent it returns, so each title maps only to what its own tap started, or to null for
        // rows that start nothing.
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            settle();
            View row = menu.findViewHolderForAdapterPosition(i).itemView;
            String title = text(row, R.id.title);
            row.performClick();
            settle();
            opened.put(title, shadowOf(main).getNextStartedActivity());
            if (!drawer.isDrawerOpen(Gravity.START)) {
                main.findViewById(R.id.menu).performClick();
                settle();
            }
        }
        assertEquals(IdealWeightActivity.class.getName(), opened.get("Ideal weight").getComponent().getClassName());
        assertEquals(BMIActivity.class.getName(), opened.get("Body mass index (BMI)").getComponent().getClassName());
        assertEquals(WaistHeightActivity.class.getName(), opened.get("Waist-to-height ratio").getComponent().getClassName());
        assertEquals(BodyFatPercentActivity.class.getName(), opened.get("Body fat percentage").getComponent().getClassName());
        assertEquals(MetabolicReviewActivity.class.getName(), opened.get("Basal metabolic rate").getComponent().getClassName());
        // The profile screen without the first-run extra: it closes after saving.
        Intent profile = opened.get("Age, height and weight");
        assertEquals(InputDataActivity.class.getName(), profile.getComponent().getClassName());
        assertFalse(profile.hasExtra(String.class.getName()));
        Intent policy = opened.get("Privacy policy");
        assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
        // The policy screen receives its link inside a parcelable app-info extra keyed by that
        // class's name.
        assertEquals("https://docs.example/privacy-policy",
                ((VmbAppInfo) policy.getParcelableExtra(VmbAppInfo.class.getName())).linkPolicy);
        // Rate opens a market URI for this package, Help opens a mailto with the saved address,
        // and Share goes through the system chooser.
        assertEquals("market://details?id=" + context.getPackageName(), opened.get("Rate the app").getDataString());
        assertEquals("mailto:help@apps.example", opened.get("Help and feedback").getDataString());
        assertEquals(Intent.ACTION_CHOOSER, opened.get("Share the app").getAction());
        // Home goes back to the first tab, in the pager and in the bottom bar.
        assertNull(opened.get("Home"));
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.viewpager_main)).getCurrentItem());
        assertEquals(R.id.tab_home, ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).getSelectedItemId());
    }

    @Test
    public void backOffersTheExitDialogAndExitClosesTheApp() throws Exception {
        startMain(true);
        // The first back shows the exit dialog; cancel dismisses it and leaves the activity
        // running.
        main.onBackPressed();
        settle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        settle();
        // The second back, followed by the exit button, starts FinishActivity and finishes main.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertEquals(FinishActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void withAnExitAdBackShowsItAndThenClosesTheApp() throws Exception {
        // The config turns on the close-app popup on the admob network with an exit-popup key. It
        // is saved before startMain so the activity reads it, and the fill flag set next is turned
        // off again in tearDown.
        ConfigLoader.save(context, AdsResponse.class, new Gson().fromJson("{\"config\":{\"close_app_show_popup\":1,"
                + "\"open_close_ads_network\":\"admob\",\"type_admob_static\":1},"
                + "\"ads\":[{\"type\":\"admob\",\"key\":{\"popup\":\"exit-popup\"}}]}", AdsResponse.class));
        MobileAds.setFillForTest(true);
        startMain(true);
        // Loaded as the splash does when the config asks for the close-app ad.
        InterstitialAdManager.getInstance().loadOpenExitPopup(null);
        settle();

        // With the exit ad loaded, back shows no dialog and goes straight to FinishActivity.
        main.onBackPressed();
        settle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(FinishActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
