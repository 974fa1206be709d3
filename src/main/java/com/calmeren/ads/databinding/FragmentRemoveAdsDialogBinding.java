/*
 * Binding type for the fragment_remove_ads_dialog layout. It exposes a single view, yesButton, as
 * a final field. The constructor stores that view, and the static bind and inflate overloads
 * create instances with DataBindingUtil's default component by forwarding to the deprecated
 * variants. Those variants pass LayoutRes.fragment_remove_ads_dialog to ViewDataBinding's bind or
 * inflateInternal and cast the result.
 */
package com.calmeren.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import app.resources.LayoutRes;

public abstract class FragmentRemoveAdsDialogBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the subclass takes it from the view with id tvYes.
     */
    @NonNull
    public final TextViewApp yesButton;

    protected FragmentRemoveAdsDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextViewApp yesButton) {
        // ViewDataBinding is initialised before the field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.yesButton = yesButton;
    }

    
    @Deprecated
    public static FragmentRemoveAdsDialogBinding bindWithComponent(@NonNull View root,
                                                                   @Nullable Object bindingComponent) {
        // This is ViewDataBinding's static bind, not the one-argument overload below. The cast
        // throws ClassCastException if the layout yields another binding type.
        return (FragmentRemoveAdsDialogBinding)bind(bindingComponent, root, LayoutRes.fragment_remove_ads_dialog);
    }

    
    @Deprecated
    public static FragmentRemoveAdsDialogBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                                 @Nullable Object bindingComponent) {
        // The view is added to root only when attachToRoot is true; otherwise root just provides
        // layout parameters.
        return (FragmentRemoveAdsDialogBinding)inflateInternal(inflater, LayoutRes.fragment_remove_ads_dialog, root, attachToRoot, bindingComponent);
    }

    
    @Deprecated
    public static FragmentRemoveAdsDialogBinding inflateDetached(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object bindingComponent) {
        // The inflated view has no parent, so the caller must attach the binding's root.
        return (FragmentRemoveAdsDialogBinding)inflateInternal(inflater, LayoutRes.fragment_remove_ads_dialog, null, false, bindingComponent);
    }

    public static FragmentRemoveAdsDialogBinding bind(@NonNull View root) {
        // The default component may be null and is forwarded unchanged.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRemoveAdsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Delegates to inflateAttached with the default component.
        return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRemoveAdsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
