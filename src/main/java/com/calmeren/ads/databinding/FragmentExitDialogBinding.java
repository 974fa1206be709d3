/*
 * Binding type for the fragment_exit_dialog layout. It exposes four views as final fields: three
 * TextViewApp buttons and the viewAds container. The constructor stores those views, and the
 * static bind and inflate factories create instances using DataBindingUtil's default component.
 * The deprecated overloads pass LayoutRes.fragment_exit_dialog to ViewDataBinding's bind or
 * inflateInternal and cast the returned binding.
 */
package com.calmeren.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import app.resources.LayoutRes;

public abstract class FragmentExitDialogBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; the subclass fills it from the view with id cancel.
     */
    @NonNull
    public final TextViewApp cancelButton;

    /**
     * Filled by the subclass from the view with id exit.
     */
    @NonNull
    public final TextViewApp exitButton;

    /**
     * Filled by the subclass from the view with id rate.
     */
    @NonNull
    public final TextViewApp rateButton;

    /**
     * Filled by the subclass from the view with id viewAds.
     */
    @NonNull
    public final RelativeLayout viewAds;

    protected FragmentExitDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextViewApp cancelButton, TextViewApp exitButton,
            TextViewApp rateButton, RelativeLayout viewAds) {
        // The superclass must be initialised first, after which the four views are stored in the
        // same order as the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.exitButton = exitButton;
        this.rateButton = rateButton;
        this.viewAds = viewAds;
    }

    
    @Deprecated
    public static FragmentExitDialogBinding bindWithComponent(@NonNull View root,
                                                              @Nullable Object bindingComponent) {
        // Resolves to ViewDataBinding's static bind, not the one-argument overload. The cast
        // throws ClassCastException if the layout maps to a binding of another type.
        return (FragmentExitDialogBinding)bind(bindingComponent, root, LayoutRes.fragment_exit_dialog);
    }

    
    @Deprecated
    public static FragmentExitDialogBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object bindingComponent) {
        // If attachToRoot is true the view is added to root; otherwise root only shapes the layout
        // parameters.
        return (FragmentExitDialogBinding)inflateInternal(inflater, LayoutRes.fragment_exit_dialog, root, attachToRoot, bindingComponent);
    }

    
    @Deprecated
    public static FragmentExitDialogBinding inflateDetached(@NonNull LayoutInflater inflater,
                                                            @Nullable Object bindingComponent) {
        // The inflated root stays detached, so the caller must add it to a container.
        return (FragmentExitDialogBinding)inflateInternal(inflater, LayoutRes.fragment_exit_dialog, null, false, bindingComponent);
    }

    public static FragmentExitDialogBinding bind(@NonNull View root) {
        // Supplies the default component, which may be null, to the deprecated variant.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
