/*
 * Concrete binding for fragment_ads. It locates views through mapBindings, registers itself on the
 * root view and tracks a single dirty flag. The layout has no variables or observable fields, so a
 * rebind pass only clears that flag.
 */
package com.calmeren.ads.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmeren.app.ads.AdsNativeSmallView;

import app.resources.IdRes;

public class FragmentAdsBindingImpl extends FragmentAdsBinding {

    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 holds the layout root, so
     * cardAds takes slot 1.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(IdRes.cardAds, 1);
    }
    
    private final RelativeLayout rootView;
    
    /**
     * Starts at -1 (all bits set), but invalidateAll in the constructor sets it to 1 before the
     * object is returned.
     */
    private long dirtyFlags = -1L;

    public FragmentAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root in slot 0 plus cardAds in slot 1, and it must be greater
        // than every index in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private FragmentAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AdsNativeSmallView) bindings[1]
            );
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root. setRootTag then stores this
        // binding on root, so later binding lookups for that view return this instance.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only marks the state clean, so
            // hasPendingBindings turns false.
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
        // Runs outside the lock and asks ViewDataBinding to schedule a rebind pass that calls
        // executeBindings.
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
