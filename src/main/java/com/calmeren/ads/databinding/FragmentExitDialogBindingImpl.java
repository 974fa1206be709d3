/*
 * Concrete binding for fragment_exit_dialog. mapBindings collects the root FrameLayout and four
 * id'd views into an array, and the constructor hands them to the parent fields. The binding then
 * tags the root with itself and marks itself dirty. No variables exist, so binding only clears the
 * dirty flag.
 */
package com.calmeren.ads.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import app.resources.IdRes;

public class FragmentExitDialogBindingImpl extends FragmentExitDialogBinding {

    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slot numbers are arbitrary but fixed: viewAds 1, cancel 2, rate 3, exit 4, with slot 0
        // for the root.
        viewIdMap.put(IdRes.viewAds, 1);
        viewIdMap.put(IdRes.cancel, 2);
        viewIdMap.put(IdRes.rate, 3);
        viewIdMap.put(IdRes.exit, 4);
    }
    
    private final FrameLayout rootView;
    
    private long dirtyFlags = -1L;

    public FragmentExitDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root plus four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private FragmentExitDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewIdMap, not parameter order. cancelButton takes slot 2, exitButton slot
        // 4, rateButton slot 3 and viewAds slot 1, so reordering the map without these indices
        // would give the fields the wrong views.
        super(bindingComponent, root, 0
            , (TextViewApp) bindings[2]
            , (TextViewApp) bindings[4]
            , (TextViewApp) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        this.rootView = (FrameLayout) bindings[0];
        // Clears the root's marker tag, then setRootTag records this binding on root for later
        // lookups.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so the pass only resets the flag and hasPendingBindings returns
            // false.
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
