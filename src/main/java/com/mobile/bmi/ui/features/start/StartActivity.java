/*
 * Hosts the start flow. When data is set up, it places a new StartFragment in the
 * fragment_container_view container, which getContainerId reports to the base class.
 */
package com.mobile.bmi.ui.features.start;

import app.ui.BaseActivity;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.databinding.ActivityStartBinding;
import com.mobile.bmi.ui.features.viewmodel.StartViewModel;

import fragment.StartFragment;

public class StartActivity extends BaseActivity<ActivityStartBinding, StartViewModel> {
    @Override
    protected void initViews() {}

    @Override
    protected void initData() {
        replaceFragment(new StartFragment(), false);
    }

    @Override
    public int getContainerId() {
        return R.id.fragment_container_view;
    }
}
