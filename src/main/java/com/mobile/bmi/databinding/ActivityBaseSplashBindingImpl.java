/*
 * Concrete binding for activity_base_splash. mapBindings fills a six-slot array, with slot 0
 * holding the root RelativeLayout and slots 1 to 5 holding the views listed in sViewsWithIds, and
 * the constructor hands those slots to the base class by type. The layout has no variables or
 * observed fields, so the dirty-flag methods only track whether a rebind was requested, and
 * executeBindings writes nothing to the views.
 */
package com.mobile.bmi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bmicalculator.bmiindex.lossweight.R;

public class ActivityBaseSplashBindingImpl extends ActivityBaseSplashBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array mapBindings returns. For example, the
        // title view lands in slot 2 and is cast to TextView in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.bmicalculator.bmiindex.lossweight.R.id.ivTextIcon, 3);
        sViewsWithIds.put(com.bmicalculator.bmiindex.lossweight.R.id.activity_splash_tvLoading, 4);
        sViewsWithIds.put(com.bmicalculator.bmiindex.lossweight.R.id.activity_splash_pb_loading, 5);
    }
    // views
    private final RelativeLayout mboundView0;

    public ActivityBaseSplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBaseSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which never has an observable field to
        // react to.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending; executeBindings clears it back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
