/*
 * Binding type for the fragment_more_app layout, with factories that inflate it or bind an already
 * inflated view. The public overloads use DataBindingUtil's default component and forward to the
 * deprecated variants. Those variants give LayoutRes.fragment_more_app to ViewDataBinding's bind
 * or inflateInternal and cast the result.
 */
package com.calmeren.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import app.resources.LayoutRes;

public abstract class FragmentMoreAppBinding extends ViewDataBinding {

    /**
     * Only the component, root and field count reach ViewDataBinding. The subclass passes 0 for
     * the count, since it observes no fields.
     */
    protected FragmentMoreAppBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextViewApp more, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    
    @Deprecated
    public static FragmentMoreAppBinding bindWithComponent(@NonNull View root,
                                                           @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's static three-argument bind, not this class's one-argument bind.
        // The cast throws ClassCastException if another binding type is returned.
        return (FragmentMoreAppBinding)bind(bindingComponent, root, LayoutRes.fragment_more_app);
    }

    
    @Deprecated
    public static FragmentMoreAppBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object bindingComponent) {
        // attachToRoot chooses between adding the view to root and only taking layout parameters
        // from it.
        return (FragmentMoreAppBinding)inflateInternal(inflater, LayoutRes.fragment_more_app, root, attachToRoot, bindingComponent);
    }

    
    @Deprecated
    public static FragmentMoreAppBinding inflateDetached(@NonNull LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
        // The inflated view has no parent afterward; the caller must place the binding's root.
        return (FragmentMoreAppBinding)inflateInternal(inflater, LayoutRes.fragment_more_app, null, false, bindingComponent);
    }

    public static FragmentMoreAppBinding bind(@NonNull View root) {
        // A null default component is forwarded as is.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMoreAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Same as the deprecated variant with the default component filled in.
        return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMoreAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by delegating to inflateDetached.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
