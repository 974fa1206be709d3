/*
 * Main screen that combines a drawer menu, a bottom navigation bar and a four-page ViewPager2, and
 * reloads data when the user changes. initViews loads the banner ad and observes the session's
 * user-updated flag. initData observes the main state, wires the menu and input buttons, then sets
 * up the drawer and the pager. Tabs are switched through selectTab, which keeps the pager page and
 * the checked bottom item on the same index. Drawer entries either select the home tab or open
 * other screens, and back presses start the exit-ad flow instead of the default behavior.
 */
package com.mobile.bmi.ui.features.main;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.databinding.ActivityMainBinding;
import com.mobile.bmi.ui.features.input.InputDataActivity;
import com.mobile.bmi.ui.features.menu.bmi.BMIActivity;
import com.mobile.bmi.ui.features.menu.drawer.MenuDrawerFragment;
import com.mobile.bmi.ui.features.menu.drawer.MenuID;
import com.mobile.bmi.ui.features.menu.fat.BodyFatPercentActivity;
import com.mobile.bmi.ui.features.menu.ideal.IdealWeightActivity;
import com.mobile.bmi.ui.features.menu.metabolic.MetabolicReviewActivity;
import com.mobile.bmi.ui.features.menu.waist.WaistHeightActivity;
import com.mobile.bmi.ui.features.tabs.statistic.Statistic;
import com.mobile.bmi.ui.features.viewmodel.MainViewModel;
import com.calmeren.app.data.mode.VmbAppInfo;
import com.calmeren.app.ui.PolicyActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseActivity;
import app.ui.PagerFragmentAdapter;
import app.weight.WeightFragment;
import util.AppNavigator;
import app.util.ExitAdManager;
import dialog.InputDialog;
import app.home.HomeFragment;
import history.HistoryFragment;
import statistic.StatisticFragment;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Taken from the fragment manager in setupDrawer; it stays null if no fragment with the
     * navigation_drawer ID is found, which is why later uses check it.
     */
    private MenuDrawerFragment drawerFragment;

    @Override
    protected void initViews() {
        adManager.loadBanner(this, R.id.adView);

        viewModel.userSession.userUpdated.observe(this,
                this::onUserUpdated);
    }

    @Override
    protected void initData() {
        viewModel.mainStateLiveData.observe(this, this::onMainStateChanged);

        // Clearing the background and the icon tint list leaves the bottom bar transparent and its
        // icons untinted, so they show their own drawable colors.
        binding.bottomNav.setBackground(null);
        binding.bottomNav.setItemIconTintList(null);
        binding.menu.setOnClickListener(this);
        binding.fabInput.setOnClickListener(this);

        setupDrawer();
        setupViewPager();
    }

    public void onMainStateChanged(boolean state) {
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key never closes the screen directly; the
        // exit flow is run on the UI thread instead.
        runOnUiThread(this::handleBackPress);
    }

    private void handleBackPress() {
        startExitFlow();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // The base class gets the click first; then the menu button toggles the drawer and the
        // floating button opens the input dialog.
        super.onClick(view);

        int lViewId = view.getId();

        if (lViewId == R.id.menu) {
            toggleDrawerLater();
            return;
        }

        if (lViewId == R.id.fab_input) {
            new InputDialog(this).show();
            return;
        }
    }

    private void toggleDrawer() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else {
            binding.drawerLayout.openDrawer(Gravity.START, true);
        }
    }

    private void handleDrawerItem(com.mobile.bmi.data.model.MenuItem item) {
        handleMenuAction(item.id);
    }

    /**
     * Maps each drawer entry to an action. HOME only switches the pager. POLICY builds an app-info
     * object with the policy link and package ID and passes it in a bundle. The remaining entries
     * open a screen or call a helper from AppNavigator.
     */
    private void handleMenuAction(MenuID pMenuID) {
        switch (pMenuID) {
            case HOME:
                selectTab(BottomTab.HOME.position);
                break;
            case WEIGHT:
                openActivity(IdealWeightActivity.class);
                break;
            case WEIGHT_BODY:
                openActivity(BMIActivity.class);
                break;
            case WAIST_BODY:
                openActivity(WaistHeightActivity.class);
                break;
            case FAT:
                openActivity(BodyFatPercentActivity.class);
                break;
            case METABOLIC:
                openActivity(MetabolicReviewActivity.class);
                break;
            case INPUT_DATA:
                openActivity(InputDataActivity.class);
                break;
            case HELP:
                AppNavigator.openHelp(this);
                break;
            case SHARE:
                AppNavigator.shareApp(this);
                break;
            case RATE:
                AppNavigator.rateApp(this);
                break;
            case POLICY:
                VmbAppInfo lAppInfo = new VmbAppInfo();
                lAppInfo.linkPolicy = "https://docs.example/privacy-policy";
                lAppInfo.packageId = "com.bmicalculator.bmiindex.lossweight";
                openActivity(PolicyActivity.class, createBundle(lAppInfo));
                break;
        }
    }

    private void onDrawerItemClicked(com.mobile.bmi.data.model.MenuItem item) {
        toggleDrawerLater();

        // Both the drawer toggle and the item action are queued instead of run inline, so they
        // execute after the current click callback returns.
        new Handler().post(() -> handleDrawerItem(item));
    }

    private void toggleDrawerLater() {
        binding.drawerLayout.post(this::toggleDrawer);
    }

    /**
     * Relies on the pager pages, the bottom menu items and BottomTab positions sharing one order.
     * For example, index 2 is StatisticFragment in createFragments and also the third bottom menu
     * item.
     */
    private void selectTab(int position) {
        binding.viewpagerMain.setCurrentItem(position);
        binding.bottomNav.getMenu().getItem(position).setChecked(true);
    }

    private void startExitFlow() {
        ExitAdManager.getInstance().start(this);
    }

    /**
     * When the user-updated flag turns true, the BMI list, the two-week statistics and the weights
     * are all reloaded.
     */
    private void onUserUpdated(Boolean state) {
        if (state) {
            viewModel.loadBmiList();
            viewModel.loadStatistics(Statistic.TWO_WEEK);
            viewModel.loadWeights();
        }
    }

    /**
     * Sets the toolbar title for the chosen tab and switches to its page; returning true for every
     * item keeps the tapped item shown as selected.
     */
    private boolean onBottomTabSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.tab_home:
                binding.titleToolbar.setText(getString(R.string.app_name));
                selectTab(BottomTab.HOME.position);
                break;
            case R.id.tab_weight:
                binding.titleToolbar.setText(getString(R.string.title_tab_weight));
                selectTab(BottomTab.WEIGHT.position);
                break;
            case R.id.tab_statistic:
                binding.titleToolbar.setText(getString(R.string.title_tab_chart));
                selectTab(BottomTab.STATISTIC.position);
                break;
            case R.id.tab_history:
                binding.titleToolbar.setText(getString(R.string.title_tab_history));
                selectTab(BottomTab.HISTORY.position);
                break;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The isAdded check avoids calling into the drawer fragment before it is attached; each
        // resume marks the home entry in the drawer.
        if (drawerFragment != null && drawerFragment.isAdded()) {
            drawerFragment.selectHome();
        }
    }

    @SuppressLint("NonConstantResourceId")
    private void setupViewPager() {
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(this);
        adapter.addFragments(createFragments());

        // Swiping is turned off, so pages change only through selectTab, and the pager does not
        // save its own state. The home tab is selected before the bottom bar listener is set.
        binding.viewpagerMain.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        binding.viewpagerMain.setAdapter(adapter);
        binding.viewpagerMain.setUserInputEnabled(false);
        binding.viewpagerMain.setSaveEnabled(false);
        selectTab(BottomTab.HOME.position);

        binding.bottomNav.setOnItemSelectedListener(this::onBottomTabSelected);
    }

    private void setupDrawer() {
        drawerFragment = (MenuDrawerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.navigation_drawer);

        if (drawerFragment != null) {
            drawerFragment.setMenuListener(this::onDrawerItemClicked);
        }
    }

    /**
     * The list order must match the BottomTab positions and the order of the bottom menu items
     * used by selectTab.
     */
    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new WeightFragment());
        fragments.add(new StatisticFragment());
        fragments.add(new HistoryFragment());

        return fragments;
    }
}
