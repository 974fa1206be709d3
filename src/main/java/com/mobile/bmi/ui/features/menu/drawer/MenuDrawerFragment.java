/*
 * Drawer fragment that lists the view model's menu items, forwards each tap to a listener set by
 * the host, and keeps the tapped item highlighted. selectHome lets the host move the highlight
 * back to HOME; it needs initView to have created the adapter.
 */
package com.mobile.bmi.ui.features.menu.drawer;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.BaseFragment;
import task.ResultCallback;
import app.menu.MenuAdapter;

import com.mobile.bmi.data.model.MenuItem;
import com.mobile.bmi.databinding.FragmentMenuDrawerBinding;
import com.mobile.bmi.ui.features.viewmodel.MenuViewModel;
import com.bmicalculator.bmiindex.lossweight.R;

public class MenuDrawerFragment extends BaseFragment<FragmentMenuDrawerBinding, MenuViewModel> {

    private MenuAdapter adapter;

    private ResultCallback<MenuItem> menuListener;

    private void setupRecycler() {
        adapter = new MenuAdapter();
        binding.menuList.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        binding.menuList.setAdapter(adapter);
        adapter.setItems(viewModel.getMenuItems());

        adapter.setOnItemClickListener(this::onMenuItemSelected);
    }

    private void onMenuItemSelected(MenuItem menuItem, int position) {
        // Items without an id, and taps made before a listener is set, are ignored and do not move
        // the highlight.
        if (menuItem.id == null || menuListener == null) {
            return;
        }
        adapter.setSelectedMenu(menuItem.id);
        menuListener.onResult(menuItem);
    }

    @Override
    protected void onFirstResume() {

    }

    @Override
    protected void initView() {
        setupRecycler();
        // The label combines the app name with fixed version text.
        binding.version.setText(String.format("%s © - %s", getString(R.string.app_name), "1.1"));
    }

    public void selectHome() {
        adapter.setSelectedMenu(MenuID.HOME);
    }

    public void setMenuListener(ResultCallback<MenuItem> menuListener) {
        this.menuListener = menuListener;
    }
}
