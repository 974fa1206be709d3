/*
 * Keeps a static, ordered list of live activities so any code can finish some or all of them or
 * reach the newest one. AppActivityBase adds each activity in onCreate and removes it in
 * onDestroy, so the last element is the most recently created activity still tracked. reset
 * finishes everything and installs a fresh list, finishBelowTop keeps only the root and the top,
 * and hasBackTarget reports whether anything is left or bypassCheck forces a true answer.
 */
package app.base;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.ObjectUtils;

public class ActivityHolder {

    /**
     * When true, hasBackTarget answers true even with an empty list.
     */
    public static boolean bypassCheck = false;

    private static List<AppCompatActivity> activities = new ArrayList<>();

    public static void push(AppCompatActivity activity) {
        if (activities == null) return;
        activities.add(activity);
    }

    public static void reset() {
        if (activities != null) {
            finishAll();
            activities.clear();
        }
        activities = new ArrayList<>();
    }

    public static void finishAll() {
        System.out.println("goToBackHome"+activities.size());
        for (AppCompatActivity activity : activities) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is emptied at once, so the later remove calls from each finished activity's
        // onDestroy find nothing to remove.
        activities.clear();
    }

    public static void finishSplash() {
        // Acts only when exactly two activities are tracked; any splash among them is finished and
        // the other one is left running.
        if (activities != null && activities.size() == 2) {
            for (AppCompatActivity activity : activities) {
                if (activity instanceof BaseSplashActivity) {
                    System.out.println("BaseSplashActivity"+activity);
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        }
    }


    public static AppCompatActivity peek() {
        if (activities == null || activities.isEmpty()) return null;
        // Returns the most recently pushed activity still in the list, or null when the list is
        // empty.
        return activities.get(activities.size()-1);
    }

    // Finishes every activity except the first and the last one.
    public static void finishBelowTop() {
        if (activities == null || activities.isEmpty()) return;
        int position = 0;
        synchronized (activities) {
            for (AppCompatActivity activity : activities) {
                // Example: with four tracked activities, positions 1 and 2 are finished while 0
                // and 3 stay; finished entries remain listed until their own onDestroy removes
                // them.
                if (activity != null && !activity.isFinishing() && position != 0) {
                    if (position != activities.size() - 1) {
                        activity.finish();
                    }
                }
                position++;
            }
        }
    }

    public static boolean hasBackTarget() {
        return !ObjectUtils.isEmpty(activities) || bypassCheck;
    }

    public static void remove(AppCompatActivity activity) {
        if (activities == null) return;
        activities.remove(activity);
    }
}
