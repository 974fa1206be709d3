/*
 * Binding type for the fragment_ads layout, with static factories that either inflate that layout
 * or bind a view already inflated from it. The public bind and inflate overloads supply
 * DataBindingUtil's default component and delegate to the deprecated variants. Those variants hand
 * LayoutRes.fragment_ads to ViewDataBinding and cast what comes back.
 */
package com.calmeren.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmeren.app.ads.AdsNativeSmallView;

import app.resources.LayoutRes;

public abstract class FragmentAdsBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the binding watches; the concrete
     * subclass passes 0.
     */
    protected FragmentAdsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AdsNativeSmallView cardAds) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    
    @Deprecated
    public static FragmentAdsBinding bindWithComponent(@NonNull View root,
                                                       @Nullable Object bindingComponent) {
        // This three-argument bind resolves to ViewDataBinding's static helper, not the
        // one-argument overload below. The cast throws ClassCastException if the layout maps to a
        // binding of another type.
        return (FragmentAdsBinding)bind(bindingComponent, root, LayoutRes.fragment_ads);
    }

    
    @Deprecated
    public static FragmentAdsBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; otherwise root, if
        // non-null, only supplies layout parameters.
        return (FragmentAdsBinding)inflateInternal(inflater, LayoutRes.fragment_ads, root, attachToRoot, bindingComponent);
    }

    
    @Deprecated
    public static FragmentAdsBinding inflateDetached(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root stays detached and the
        // caller must add it to a container.
        return (FragmentAdsBinding)inflateInternal(inflater, LayoutRes.fragment_ads, null, false, bindingComponent);
    }

    public static FragmentAdsBinding bind(@NonNull View root) {
        // getDefaultComponent may return null when none was set, which the deprecated overloads
        // accept.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
