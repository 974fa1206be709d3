/*
 * Drives the app under Robolectric from SplashActivity, its launcher entry, through onboarding and
 * the profile screen to MainActivity, and checks the saved user, the weight in DatabaseHelper and
 * the main screen's text. waitFor moves the test along by building each activity that gets started
 * and keeping the newest in current, which fill and the assertions read. Each test sets the
 * UserSession user itself first, and tearDown calls AppResetHelper.clearAppState after each.
 */
package com.mobile.bmi.ui.features.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.data.db.DatabaseHelper;
import com.mobile.bmi.data.model.User;
import com.mobile.bmi.ui.features.input.InputDataActivity;
import com.mobile.bmi.ui.features.main.MainActivity;
import com.mobile.bmi.ui.features.start.StartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.base.ActivityHolder;
import app.base.AppResetHelper;
import session.UserSession;
import utils.DateUtils;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The activity the test is on; waitFor replaces it whenever a new activity is started, and
     * fill reads its input fields.
     */
    private Activity current;

    @After
    public void tearDown() {
        AppResetHelper.clearAppState();
    }

    /**
     * Starts SplashActivity with the package's launch intent and runs it through setup (create,
     * start, resume), as a launcher tap would.
     */
    private void launch() {
        current = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    // Lets the looper and the background work (the ads config, the splash timer, the database)
    // run, following each screen that is started, until the given screen has been shown for a
    // few rounds.
    private <T extends Activity> T waitFor(Class<T> screen) throws Exception {
        // At most 100 rounds; shown resets to 0 whenever current is another class, so success
        // needs 5 rounds in a row, and each round sleeps 50 ms and advances the looper clock 500
        // ms. If the screen never comes, cast throws ClassCastException.
        for (int i = 0, shown = 0; i < 100 && shown < 5; i++) {
            shown = screen.isInstance(current) ? shown + 1 : 0;
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // One started intent is taken per round; another started in the same round is followed
            // on a later one.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                // The same intent is passed on so the new screen sees its extras; the screen left
                // behind is not destroyed here.
                current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            }
        }
        return screen.cast(current);
    }

    /**
     * current must be the profile screen, which holds these fields and btn_submit; the arguments
     * go age, height, current weight, target weight.
     */
    private void fill(String age, String height, String weight, String target) {
        ((EditText) current.findViewById(R.id.edt_age)).setText(age);
        ((EditText) current.findViewById(R.id.edt_height)).setText(height);
        ((EditText) current.findViewById(R.id.edt_current_weight)).setText(weight);
        ((EditText) current.findViewById(R.id.edt_target_weight)).setText(target);
        current.findViewById(R.id.btn_submit).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void firstStartGoesFromOnboardingThroughTheProfileToMain() throws Exception {
        UserSession.getInstance().setUser(null);
        launch();
        Activity start = waitFor(StartActivity.class);

        start.findViewById(R.id.start).performClick();
        // The male picture is the choice that user.male is checked against below.
        start.findViewById(R.id.img_male).performClick();
        Activity input = waitFor(InputDataActivity.class);
        // The first profile cannot be left without saving.
        assertEquals(View.GONE, input.findViewById(R.id.back).getVisibility());

        fill("30", "170", "72.5", "65");
        waitFor(MainActivity.class);
        User user = UserSession.getInstance().getUser();
        assertEquals(30, user.age);
        assertEquals(170f, user.height, 0f);
        assertEquals(65f, user.targetWeight, 0f);
        assertTrue(user.male);
        // The weight of 72.5 is checked where it is stored, in the database under today's date.
        assertEquals(72.5f, new DatabaseHelper(app).getWeight(DateUtils.getCurrentDate()), 0.001f);
        assertEquals("72.5 kg", text(current.getWindow().getDecorView(), R.id.tvWeight));
        // Main is on top of the holder; the onboarding screens below it are closed.
        assertSame(current, ActivityHolder.peek());
        // isFinishing is true once finish has been called, so both onboarding screens were closed.
        assertTrue(start.isFinishing());
        assertTrue(input.isFinishing());
    }

    @Test
    public void theProfileWarnsOfEachBadFieldAndStays() throws Exception {
        UserSession.getInstance().setUser(null);
        current = Robolectric.buildActivity(InputDataActivity.class,
                new Intent(app, InputDataActivity.class).putExtra(String.class.getName(), "FEMALE")).setup().get();
        // Rows are age, height, current weight, target weight and the expected toast; 49.5 and 50
        // both fail, so the height must be above 50.
        String[][] cases = {
                {"30", "", "70", "65", "Please fill in every field."},
                {"6", "170", "70", "65", "The age must be 7 years or more."},
                {"30", "50", "70", "65", "The height must be more than 50 cm."},
                {"30", "49.5", "70", "65", "The height must be more than 50 cm."},
                {"30", "170", "70", "10", "The weights must be more than 10 kg."},
        };
        for (String[] c : cases) {
            fill(c[0], c[1], c[2], c[3]);
            // Lets the click's toast be posted, so getLatestToast is the one for this row.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[4], text(ShadowToast.getLatestToast().getView(), R.id.toast_text));
        }
        assertNull(UserSession.getInstance().getUser());
        assertFalse(current.isFinishing());
    }

    @Test
    public void aLaterStartGoesStraightToMainWithTheSavedProfile() throws Exception {
        User user = new User(45, 182, 90, 80);
        UserSession.getInstance().setUser(user);
        launch();
        View screen = waitFor(MainActivity.class).getWindow().getDecorView();
        // Whole values show with no decimal part, as in "182 cm".
        assertEquals("45 Y", text(screen, R.id.tvAge));
        assertEquals("182 cm", text(screen, R.id.tvHeight));
        assertEquals("90 kg", text(screen, R.id.tvWeight));
    }
}
