/*
 * Concrete binding for fragment_rate_store_dialog. mapBindings fills an eight-slot array with the
 * root and seven id'd views, and the constructor hands them to the superclass. Unlike the other
 * bindings, it keeps no rootView field of its own: the root arrives as the parent's rootLayout.
 * With no variables, a binding pass only clears the dirty flag.
 */
package com.calmeren.ads.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idlestar.ratingstar.RatingStarView;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import app.resources.IdRes;

public class FragmentRateStoreDialogBindingImpl extends FragmentRateStoreDialogBinding {

    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root. The ids take slots 1 to 7: content, cancel, ratingBar, rate,
        // lineContent, viewLineHeader, viewHeader.
        viewIdMap.put(IdRes.content, 1);
        viewIdMap.put(IdRes.cancel, 2);
        viewIdMap.put(IdRes.ratingBar, 3);
        viewIdMap.put(IdRes.rate, 4);
        viewIdMap.put(IdRes.lineContent, 5);
        viewIdMap.put(IdRes.viewLineHeader, 6);
        viewIdMap.put(IdRes.viewHeader, 7);
    }
    
    private long dirtyFlags = -1L;

    public FragmentRateStoreDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    private FragmentRateStoreDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter list, not slot order. For example, rootLayout takes slot
        // 0, ratingBar slot 3, viewHeader slot 7 and viewLineHeader slot 6.
        super(bindingComponent, root, 0
            , (TextViewApp) bindings[2]
            , (LinearLayout) bindings[1]
            , (View) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextViewApp) bindings[4]
            , (RatingStarView) bindings[3]
            , (View) bindings[7]
            , (View) bindings[6]
            );
        // rootLayout is the superclass field set from slot 0, so this line must stay after
        // super(). It clears the marker tag, then setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so the pass only marks the binding clean.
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
        // Outside the lock; the scheduled pass ends in executeBindings, which sets the flag back
        // to 0.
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
