/*
 * Concrete binding for fragment_rate_dialog. It collects the root FrameLayout and two text views
 * through mapBindings, registers itself on the root and tracks one dirty flag. With no variables,
 * each binding pass only clears the flag.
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

public class FragmentRateDialogBindingImpl extends FragmentRateDialogBinding {

    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root; rate maps to 1 and cancel to 2.
        viewIdMap.put(IdRes.rate, 1);
        viewIdMap.put(IdRes.cancel, 2);
    }
    
    private final FrameLayout rootView;
    
    private long dirtyFlags = -1L;

    public FragmentRateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private FragmentRateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor's parameter order, not slot order. cancelButton takes
        // slot 2 (id cancel) and rateButton slot 1 (id rate), so swapping these would cross the
        // two buttons.
        super(bindingComponent, root, 0
            , (TextViewApp) bindings[2]
            , (TextViewApp) bindings[1]
            );
        this.rootView = (FrameLayout) bindings[0];
        // Clears the root's marker tag, then setRootTag records this binding so lookups on root
        // return it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so the pass only marks the state clean.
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
        // Outside the lock; schedules a pass that ends in executeBindings.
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
