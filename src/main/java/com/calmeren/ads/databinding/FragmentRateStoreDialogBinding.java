/*
 * Binding type for the fragment_rate_store_dialog layout. It keeps six views as final fields,
 * among them the root RelativeLayout, a RatingStarView and the rate button. The constructor copies
 * them in, and the static bind and inflate factories create instances with DataBindingUtil's
 * default component. The deprecated variants pass LayoutRes.fragment_rate_store_dialog to
 * ViewDataBinding's bind or inflateInternal and cast the result.
 */
package com.calmeren.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idlestar.ratingstar.RatingStarView;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import app.resources.LayoutRes;

public abstract class FragmentRateStoreDialogBinding extends ViewDataBinding {
    /**
     * Filled by the subclass from the view with id lineContent.
     */
    @NonNull
    public final View lineContent;

    /**
     * The layout's root view, taken from slot 0 of the mapped array. The subclass clears its tag
     * right after construction.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Filled by the subclass from the view with id rate.
     */
    @NonNull
    public final TextViewApp rateButton;

    /**
     * Filled by the subclass from the view with id ratingBar.
     */
    @NonNull
    public final RatingStarView ratingBar;

    /**
     * Filled by the subclass from the view with id viewHeader.
     */
    @NonNull
    public final View viewHeader;

    /**
     * Filled by the subclass from the view with id viewLineHeader.
     */
    @NonNull
    public final View viewLineHeader;

    protected FragmentRateStoreDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextViewApp cancelButton, LinearLayout content,
            View lineContent, RelativeLayout rootLayout, TextViewApp rateButton,
            RatingStarView ratingBar, View viewHeader, View viewLineHeader) {
        // The superclass is initialised first, so the fields are set only after ViewDataBinding
        // holds the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.lineContent = lineContent;
        this.rootLayout = rootLayout;
        this.rateButton = rateButton;
        this.ratingBar = ratingBar;
        this.viewHeader = viewHeader;
        this.viewLineHeader = viewLineHeader;
    }

    
    @Deprecated
    public static FragmentRateStoreDialogBinding bindWithComponent(@NonNull View root,
                                                                   @Nullable Object bindingComponent) {
        // Resolves to ViewDataBinding's static three-argument bind. The cast throws
        // ClassCastException if the layout maps to another binding type.
        return (FragmentRateStoreDialogBinding)bind(bindingComponent, root, LayoutRes.fragment_rate_store_dialog);
    }

    
    @Deprecated
    public static FragmentRateStoreDialogBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                                 @Nullable Object bindingComponent) {
        // attachToRoot true adds the view to root; false uses root, if any, only for layout
        // parameters.
        return (FragmentRateStoreDialogBinding)inflateInternal(inflater, LayoutRes.fragment_rate_store_dialog, root, attachToRoot, bindingComponent);
    }

    
    @Deprecated
    public static FragmentRateStoreDialogBinding inflateDetached(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object bindingComponent) {
        // The result is detached, so the caller must add the root view to a container.
        return (FragmentRateStoreDialogBinding)inflateInternal(inflater, LayoutRes.fragment_rate_store_dialog, null, false, bindingComponent);
    }

    public static FragmentRateStoreDialogBinding bind(@NonNull View root) {
        // The default component may be null and is passed through unchanged.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRateStoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Fills in the default component and delegates to inflateAttached.
        return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRateStoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by delegating to inflateDetached.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
