/*
 * Concrete binding for fragment_more_app. mapBindings fills a three-slot array with the root
 * FrameLayout, the more view and the recycler. The constructor casts those into the superclass
 * call, tags the root with this binding and marks it dirty. Having no variables, a binding pass
 * only clears the dirty flag.
 */
package com.calmeren.ads.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import app.resources.IdRes;

public class FragmentMoreAppBindingImpl extends FragmentMoreAppBinding {

    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, so more takes 1 and recycler 2.
        viewIdMap.put(IdRes.more, 1);
        viewIdMap.put(IdRes.recycler, 2);
    }
    
    private final FrameLayout rootView;
    
    private long dirtyFlags = -1L;

    public FragmentMoreAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus two mapped ids, so every viewIdMap index must stay below 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private FragmentMoreAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
            , (TextViewApp) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootView = (FrameLayout) bindings[0];
        // Drops the tag mapBindings used to spot the root; setRootTag then lets later lookups on
        // root return this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass just marks the binding clean.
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
        // Called after releasing the lock; the scheduled pass runs executeBindings.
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
