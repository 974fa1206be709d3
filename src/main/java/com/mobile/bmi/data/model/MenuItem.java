/*
 * Holds a menu entry's title, icon and MenuID; the title-only constructor leaves id null and icon
 * 0.
 */
package com.mobile.bmi.data.model;

import com.mobile.bmi.ui.features.menu.drawer.MenuID;

public class MenuItem {
    public String title;
    public int icon;
    public MenuID id = null;

    public MenuItem(MenuID id, int icon, String title) {
        this.title = title;
        this.id = id;
        this.icon = icon;
    }

    public MenuItem(String title) {
        this.title = title;
    }
}
