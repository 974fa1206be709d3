/*
 * Holds typed references to the views of one BMI value row: a LinearLayout and eight child Views,
 * each looked up by resource ID under a given root. The constructor is private, so the static bind
 * method is the only way to build an instance. bind either finds every required child and returns
 * the filled object, or throws. After binding, callers read the public final fields directly, and
 * getRoot returns the same View that was passed to bind.
 */
package com.mobile.bmi.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bmicalculator.bmiindex.lossweight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemValueBmiBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout lnValue;

    @NonNull
    public final View value1;

    @NonNull
    public final View value2;

    @NonNull
    public final View value3;

    @NonNull
    public final View value4;

    @NonNull
    public final View value5;

    @NonNull
    public final View value6;

    @NonNull
    public final View value7;

    @NonNull
    public final View value8;

    private ItemValueBmiBinding(@NonNull View rootView, @NonNull LinearLayout lnValue,
            @NonNull View value1, @NonNull View value2, @NonNull View value3,
            @NonNull View value4, @NonNull View value5, @NonNull View value6,
            @NonNull View value7, @NonNull View value8) {
        this.rootView = rootView;
        this.lnValue = lnValue;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Each lookup searches the children of rootView for one ID, in the fixed order ln_value, then
     * value1 up to value8. The local id is overwritten before each lookup, so when a lookup yields
     * null, id still names the missing view. For example, if value3 is absent, the lookups stop
     * there and id equals R.id.value3.
     */
    @NonNull
    public static ItemValueBmiBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup skip the return and reach the shared error path
        // with a single break.
        missingId: {
            id = R.id.ln_value;
            LinearLayout lnValue = ViewBindings.findChildViewById(rootView, id);
            if (lnValue == null) {
                break missingId;
            }

            id = R.id.value1;
            View value1 = ViewBindings.findChildViewById(rootView, id);
            if (value1 == null) {
                break missingId;
            }

            id = R.id.value2;
            View value2 = ViewBindings.findChildViewById(rootView, id);
            if (value2 == null) {
                break missingId;
            }

            id = R.id.value3;
            View value3 = ViewBindings.findChildViewById(rootView, id);
            if (value3 == null) {
                break missingId;
            }

            id = R.id.value4;
            View value4 = ViewBindings.findChildViewById(rootView, id);
            if (value4 == null) {
                break missingId;
            }

            id = R.id.value5;
            View value5 = ViewBindings.findChildViewById(rootView, id);
            if (value5 == null) {
                break missingId;
            }

            id = R.id.value6;
            View value6 = ViewBindings.findChildViewById(rootView, id);
            if (value6 == null) {
                break missingId;
            }

            id = R.id.value7;
            View value7 = ViewBindings.findChildViewById(rootView, id);
            if (value7 == null) {
                break missingId;
            }

            id = R.id.value8;
            View value8 = ViewBindings.findChildViewById(rootView, id);
            if (value8 == null) {
                break missingId;
            }

            return new ItemValueBmiBinding(rootView, lnValue, value1, value2, value3, value4, value5,
                    value6, value7, value8);
        }
        // Reached only after a break; the ID is turned into its resource name so the exception
        // says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
