/*
 * Dialog fragment confirming that the ads are removed, drawn from its own layout at 85 percent of
 * the screen width. Its only control is the yes button.
 */
package dialogs;

import android.animation.AnimatorSet;

import com.calmeren.ads.databinding.FragmentRemoveAdsDialogBinding;

import app.resources.LayoutRes;
import ui.dialog.InfoDialogFragment;

/**
 * Tells the user that the purchase went through and the ads are gone; yes closes it.
 */
public class AdsRemovedDialog extends InfoDialogFragment<FragmentRemoveAdsDialogBinding> {

    public static AdsRemovedDialog newInstance() {
        return new AdsRemovedDialog();
    }

    @Override
    protected float getWidthRatio() {
        return 0.85f;
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.fragment_remove_ads_dialog;
    }

    @Override
    protected void initViews() {
        binding.yesButton.setOnClickListener(view -> dismiss());
    }

    /**
     * Nothing is set up beyond the listener bound in initViews.
     */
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
