package com.mobile.bmi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Starts the app as a user would: the manifest's Application and LAUNCHER activity, then the
 * steps of -Dsteps (separated by ";"): a view id name or a visible text is tapped (lists are
 * scrolled to a text further down), "id=text" types text or sets a NumberPicker's value, "back"
 * presses back on the open dialog or else on the screen. After each step it prints the texts on
 * screen and saves target/screenshots/NN.png.
 * Not a test of its own: surefire's default includes skip it (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLaunch {

    /**
     * The top of the stack is the current screen. The launch screen is never popped.
     */
    private final Deque<Activity> screens = new ArrayDeque<>();
    private Activity current;
    private int shots;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        show("launch");
        // A missing property gives "", so there are no steps. Empty pieces, as from a trailing
        // ";", are skipped.
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.trim().isEmpty()) continue;
            // Matched exactly and untrimmed, so "back " is looked up as a view name.
            if (step.equals("back")) {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                else current.onBackPressed();
                show(step);
                continue;
            }
            int eq = step.indexOf('=');
            // Only the first '=' splits, and the text after it may hold more '='. eq > 0 means a
            // step starting with '=' is used whole as the name. With '=', a NumberPicker takes the
            // integer after it, and any other view is cast to EditText.
            View view = find(eq > 0 ? step.substring(0, eq) : step);
            if (view == null) {
                System.out.println("!! no view for: " + step);
            } else if (view instanceof NumberPicker) {
                ((NumberPicker) view).setValue(Integer.parseInt(step.substring(eq + 1)));
            } else if (eq > 0) {
                ((EditText) view).setText(step.substring(eq + 1));
            } else {
                // A row's listener may sit on a parent of the text that was named.
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
            }
            show(step);
        }
    }

    private void start(Intent intent) throws Exception {
        // The intent must name a component whose class is an Activity; asSubclass throws
        // otherwise.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window, so views are laid out and have sizes for the screenshot.
        current = Robolectric.buildActivity(cls, intent).setup().visible().get();
        screens.push(current);
    }

    private void settle() throws Exception {
        // 20 rounds: at least 1 s of real time and 10 s of looper time.
        for (int i = 0; i < 20; i++) {
            // Background work (database, config) gets real time to post its results.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Starts made through the application come first, then starts from the current screen.
            // At most one screen opens per round.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(current).getNextStartedActivity();
            // Implicit intents, such as a URL view, are taken off the queue but not started.
            if (next != null && next.getComponent() != null) start(next);
            // A screen that closed hands back to the one below it.
            while (current.isFinishing() && screens.size() > 1) {
                screens.pop();
                current = screens.peek();
            }
        }
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog takes precedence; only the latest one is looked at.
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return current.getWindow().getDecorView();
    }

    private View find(String key) {
        // getIdentifier returns 0 when no id has that name; then the search falls back to text.
        int id = current.getResources().getIdentifier(key, "id", current.getPackageName());
        View view = id != 0 ? root().findViewById(id) : null;
        if (view == null) view = findText(root(), key);
        // A row further down a list is laid out only once the list is scrolled to it.
        for (RecyclerView list : lists(root(), new ArrayList<>())) {
            // Scrolling happens only while nothing is found yet; lists are tried in tree order.
            for (int i = 0; view == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                // 100 ms lets the scrolled rows be laid out before they are searched.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                view = findText(list, key);
            }
        }
        return view;
    }

    // The lists on screen, but not a pager's own, whose scrolling would change the page.
    private static List<RecyclerView> lists(View view, List<RecyclerView> found) {
        // Invisible and gone subtrees are skipped, together with their children.
        if (view.getVisibility() != View.VISIBLE) return found;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && !(view.getParent() instanceof ViewPager2)) found.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // The whole text must match exactly, including case.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    private void show(String step) throws Exception {
        settle();
        View root = root();
        System.out.println("== " + step + " -> " + current.getClass().getSimpleName());
        printTexts(root);
        File dir = new File("target/screenshots");
        dir.mkdirs();
        // createBitmap throws on a zero size, as for a root that is not laid out yet; 1 px is the
        // minimum.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Names run 00, 01, ...; from 100 on they take three digits.
        File file = new File(dir, String.format("%02d.png", shots++));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }
}
