/*
 * Inflates and binds the toast layout, whose root is a LinearLayout holding two image icons and a
 * text view. inflate builds the view tree from R.layout.toast_layout and passes it to bind. bind
 * checks that the three children exist before constructing the binding. Only the root is kept, and
 * getRoot returns it.
 */
package com.mobile.bmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToastLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iconLeft,
            @NonNull AppCompatImageView iconRight, @NonNull LinearLayout toastLayout,
            @NonNull TextViewApp toastText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated without attaching, then added by hand when attachToParent is
     * true, so parent must be non-null in that case. The one-argument overload passes a null
     * parent and false.
     */
    @NonNull
    public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.toast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon_left;
            AppCompatImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
            if (iconLeft == null) {
                break missingId;
            }

            id = R.id.icon_right;
            AppCompatImageView iconRight = ViewBindings.findChildViewById(rootView, id);
            if (iconRight == null) {
                break missingId;
            }

            // The root itself is the toast layout, so it needs no lookup; the cast requires that
            // the root passed to bind is a LinearLayout.
            LinearLayout toastLayout = (LinearLayout) rootView;

            id = R.id.toast_text;
            TextViewApp toastText = ViewBindings.findChildViewById(rootView, id);
            if (toastText == null) {
                break missingId;
            }

            return new ToastLayoutBinding((LinearLayout) rootView, iconLeft, iconRight,
                    toastLayout, toastText);
        }
        // A missing icon_left, icon_right or toast_text ends here, with an exception that names
        // that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
