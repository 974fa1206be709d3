/*
 * Data-binding base type for the activity_base_splash layout, with static factories that inflate
 * or bind that layout. The public bind and inflate methods delegate to the deprecated
 * WithComponent variants with DataBindingUtil's default component. Those variants call
 * ViewDataBinding and cast the result to this type. The constructor takes the layout's child views
 * but keeps none of them, passing only the component, root and local field count upward.
 */
package com.mobile.bmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bmicalculator.bmiindex.lossweight.R;

public abstract class ActivityBaseSplashBinding extends ViewDataBinding {

    protected ActivityBaseSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar activitySplashPbLoading, TextView activitySplashTvLoading, ImageView image,
        AppCompatImageView ivTextIcon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    public static ActivityBaseSplashBinding bindWithComponent(View view, Object component) {
        return (ActivityBaseSplashBinding)ViewDataBinding.bind(component, view, R.layout.activity_base_splash);
    }

    @Deprecated
    public static ActivityBaseSplashBinding inflateWithComponent(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityBaseSplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_splash, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityBaseSplashBinding inflateWithComponentNoParent(LayoutInflater inflater,
        Object component) {
        return (ActivityBaseSplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_splash, null, false, component);
    }

    /**
     * Binds an already inflated view hierarchy of this layout instead of inflating a new one.
     */
    public static ActivityBaseSplashBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaseSplashBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to a container
     * itself.
     */
    public static ActivityBaseSplashBinding inflate(LayoutInflater inflater) {
        return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
