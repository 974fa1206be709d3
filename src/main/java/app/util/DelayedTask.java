package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls its listener once, on the main thread, after the given time in milliseconds.
 */
public class DelayedTask {

    public interface TimerListener {
        void onTimeUp(long time);
    }

    public void schedule(long time, TimerListener listener) {
        // Each call posts a new runnable that nothing keeps, so it cannot be cancelled; time comes
        // back unchanged.
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onTimeUp(time), time);
    }
}
