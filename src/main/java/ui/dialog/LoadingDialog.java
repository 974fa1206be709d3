/*
 * Shows a centered, lightly dimmed loading dialog with an optional message and spinner, then fires
 * a callback after a delay. showLoading is called on one LoadingDialog but builds and shows a
 * second, themed one, which it keeps in loadingDialog. The shown dialog holds the delay and
 * callback and schedules its timeout in onCreate. Timeout and dismissal run on the UI thread of
 * ActivityHolder.peek and do nothing when that activity is missing or finishing.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wang.avi.AVLoadingIndicatorView;

import app.base.ActivityHolder;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.StyleRes;

public class LoadingDialog extends Dialog {

    /**
     * Set only on the instance showLoading was called on, pointing at the dialog actually shown;
     * dismissSafely must be called on that same instance.
     */
    private LoadingDialog loadingDialog;
    private AdLoadingHelper.OnFinishCallback finishCallback;

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    private void runFinishCallback() {
        if (finishCallback != null) {
            finishCallback.onFinished();
        }
    }

    private void dismissLoadingDialog() {
        try {
            // Dismiss errors are caught and printed, so a failed dismiss does not propagate to the
            // caller.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissSafely() {
        if (ActivityHolder.peek() == null) {
            return;
        }
        if (ActivityHolder.peek().isFinishing()) {
            return;
        }
        ActivityHolder.peek().runOnUiThread(this::dismissLoadingDialog);
    }

    private void onTimeout() {
        if (ActivityHolder.peek() == null) {
            return;
        }
        if (ActivityHolder.peek().isFinishing()) {
            return;
        }
        ActivityHolder.peek().runOnUiThread(this::runFinishCallback);
    }

    public LoadingDialog showLoading(Context context, String message, boolean cancelable, OnCancelListener cancelListener, AdLoadingHelper.OnFinishCallback callback, long delayMillis) {
        loadingDialog = new LoadingDialog(context, StyleRes.LoadingDialog);
        loadingDialog.setContentView(LayoutRes.lib_loading_dialog_ads);
        TextView tvMessage = loadingDialog.findViewById(IdRes.message);
        if(!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
            tvMessage.setVisibility(View.VISIBLE);
        } else {
            tvMessage.setVisibility(View.GONE);
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setOnCancelListener(cancelListener);
        loadingDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams layoutParams = loadingDialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.2f;
        loadingDialog.getWindow().setAttributes(layoutParams);
        AVLoadingIndicatorView loadingBar = loadingDialog.findViewById(IdRes.loadingBar);
        loadingBar.show();
        // The delay and callback go on the shown dialog before show, because its onCreate reads
        // the delay the first time it is shown.
        loadingDialog.delayMillis = delayMillis;
        loadingDialog.finishCallback = callback;
        loadingDialog.show();
        return loadingDialog;
    }

    private long delayMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A delay of 0 schedules nothing, so finishCallback never runs; AdLoadingHelper passes
        // either 2000 or a nonzero config value.
        if (delayMillis == 0) {
            // Disable timeout completely
            return;
        }
        // new Handler() binds to the looper of the thread showing the dialog; with 2000, onTimeout
        // runs 2000 ms after the first show.
        new Handler().postDelayed(() -> onTimeout(), delayMillis);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener returns true for the back key, consuming it even when the dialog is
        // cancelable, and false for every other key.
        setOnKeyListener((dialog, keyCode, event) -> isBackKey(dialog, keyCode, event));
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

}
