/*
 * Debug helpers. d discards its argument, log and logError write to Logcat under the tag
 * "DebugLog", and showToast shows String arguments as long toasts on the main thread.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.calmeren.app.VMForegroundApp;

public class DebugLog {

    // No-op.
    public static void d(Object args) {
    }

    public static void log(String message) {
        Log.d("DebugLog", message);
    }

    public static void logError(String message) {
        Log.e("DebugLog", message);
    }


    public static void showToast(Object args) {

        if (args == null) {
            return;
        }
        // Posting to the main looper lets any thread call this, since a Toast needs a looper
        // thread. A null argument returns before anything is posted.
        new Handler(Looper.getMainLooper()).post(() -> showToastInternal(args));
    }

    /**
     * Written only by showToastInternal, which runs on the main looper.
     */
    public static Toast lastToast;

    private static void showToastInternal(Object args) {
        // Arguments of any type other than String are dropped without a toast.
        if (args instanceof String) {
            // The previous toast is cancelled so the new one replaces it instead of waiting behind
            // it.
            if (lastToast != null) {
                lastToast.cancel();
            }
            lastToast = Toast.makeText(VMForegroundApp.getInstance().getApplicationContext(), "" + args, Toast.LENGTH_LONG);
            lastToast.show();
        }
    }
}
