/*
 * Builds the drawer menu as a flat list of items. The list has three groups (diary, calculators,
 * settings), each opened by a title-only item, with items built from null between the groups. Each
 * entry item carries a MenuID, an icon and a localized title. Nothing is cached, so each call
 * builds a new list, and the list keeps the order in which items are added.
 */
package com.mobile.bmi.ui.features.viewmodel;

import android.content.Context;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.base.viewmodel.BaseViewModel;
import com.mobile.bmi.data.model.MenuItem;
import com.mobile.bmi.ui.features.menu.drawer.MenuID;

import java.util.ArrayList;

public class MenuViewModel extends BaseViewModel {
  //<func> Create list menu item
  public ArrayList<MenuItem> getMenuItems() {
    ArrayList<MenuItem> menuItems = new ArrayList<>();
    Context context = getContext( );
    // Without a context no strings can be resolved, so an empty list is returned instead of
    // partial items.
    if (context != null) {
      // The single-argument constructor creates a group title with no id or icon.
      menuItems.add(new MenuItem(context.getString(R.string.title_diary)));
      menuItems.add(new MenuItem(MenuID.HOME, R.drawable.ic_menu_home, context.getString(R.string.title_tab_home)));
      // A null-titled item sits between the diary and calculator groups; another one separates the
      // calculators from settings.
      menuItems.add(new MenuItem(null));
      menuItems.add(new MenuItem(context.getString(R.string.title_calculator)));
      menuItems.add(new MenuItem(MenuID.WEIGHT, R.drawable.ic_ideal_weight, context.getString(R.string.text_menu_weight)));
      menuItems.add(new MenuItem(MenuID.WEIGHT_BODY, R.drawable.ic_body_mass, context.getString(R.string.text_menu_index_weight_body)));
      menuItems.add(new MenuItem(MenuID.WAIST_BODY, R.drawable.ic_menu_waist, context.getString(R.string.text_menu_index_waist)));
      menuItems.add(new MenuItem(MenuID.FAT, R.drawable.ic_body_fat, context.getString(R.string.text_menu_index_fat)));
      menuItems.add(new MenuItem(MenuID.METABOLIC, R.drawable.ic_menu_basal_metabolic, context.getString(R.string.text_menu_basal_metabolic_rate)));
      menuItems.add(new MenuItem(MenuID.INPUT_DATA, R.drawable.ic_menu_age_heigth_weight, context.getString(R.string.text_menu_input_age)));
      menuItems.add(new MenuItem(null));
      menuItems.add(new MenuItem(context.getString(R.string.title_settings)));
      menuItems.add(new MenuItem(MenuID.POLICY, R.drawable.ic_menu_policy, context.getString(R.string.text_menu_policy)));
      menuItems.add(new MenuItem(MenuID.RATE, R.drawable.ic_rate_app, context.getString(R.string.text_menu_rate_app)));
      menuItems.add(new MenuItem(MenuID.HELP, R.drawable.ic_menu_help_feedback, context.getString(R.string.text_menu_help_feedback)));
      menuItems.add(new MenuItem(MenuID.SHARE, R.drawable.ic_menu_share_app, context.getString(R.string.text_menu_share)));
    }
    return menuItems;
  }
}
