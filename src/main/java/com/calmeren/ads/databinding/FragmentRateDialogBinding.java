/*
 * Binding type for the fragment_rate_dialog layout, plus factories that inflate it or bind an
 * existing view from it. The non-deprecated bind and inflate overloads supply DataBindingUtil's
 * default component and delegate to the deprecated variants. Those variants pass
 * LayoutRes.fragment_rate_dialog to ViewDataBinding's bind or inflateInternal and cast the result.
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

public abstract class FragmentRateDialogBinding extends ViewDataBinding {


    /**
     * The subclass passes 0 for _localFieldCount, since the layout has no observable fields.
     */
    protected FragmentRateDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextViewApp cancelButton, TextViewApp rateButton) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    
    @Deprecated
    public static FragmentRateDialogBinding bindWithComponent(@NonNull View root,
                                                              @Nullable Object bindingComponent) {
        // Uses ViewDataBinding's static bind, not the one-argument overload declared below. The
        // cast throws ClassCastException if the layout resolves to a different binding type.
        return (FragmentRateDialogBinding)bind(bindingComponent, root, LayoutRes.fragment_rate_dialog);
    }

    
    @Deprecated
    public static FragmentRateDialogBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object bindingComponent) {
        // The view is added to root only when attachToRoot is true; otherwise root at most lends
        // layout parameters.
        return (FragmentRateDialogBinding)inflateInternal(inflater, LayoutRes.fragment_rate_dialog, root, attachToRoot, bindingComponent);
    }

    
    @Deprecated
    public static FragmentRateDialogBinding inflateDetached(@NonNull LayoutInflater inflater,
                                                            @Nullable Object bindingComponent) {
        // The inflated root has no parent, so the caller must attach it.
        return (FragmentRateDialogBinding)inflateInternal(inflater, LayoutRes.fragment_rate_dialog, null, false, bindingComponent);
    }

    public static FragmentRateDialogBinding bind(@NonNull View root) {
        // The default component may be null, and it is passed on unchanged.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Fills in the default component and delegates to inflateAttached.
        return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
