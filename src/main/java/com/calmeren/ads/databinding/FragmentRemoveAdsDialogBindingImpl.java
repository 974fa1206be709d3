/*
 * Concrete binding for fragment_remove_ads_dialog. mapBindings finds the root FrameLayout and the
 * tvYes view, and the constructor hands tvYes to the parent's yesButton. The binding then tags the
 * root with itself and marks itself dirty. With no variables, a binding pass only clears the dirty
 * flag.
 */
package com.calmeren.ads.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import app.resources.IdRes;

public class FragmentRemoveAdsDialogBindingImpl extends FragmentRemoveAdsDialogBinding {

    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 holds the root, so tvYes takes slot 1.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(IdRes.tvYes, 1);
    }
    
    private final FrameLayout rootView;
    
    private long dirtyFlags = -1L;

    public FragmentRemoveAdsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus one mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private FragmentRemoveAdsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextViewApp) bindings[1]
            );
        this.rootView = (FrameLayout) bindings[0];
        // Clears the root's marker tag; setRootTag then stores this binding so lookups on root
        // return it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass just resets the flag and hasPendingBindings
            // becomes false.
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
        // Called outside the lock; schedules a pass that runs executeBindings.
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
