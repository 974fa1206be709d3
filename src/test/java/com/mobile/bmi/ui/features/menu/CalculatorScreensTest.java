/*
 * Exercises the five calculator screens under Robolectric, along with the view model that builds
 * their band lists. open puts a male user in the session and builds a screen on it. The tests then
 * type into fields, tap the sex and refresh buttons, and check result texts, the selected band,
 * tints and gauge angles. settle runs after each action so background band loading and the gauge
 * animation can finish. The last test calls the view model directly and checks every age's band
 * lists through await and assertBands.
 */
package com.mobile.bmi.ui.features.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bmicalculator.bmiindex.lossweight.R;
import com.github.mikephil.charting.charts.PieChart;
import com.mobile.bmi.data.model.BMI;
import com.mobile.bmi.data.model.User;
import com.mobile.bmi.ui.features.menu.bmi.BMIActivity;
import com.mobile.bmi.ui.features.menu.fat.BodyFatPercentActivity;
import com.mobile.bmi.ui.features.menu.ideal.IdealWeightActivity;
import com.mobile.bmi.ui.features.menu.metabolic.MetabolicReviewActivity;
import com.mobile.bmi.ui.features.menu.waist.WaistHeightActivity;
import com.mobile.bmi.ui.features.viewmodel.BMIViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.home.BmiAdapter;
import session.UserSession;

