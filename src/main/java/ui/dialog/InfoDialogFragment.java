/*
 * Base for data-bound dialog fragments whose subclasses supply the layout, width ratio, view hooks
 * and optional show and dismiss animators. onCreateDialog builds a transparent, untitled Dialog
 * that routes back presses and outside touches through isDismissBlocked. onCreateView inflates the
 * binding, records display metrics and calls initViews. onActivityCreated sizes the window from
 * the ratio and then calls setupViews. dismiss plays the dismiss animator first when one exists,
 * while dismissDialog closes at once.
 */
package ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.resources.StyleRes;

public abstract class InfoDialogFragment<T extends ViewDataBinding> extends DialogFragment {

    /**
     * The Dialog built in onCreateDialog, which that Dialog's own overrides read through
     * getDialogOf; cleared in onDetach.
     */
    private Dialog dialog;
    @Nullable
    protected T binding;
    protected AnimatorSet showAnimator;
    protected AnimatorSet dismissAnimator;
    /**
     * Set in onCreateView; the window sizing code reads it, so sizing must come after view
     * creation.
     */
    protected DisplayMetrics displayMetrics;
    protected float widthRatio = 1f;
    protected int dialogWidth;

    protected abstract float getWidthRatio();

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void setupViews();

    protected abstract AnimatorSet createShowAnimator();

    protected abstract AnimatorSet createDismissAnimator();

    /**
     * Subclasses return true to keep back presses and outside touches from closing the dialog.
     */
    public boolean isDismissBlocked() {
        return false;
    }

    public void onDialogTouch(MotionEvent event) {

    }

    /**
     * Consumes the back key whether or not dismissal is blocked, so a blocked dialog simply
     * ignores it; other keys return false and pass on.
     */
    private boolean onDialogKey(DialogInterface dialog, int code, KeyEvent event) {
        if (code == KeyEvent.KEYCODE_BACK) {
            if (!isDismissBlocked()) {
                dismissAllowingStateLoss();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Closes at once through DialogFragment.dismiss; the animator listeners call this rather than
     * dismiss so they do not start another dismiss animation.
     */
    public void dismissDialog() {
        super.dismiss();
    }

    @Override
    public void dismiss() {
        // A new animator is created on every call, and null means close immediately; both end and
        // cancel close the dialog, so an interrupted animation still dismisses.
        dismissAnimator = createDismissAnimator();
        if (dismissAnimator == null) {
            dismissDialog();
        } else {
            dismissAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    dismissDialog();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    dismissDialog();

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            dismissAnimator.start();
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        Window window = getDialog().getWindow();
        if (window != null) {
            widthRatio = getWidthRatio();
            if (widthRatio == 0) {
                dialogWidth = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                // For example, widthPixels 1080 and ratio 0.8 give (int) 864.0 = 864 px.
                dialogWidth = (int) (displayMetrics.widthPixels * widthRatio);
            }
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = dialogWidth;
            // Height fills the screen here, while onAttach sets only the width.
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        setupViews();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Returns while no dialog exists; past this point the width calculation needs
        // displayMetrics from onCreateView.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();

        widthRatio = getWidthRatio();
        if (widthRatio == 0) {
            dialogWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            dialogWidth = (int) (displayMetrics.widthPixels * widthRatio);
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = dialogWidth;
        window.setAttributes(layoutParams);

        // A cancelled show animation closes the dialog; its normal end needs no action.
        showAnimator = createShowAnimator();
        if (showAnimator != null) {
            showAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    dismissDialog();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            showAnimator.start();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the transparent dialog style. The overrides reach this same Dialog through
        // getDialogOf, so they close the window directly and skip the fragment's dismiss animator.
        dialog = new Dialog(getActivity(), StyleRes.DialogTransparent) {
            @Override
            public void onBackPressed() {
                if (!isDismissBlocked()) {
                    getDialogOf(InfoDialogFragment.this).dismiss();
                }
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                onDialogTouch(event);
                // Each touch this Dialog receives is checked against the decor view's hit rect;
                // one outside it closes the dialog unless blocked, and returning true consumes
                // every such touch.
                Rect dialogBounds = new Rect();
                getWindow().getDecorView().getHitRect(dialogBounds);
                if (!dialogBounds.contains((int) event.getX(), (int) event.getY())) {
                    if (!isDismissBlocked()) {
                        getDialogOf(InfoDialogFragment.this).dismiss();
                    }
                }
                return true;
            }
        };
        if (dialog.getWindow() != null) {
            // requestFeature must run before content is set on the window, so it is done right
            // after construction.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(isDismissBlocked());
        dialog.setCanceledOnTouchOutside(isDismissBlocked());
        return dialog;
    }

    static Dialog getDialogOf(InfoDialogFragment parent) {
        return parent.dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        displayMetrics = getActivity().getResources().getDisplayMetrics();
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Adds the fragment in a plain commit; if the manager throws IllegalStateException, such
        // as after state is saved, the dialog is not shown and no error is reported.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException e) {

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        dialog = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Installed on each resume so the back key goes through onDialogKey.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event));
    }
}
