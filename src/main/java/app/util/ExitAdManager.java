package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.calmeren.ads.databinding.FragmentExitDialogBinding;
import com.calmeren.app.ads.InterstitialAdManager;
import com.calmeren.app.ui.FinishActivity;

import util.AppNavigator;

/**
 * Back on the main screen: the exit ad when the ads config asks for one, after which the app
 * closes; with no ad, the exit dialog asks first (cancel, rate or exit).
 */
public class ExitAdManager {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ExitAdManager instance;

    public static ExitAdManager getInstance() {
        if (instance == null) {
            instance = new ExitAdManager();
        }
        return instance;
    }

    public void start(final Activity activity) {
        // A true flag shows the exit dialog; false means an ad was shown, and the app closes at
        // once.
        InterstitialAdManager.getInstance().handleOnStart(noAdShown -> {
            if (noAdShown) {
                showExitDialog(activity);
            } else {
                exit(activity);
            }
        });
    }

    private void showExitDialog(final Activity activity) {
        // The dialog stays cancelable, so back or an outside touch dismisses it as cancel does.
        FragmentExitDialogBinding binding = FragmentExitDialogBinding.inflate(activity.getLayoutInflater(), null, false);
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        binding.cancelButton.setOnClickListener(v -> dialog.dismiss());
        // Rating dismisses the dialog but keeps the app open.
        binding.rateButton.setOnClickListener(v -> {
            dialog.dismiss();
            AppNavigator.rateApp(activity);
        });
        binding.exitButton.setOnClickListener(v -> {
            dialog.dismiss();
            exit(activity);
        });
        dialog.show();
    }

    // The closing screen, which removes the whole task when its animation ends.
    private void exit(Activity activity) {
        activity.startActivity(new Intent(activity, FinishActivity.class));
        activity.finish();
    }
}