/**
 * The five calculators, each opened as the drawer opens it: on the profile's user, which the
 * screen then edits field by field.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorScreensTest {

    /**
     * The colour expected on the text and tint of a healthy result.
     */
    private static final int GREEN = 0xFF43A047;

    /**
     * The target weight is set to the weight itself, and setup() runs create, start and resume
     * before the screen is returned.
     */
    private static <A extends Activity> A open(Class<A> cls, int age, float height, float weight) {
        User user = new User(age, height, weight, weight);
        user.male = true;
        UserSession.getInstance().setUser(user);
        A activity = Robolectric.buildActivity(cls).setup().get();
        settle();
        return activity;
    }

    // Band lists are built on a background thread; the gauge turns over 1.5 s.
    private static void settle() {
        // Twenty rounds of a 20 ms real sleep and 100 ms of looper time give two seconds of
        // main-thread time, past the 1.5 s gauge turn.
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * setText fires the field's text-change listeners just as typing would, and settle lets the
     * recomputed result post.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
        settle();
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    private static BmiAdapter bands(Activity a) {
        return (BmiAdapter) ((RecyclerView) a.findViewById(R.id.recyclerViewBMI)).getAdapter();
    }

    /**
     * This relies on PorterDuffColorFilter equality, which compares colour and mode, so the filter
     * must be SRC_ATOP with exactly this colour.
     */
    private static void assertTint(int color, Activity a, int id) {
        assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP), ((ImageView) a.findViewById(id)).getColorFilter());
    }

    /**
     * Robolectric's drawable shadow records the resource a drawable was loaded from, so drawables
     * can be compared by id.
     */
    private static int imageRes(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void bmiMarksItsBandAndTurnsTheGauge() {
        BMIActivity a = open(BMIActivity.class, 30, 175, 70);
        // The BMI is 70 / 1.75² = 70 / 3.0625 = 22.86. The healthy range is 18.5 × 3.0625 = 56.66
        // to 25 × 3.0625 = 76.56 kg.
        assertEquals("22.86", text(a, R.id.tvBMI));
        assertEquals(8, bands(a).getItemCount());
        assertEquals("Normal", bands(a).getSelectedBmi().title);
        assertEquals("Normal", text(a, R.id.text_info_bmi_current));
        assertEquals(GREEN, ((TextView) a.findViewById(R.id.text_info_bmi_current)).getCurrentTextColor());
        assertEquals(R.drawable.ic_bmi_4, imageRes(a, R.id.img_weight_bmi));
        assertTint(GREEN, a, R.id.img_weight_bmi);
        assertEquals("56.66 - 76.56 kg", text(a, R.id.textWeightNormal));
        // Slices are the bands' widths (18.5–25 → 6.5); the scale runs 14..41, so 22.86 is -46°.
        PieChart chart = a.findViewById(R.id.chart);
        assertEquals(8, chart.getData().getDataSet().getEntryCount());
        assertEquals(6.5f, chart.getData().getDataSet().getEntryForIndex(3).getValue(), 0.001f);
        assertEquals(-46.4f, a.findViewById(R.id.imgTimer).getRotation(), 0.1f);

        type(a, R.id.editTextWeight, "100");
        // The BMI becomes 100 / 3.0625 = 32.65, and (32.65 − 27.5) × 135 / 13.5 = 51.5°, ten
        // degrees for each BMI unit.
        assertEquals("32.65", text(a, R.id.tvBMI));
        assertEquals("Obese class I", text(a, R.id.text_info_bmi_current));
        assertEquals(51.5f, a.findViewById(R.id.imgTimer).getRotation(), 0.1f);

        // Age 18 takes the child bands, which depend on sex.
        type(a, R.id.editTextAge, "18");
        assertEquals("Obese", text(a, R.id.text_info_bmi_current));
        // At 18 the second band's range tells the sexes apart: 18.2–25.7 for a male, then
        // 17.6–25.7 once the sex is toggled.
        assertEquals("18.2\u201325.7", bands(a).getItem(1).value);
        tap(a, R.id.imgSex);
        assertEquals(R.drawable.ic_female_active, imageRes(a, R.id.img_female));
        assertEquals("17.6\u201325.7", bands(a).getItem(1).value);

        // Under 7 the list empties, so no band is left selected.
        type(a, R.id.editTextAge, "5");
        assertEquals("0", text(a, R.id.tvBMI));
        assertEquals(0, bands(a).getItemCount());
        assertEquals(a.getString(R.string.text_non_support), text(a, R.id.text_info_bmi_current));

        // Refresh leaves the age reading 0 and empties the height and weight fields.
        tap(a, R.id.refresh);
        assertEquals("0", text(a, R.id.editTextAge));
        assertEquals("", text(a, R.id.editTextHeight));
        assertEquals("", text(a, R.id.editTextWeight));
    }

    @Test
    public void bmiWithoutAProfileTakesTheTypedValues() {
        // With no user in the session, the screen starts from empty fields and computes only from
        // what is typed, which gives the same 22.86 as the profile case.
        UserSession.getInstance().setUser(null);
        BMIActivity a = Robolectric.buildActivity(BMIActivity.class).setup().get();
        type(a, R.id.editTextAge, "30");
        type(a, R.id.editTextHeight, "175");
        type(a, R.id.editTextWeight, "70");
        assertEquals("22.86", text(a, R.id.tvBMI));
    }

    @Test
    public void bodyFatByNavyFormulaWithTheHipForWomenOnly() {
        BodyFatPercentActivity a = open(BodyFatPercentActivity.class, 30, 175, 70);
        // The hip field is hidden for a male and appears after the sex toggle, because only the
        // female result uses it.
        assertEquals(View.GONE, a.findViewById(R.id.ll_hip).getVisibility());
        type(a, R.id.editTextNeck, "37");
        type(a, R.id.editTextWaist, "85");
        // For a male, 17.71 % lands in the band 8–20. After the toggle and a hip of 95, 27.32 %
        // lands in 21–33, so the band values follow the sex.
        assertEquals("17.71 %", text(a, R.id.textValue));
        assertEquals("Healthy", bands(a).getSelectedBmi().title);
        assertEquals("8\u201320", bands(a).getSelectedBmi().value);
        assertTint(GREEN, a, R.id.image_result);

        tap(a, R.id.imgSex);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_hip).getVisibility());
        type(a, R.id.editTextHip, "95");
        assertEquals("27.32 %", text(a, R.id.textValue));
        assertEquals("21\u201333", bands(a).getSelectedBmi().value);

        // At age 5 the screen shows the unsupported text and greys the result image with the
        // inactive colour.
        type(a, R.id.editTextAge, "5");
        assertEquals(a.getString(R.string.text_non_support_v2), text(a, R.id.textValue));
        assertTint(a.getColor(R.color.default_inactive_item_color), a, R.id.image_result);

        // Refresh clears the measurements; only the age is read back from an empty field (as 0).
        tap(a, R.id.refresh);
        assertEquals("0", text(a, R.id.editTextAge));
        assertEquals("", text(a, R.id.editTextWaist));
        assertEquals(0, bands(a).getItemCount());
        // A new age finds no measurements left over from before the refresh.
        type(a, R.id.editTextAge, "30");
        assertEquals("0 %", text(a, R.id.textValue));
    }

    @Test
    public void idealWeightAndTheHealthyRange() {
        IdealWeightActivity a = open(IdealWeightActivity.class, 30, 170, 70);
        // 170 cm gives 63 kg and 180 cm gives 72 kg. The healthy range of 53.47–72.25 kg is 18.5
        // and 25 times 1.7².
        assertEquals("63 kg", text(a, R.id.ideal));
        assertEquals("53.47 - 72.25 kg", text(a, R.id.textWeightNormal));
        assertEquals(8, bands(a).getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.value1).getVisibility());

        // Under 7 the band strip and list go; a height with no ideal weight is not supported.
        type(a, R.id.editTextAge, "5");
        // INVISIBLE rather than GONE, so the strip still takes its space in the layout.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.ln_value).getVisibility());
        assertEquals(0, bands(a).getItemCount());
        type(a, R.id.editTextHeight, "90");
        assertEquals(a.getString(R.string.text_non_support_v2), text(a, R.id.ideal));

        // After refresh, both age and height read back as 0 on this screen.
        tap(a, R.id.refresh);
        assertEquals("0", text(a, R.id.editTextAge));
        assertEquals("0", text(a, R.id.editTextHeight));

        // Height first, then age: the ideal weight shows; a new height redraws the range too.
        type(a, R.id.editTextHeight, "180");
        type(a, R.id.editTextAge, "30");
        assertEquals("72 kg", text(a, R.id.ideal));
        type(a, R.id.editTextHeight, "170");
        assertEquals("63 kg", text(a, R.id.ideal));
        assertEquals("53.47 - 72.25 kg", text(a, R.id.textWeightNormal));
    }

    @Test
    public void basalMetabolicRateBySex() {
        MetabolicReviewActivity a = open(MetabolicReviewActivity.class, 30, 175, 70);
        // 1695.67 for a male becomes 1507.13 after the sex toggle, with age, height and weight
        // unchanged.
        assertEquals("1695.67 kcal/day", text(a, R.id.value));
        tap(a, R.id.imgSex);
        assertEquals(R.drawable.ic_female_active, imageRes(a, R.id.img_female));
        assertEquals("1507.13 kcal/day", text(a, R.id.value));

        type(a, R.id.editTextAge, "5");
        assertEquals(a.getString(R.string.text_non_support_v2), text(a, R.id.value));

        tap(a, R.id.refresh);
        // Refresh empties the age and weight fields.
        assertEquals("", text(a, R.id.editTextAge));
        assertEquals("", text(a, R.id.editTextWeight));
        // The cleared height and weight are not used again.
        type(a, R.id.editTextAge, "30");
        assertEquals("0 kcal/day", text(a, R.id.value));
    }

    @Test
    public void waistToHeightRatioWithItsBandBySex() {
        WaistHeightActivity a = open(WaistHeightActivity.class, 30, 160, 70);
        type(a, R.id.editTextWaist, "80");
        // 80 / 160 = 0.5 is healthy for a male. After the toggle, 85 / 160 = 0.53125 shows as
        // 0.53, inside the female band 0.49–0.54 with a different tint.
        assertEquals("0.5", text(a, R.id.textValue));
        assertEquals("Healthy", bands(a).getSelectedBmi().title);
        assertTint(GREEN, a, R.id.image_result);

        tap(a, R.id.imgSex);
        type(a, R.id.editTextWaist, "85");
        assertEquals("0.53", text(a, R.id.textValue));
        assertEquals("0.49\u20130.54", bands(a).getSelectedBmi().value);
        assertTint(0xFFFDD835, a, R.id.image_result);

        // Only a waist edit recomputes.
        type(a, R.id.editTextAge, "5");
        type(a, R.id.editTextWaist, "86");
        assertEquals(a.getString(R.string.text_non_support_v2), text(a, R.id.textValue));

        tap(a, R.id.refresh);
        assertEquals("", text(a, R.id.editTextAge));
        assertEquals("", text(a, R.id.editTextWaist));
    }

    @Test
    public void waistBandsFollowTheAgeTypedWithADecimal() {
        // The screen opens at age 5, so it has no bands at first; the typed 30.5 is rewritten to
        // 30 and the six waist bands appear.
        WaistHeightActivity a = open(WaistHeightActivity.class, 5, 160, 70);
        assertEquals(0, bands(a).getItemCount());
        type(a, R.id.editTextAge, "30.5");
        assertEquals("30", text(a, R.id.editTextAge));
        assertEquals(6, bands(a).getItemCount());
        type(a, R.id.editTextWaist, "80");
        assertEquals("Healthy", bands(a).getSelectedBmi().title);
    }

    private static List<BMI> await(List<List<BMI>> result) throws InterruptedException {
        // Polls up to 400 times, 5 ms apart, idling the main looper so a posted callback can run;
        // if no list arrives, get(0) throws and the test fails.
        for (int i = 0; i < 400 && result.isEmpty(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get(0);
    }

    @Test
    public void everyAgeFromSevenHasFatAndWaistBandsTheScreensCanMark() throws Exception {
        // Ages 6 to 100 are checked for both sexes. Age 6 checks the cut-off with no bands, and
        // every age from 7 must give 4 fat and 6 waist bands in a chain that assertBands accepts.
        BMIViewModel viewModel = new BMIViewModel();
        for (boolean male : new boolean[]{true, false}) {
            for (int age = 6; age <= 100; age++) {
                User user = new User(age, 170, 70, 70);
                user.male = male;
                List<List<BMI>> fat = new ArrayList<>();
                List<List<BMI>> waist = new ArrayList<>();
                viewModel.loadFatBmiList(user, fat::add);
                viewModel.loadWaistList(user, waist::add);
                String where = (male ? "male " : "female ") + age;
                assertBands(where, age < 7 ? 0 : 4, await(fat));
                assertBands(where, age < 7 ? 0 : 6, await(waist));
            }
        }
    }

    // The adapter reads the end bands as plain numbers and the middle ones as "low–high", each
    // starting where the one before ends.
    private static void assertBands(String where, int size, List<BMI> bands) {
        // For example, 18.5, 18.5–25, 25–30, 30 passes. A gap such as 18.5 followed by 18.6–25
        // fails, as does a middle band whose low is not below its high. A middle value without the
        // dash makes range[1] throw.
        assertEquals(where, size, bands.size());
        if (size == 0) return;
        float edge = Float.parseFloat(bands.get(0).value);
        for (int i = 1; i < size - 1; i++) {
            String[] range = bands.get(i).value.split("\u2013");
            assertEquals(where, edge, Float.parseFloat(range[0]), 0f);
            edge = Float.parseFloat(range[1]);
            assertTrue(where, Float.parseFloat(range[0]) < edge);
        }
        assertEquals(where, edge, Float.parseFloat(bands.get(size - 1).value), 0f);
    }
}
