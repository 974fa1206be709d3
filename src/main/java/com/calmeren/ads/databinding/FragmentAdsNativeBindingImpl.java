/*
 * Concrete binding for fragment_ads_native. It pulls the root and cardAds views out of the
 * inflated tree, tags the root with itself, and keeps one dirty flag that invalidateAll sets and
 * executeBindings clears. No variables exist, so binding never touches a view.
 */
package com.calmeren.ads.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmeren.app.ads.AdsNativeViewNoCard;

import app.resources.IdRes;

public class FragmentAdsNativeBindingImpl extends FragmentAdsNativeBinding {

    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Id-to-slot table for mapBindings: cardAds goes to slot 1 because slot 0 is reserved for the
     * root.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(IdRes.cardAds, 1);
    }
    
    private final RelativeLayout rootView;
    
    /**
     * The initial -1 is replaced by 1 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FragmentAdsNativeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots cover the root plus the single mapped id; an index in viewIdMap at or above this
        // count would not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private FragmentAdsNativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AdsNativeViewNoCard) bindings[1]
            );
        this.rootView = (RelativeLayout) bindings[0];
        // Removes the marker tag mapBindings read on the root. setRootTag then attaches this
        // binding to root so lookups on that view find it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only resets the flag to clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Requested after leaving the synchronized block; the scheduled pass ends in
        // executeBindings, which clears the flag again.
        requestRebind();
    }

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
