/*
 * Shows a timed loading dialog before an ad, then hands control back to the caller. After checking
 * that the activity exists and is not finishing, it notifies InterstitialAdManager and reads the
 * stored AdsResponse. It picks the delay on a background thread and builds the dialog on the UI
 * thread. When the dialog's timeout fires, the caller's callback runs first and the dialog is
 * dismissed after it.
 */
package ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.calmeren.app.ads.InterstitialAdManager;
import com.calmeren.app.data.mode.AdsResponse;

import app.util.ConfigLoader;

public class AdLoadingHelper {

    public interface OnFinishCallback {
        void onFinished();
    }

    public static void showAdWithLoading(Activity activity, OnFinishCallback finishCallback) {
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        InterstitialAdManager.getInstance().notifyShowCallback();
        AdsResponse adsResponse = ConfigLoader.getObject(activity,
                AdsResponse.class.getName(), AdsResponse.class);
        Thread t = new Thread() {
            @Override
            public void run() {
                // Falls back to 2000 ms when the response or its config is null, or when
                // timeShowLoadingAds is 0; for example 0 gives 2000 and 3500 gives 3500.
                long delayMillis = adsResponse == null || adsResponse.config == null || adsResponse.config.timeShowLoadingAds == 0 ?
                    2000L : adsResponse.config.timeShowLoadingAds;
                if (activity == null) {
                    return;
                }
                if (activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    LoadingDialog loading = new LoadingDialog(activity);
                    // Not cancelable and the cancel listener does nothing; the last lambda is the
                    // timeout callback that LoadingDialog runs after delayMillis.
                    loading.showLoading(activity, "Ads is about to show...!", false, AdLoadingHelper::ignoreCancel, () -> {
                        if (activity == null) {
                            return;
                        }
                        if (activity.isFinishing()) {
                            return;
                        }
                        if (finishCallback != null) {
                            finishCallback.onFinished();
                        }
                        activity.runOnUiThread(() -> {
                            dismissLoadingSafely(loading);
                        });
                    }, delayMillis);
                });
            }
        };
        t.start();
    }

    private static void dismissLoadingSafely(LoadingDialog loading) {
        if (loading != null) {
            loading.dismissSafely();
        }

    }

    private static void ignoreCancel(DialogInterface dialog) {
    }

}
