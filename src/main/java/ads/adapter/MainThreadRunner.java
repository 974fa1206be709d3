/*
 * Posts runnables to the main looper through a new Handler; zero delay still queues the runnable
 * instead of running it inline.
 */
package ads.adapter;

import android.os.Handler;
import android.os.Looper;

public class MainThreadRunner {

    public static void runOnMainThread(Runnable runnable) {
        runOnMainThreadDelayed(runnable, 0);
    }

    public static void runOnMainThreadDelayed(Runnable runnable, long delay) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.postDelayed(runnable, delay);
    }

}
