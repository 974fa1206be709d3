/*
 * Creates the update dialog through create, which hands back the dialog holding the task to run
 * after an update click. The dialog reads the stored AdsResponse twice: once in initViews for its
 * texts and again on click for the link. A config saved while the dialog is open is therefore seen
 * by the click but not by the texts. Cancel only dismisses, so the task runs only after update.
 */
package app.factory;

import android.animation.AnimatorSet;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.calmeren.ads.databinding.FragmentUpdateAppBinding;
import com.calmeren.app.data.mode.AdsResponse;

import app.resources.LayoutRes;
import app.util.ConfigLoader;
import app.util.ObjectUtils;
import ui.dialog.InfoDialogFragment;

/**
 * Builds the update-app dialog: title and message from the stored config (the layout's texts when
 * it has none); update opens the config's update link, or the store page, then runs the task.
 */
public class TaskFactory {

    public static InfoDialogFragment create(Runnable task) {
        UpdateAppDialog dialog = new UpdateAppDialog();
        dialog.task = task;
        return dialog;
    }

    public static class UpdateAppDialog extends InfoDialogFragment<FragmentUpdateAppBinding> {
        Runnable task;

        private void onUpdate() {
            AdsResponse adsResponse = ConfigLoader.getObject(getActivity(), AdsResponse.class.getName(), AdsResponse.class);
            String url = adsResponse != null && !ObjectUtils.isEmpty(adsResponse.updateUrl)
                    ? adsResponse.updateUrl : "market://details?id=" + getActivity().getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            dismissDialog();
            if (task != null) {
                task.run();
            }
        }

        @Override
        protected float getWidthRatio() {
            return 0.85f;
        }

        @Override
        protected int getLayoutId() {
            return LayoutRes.fragment_update_app;
        }

        @Override
        protected void initViews() {
            AdsResponse adsResponse = ConfigLoader.getObject(getActivity(), AdsResponse.class.getName(), AdsResponse.class);
            if (adsResponse != null && !ObjectUtils.isEmpty(adsResponse.updateTitle)) {
                binding.title.setText(adsResponse.updateTitle);
            }
            if (adsResponse != null && !ObjectUtils.isEmpty(adsResponse.updateMessage)) {
                binding.message.setText(adsResponse.updateMessage);
            }
            binding.update.setOnClickListener(view -> onUpdate());
            binding.cancel.setOnClickListener(view -> dismiss());
        }

        @Override
        protected void setupViews() {
        }

        @Override
        protected AnimatorSet createShowAnimator() {
            return null;
        }

        @Override
        protected AnimatorSet createDismissAnimator() {
            return null;
        }
    }
}
