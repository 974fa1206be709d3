/*
 * Binding type for the fragment_ads_native layout, with static factories that inflate it or attach
 * to a view already inflated from it. The one-argument bind and both inflate overloads fill in
 * DataBindingUtil's default component and forward to the deprecated variants. Those variants pass
 * LayoutRes.fragment_ads_native to ViewDataBinding's bind or inflateInternal and downcast the
 * result.
 */
package com.calmeren.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmeren.app.ads.AdsNativeViewNoCard;

import app.resources.LayoutRes;

public abstract class FragmentAdsNativeBinding extends ViewDataBinding {

    /**
     * The concrete subclass passes 0 for _localFieldCount because it observes no fields.
     */
    protected FragmentAdsNativeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AdsNativeViewNoCard cardAds) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    
    @Deprecated
    public static FragmentAdsNativeBinding bindWithComponent(@NonNull View root,
                                                             @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's static three-argument bind rather than the overload declared
        // here. A binding of another type for this layout would fail the cast with
        // ClassCastException.
        return (FragmentAdsNativeBinding)bind(bindingComponent, root, LayoutRes.fragment_ads_native);
    }

    
    @Deprecated
    public static FragmentAdsNativeBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or root only provides
        // layout parameters.
        return (FragmentAdsNativeBinding)inflateInternal(inflater, LayoutRes.fragment_ads_native, root, attachToRoot, bindingComponent);
    }

    
    @Deprecated
    public static FragmentAdsNativeBinding inflateDetached(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
        // Leaves the new view without a parent; the caller must attach the binding's root view
        // itself.
        return (FragmentAdsNativeBinding)inflateInternal(inflater, LayoutRes.fragment_ads_native, null, false, bindingComponent);
    }

    public static FragmentAdsNativeBinding bind(@NonNull View root) {
        // The default component may be null, and that null is passed straight through.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAdsNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAdsNativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
