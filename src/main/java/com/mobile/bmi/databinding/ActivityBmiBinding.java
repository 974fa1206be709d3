/*
 * View binding for the activity_bmi layout. bind looks up 21 views under the root by id, throws if
 * any is absent, and builds the binding from them. Both inflate methods end in bind, so every
 * entry point runs the same lookups. Seventeen of the found views are kept as public final fields,
 * while adView, llInput, normalWeight and titleToolbar must exist but are not stored.
 */
package com.mobile.bmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bmicalculator.bmiindex.lossweight.R;
import com.github.mikephil.charting.charts.PieChart;
import com.mobile.bmi.ui.widgets.textview.EditTextApp;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBmiBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout, so a layout with another root type fails there with
     * ClassCastException.
     */
    private final RelativeLayout rootView;

    public final AppCompatImageView back;

    public final PieChart chart;

    public final EditTextApp editTextAge;

    public final EditTextApp editTextHeight;

    public final EditTextApp editTextWeight;

    public final AppCompatImageView imgFemale;

    public final AppCompatImageView imgMale;

    public final LinearLayout imgSex;

    public final AppCompatImageView imgTimer;

    public final AppCompatImageView imgWeightBmi;

    public final View line3;

    public final View line4;

    public final RecyclerView recyclerViewBmi;

    public final AppCompatImageView refresh;

    public final TextViewApp textInfoBmiCurrent;

    public final TextViewApp textWeightNormal;

    public final TextViewApp tvBmi;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. The adView,
     * llInput, normalWeight and titleToolbar arguments are accepted but not assigned.
     */
    private ActivityBmiBinding(RelativeLayout rootView, RelativeLayout adView,
        AppCompatImageView back, PieChart chart,
        EditTextApp editTextAge, EditTextApp editTextHeight,
        EditTextApp editTextWeight, AppCompatImageView imgFemale,
        AppCompatImageView imgMale, LinearLayout imgSex,
        AppCompatImageView imgTimer, AppCompatImageView imgWeightBmi,
        View line3, View line4, LinearLayout llInput,
        TextViewApp normalWeight, RecyclerView recyclerViewBmi,
        AppCompatImageView refresh, TextViewApp textInfoBmiCurrent,
        TextViewApp textWeightNormal, TextViewApp titleToolbar,
        TextViewApp tvBmi) {
        this.rootView = rootView;
        this.back = back;
        this.chart = chart;
        this.editTextAge = editTextAge;
        this.editTextHeight = editTextHeight;
        this.editTextWeight = editTextWeight;
        this.imgFemale = imgFemale;
        this.imgMale = imgMale;
        this.imgSex = imgSex;
        this.imgTimer = imgTimer;
        this.imgWeightBmi = imgWeightBmi;
        this.line3 = line3;
        this.line4 = line4;
        this.recyclerViewBmi = recyclerViewBmi;
        this.refresh = refresh;
        this.textInfoBmiCurrent = textInfoBmiCurrent;
        this.textWeightNormal = textWeightNormal;
        this.tvBmi = tvBmi;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container and the view is not attached.
     */
    public static ActivityBmiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBmiBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added below instead. This way
        // the inflated view, not the parent, is what gets bound. A null parent with attachToParent
        // true fails at addView.
        View view = inflater.inflate(R.layout.activity_bmi, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityBmiBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the resource
        // id that was not found. Only a run in which every view is found reaches the return inside
        // the block.
        missingId: {
            id = R.id.adView;
            // Lookups run in this fixed order, so when several views are absent the error names
            // the first one. A view found with the wrong class fails its cast with
            // ClassCastException instead.
            RelativeLayout adView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.back;
            AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.chart;
            PieChart chart = (PieChart) ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            // The three EditTextApp inputs are looked up back to back, and each must be that
            // widget class or the cast fails.
            id = R.id.editTextAge;
            EditTextApp editTextAge = (EditTextApp) ViewBindings.findChildViewById(rootView, id);
            if (editTextAge == null) {
                break missingId;
            }

            id = R.id.editTextHeight;
            EditTextApp editTextHeight = (EditTextApp) ViewBindings.findChildViewById(rootView, id);
            if (editTextHeight == null) {
                break missingId;
            }

            id = R.id.editTextWeight;
            EditTextApp editTextWeight = (EditTextApp) ViewBindings.findChildViewById(rootView, id);
            if (editTextWeight == null) {
                break missingId;
            }

            id = R.id.img_female;
            AppCompatImageView imgFemale = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgFemale == null) {
                break missingId;
            }

            id = R.id.img_male;
            AppCompatImageView imgMale = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgMale == null) {
                break missingId;
            }

            id = R.id.imgSex;
            LinearLayout imgSex = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (imgSex == null) {
                break missingId;
            }

            id = R.id.imgTimer;
            AppCompatImageView imgTimer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTimer == null) {
                break missingId;
            }

            id = R.id.img_weight_bmi;
            AppCompatImageView imgWeightBmi = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgWeightBmi == null) {
                break missingId;
            }

            id = R.id.line3;
            // line3 and line4 are taken as plain View with no cast, so a view of any class with
            // these ids is accepted.
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line4;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.ll_input;
            // llInput is required here but only passed to the constructor, which does not keep it.
            LinearLayout llInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llInput == null) {
                break missingId;
            }

            id = R.id.normal_weight;
            TextViewApp normalWeight = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
            if (normalWeight == null) {
                break missingId;
            }

            id = R.id.recyclerViewBMI;
            RecyclerView recyclerViewBmi = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBmi == null) {
                break missingId;
            }

            id = R.id.refresh;
            AppCompatImageView refresh = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.text_info_bmi_current;
            TextViewApp textInfoBmiCurrent = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
            if (textInfoBmiCurrent == null) {
                break missingId;
            }

            id = R.id.textWeightNormal;
            TextViewApp textWeightNormal = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
            if (textWeightNormal == null) {
                break missingId;
            }

            // titleToolbar, like adView and normalWeight, is checked for presence only.
            id = R.id.title_toolbar;
            TextViewApp titleToolbar = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
            if (titleToolbar == null) {
                break missingId;
            }

            id = R.id.tvBMI;
            TextViewApp tvBmi = (TextViewApp) ViewBindings.findChildViewById(rootView, id);
            if (tvBmi == null) {
                break missingId;
            }

            // Reached only when all 21 lookups returned a view.
            return new ActivityBmiBinding((RelativeLayout) rootView, adView, back, chart,
                    editTextAge, editTextHeight, editTextWeight, imgFemale, imgMale, imgSex,
                    imgTimer, imgWeightBmi, line3, line4, llInput, normalWeight, recyclerViewBmi,
                    refresh, textInfoBmiCurrent, textWeightNormal, titleToolbar, tvBmi);
        }
        // getResourceName gives the package:type/entry form, so the message ends with the package
        // followed by something like id/back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
