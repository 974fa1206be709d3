/*
 * Maps the activity_main layout onto typed fields for the app's main screen: bottom navigation, an
 * anchor view, the drawer, an input button, a menu button, the toolbar title and a ViewPager2.
 * inflate builds the layout, optionally adds it to a parent, and passes the root to bind. bind
 * requires other views too, including the bottom app bar, navigation view, drawer fragment
 * container, a space and a present icon, throws on the first absent one, and otherwise returns an
 * object whose fields stay fixed.
 */
package com.mobile.bmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bmicalculator.bmiindex.lossweight.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.mobile.bmi.ui.widgets.textview.TextViewApp;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The only route to an instance is bind, because the constructor is private, so each exposed field
 * refers to a view that was found.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * Typed as plain View, so any view type placed under bottom_view_anchor passes the lookup.
   */
  @NonNull
  public final View bottomViewAnchor;

  /**
   * drawerLayout is found as a view inside the root, not as the root itself; the root is always
   * the RelativeLayout passed to bind.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView fabInput;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final TextViewApp titleToolbar;

  @NonNull
  public final ViewPager2 viewpagerMain;

  /**
   * Takes bottomAppBar, icPresent, navView, navigationDrawer, space and adView as well as the
   * exposed views; they must exist but are not stored, and the argument order must match the call
   * in bind.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adView,
      @NonNull BottomAppBar bottomAppBar, @NonNull BottomNavigationView bottomNav,
      @NonNull View bottomViewAnchor, @NonNull DrawerLayout drawerLayout,
      @NonNull AppCompatImageView fabInput, @NonNull AppCompatImageView icPresent,
      @NonNull AppCompatImageView menu, @NonNull NavigationView navView,
      @NonNull FragmentContainerView navigationDrawer, @NonNull Space space,
      @NonNull TextViewApp titleToolbar, @NonNull ViewPager2 viewpagerMain) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.bottomViewAnchor = bottomViewAnchor;
    this.drawerLayout = drawerLayout;
    this.fabInput = fabInput;
    this.menu = menu;
    this.titleToolbar = titleToolbar;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as inflate's result while a given parent still supplies
    // layout params; attaching happens below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent fails at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Each step stores its id before the search, so a break leaves id naming the first absent
    // view. If nav_view is missing, every view from adView to menu was found and the message names
    // R.id.nav_view.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.bottom_view_anchor;
      View bottomViewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewAnchor == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fab_input;
      AppCompatImageView fabInput = ViewBindings.findChildViewById(rootView, id);
      if (fabInput == null) {
        break missingId;
      }

      id = R.id.ic_present;
      AppCompatImageView icPresent = ViewBindings.findChildViewById(rootView, id);
      if (icPresent == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navigation_drawer;
      FragmentContainerView navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }

      id = R.id.space;
      // Space is the platform android.widget.Space; a different widget under this id throws
      // ClassCastException here rather than the missing-view error.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextViewApp titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.viewpager_main;
      ViewPager2 viewpagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // Runs only after all lookups succeeded; the root must itself be a RelativeLayout or this
      // cast throws.
      return new ActivityMainBinding((RelativeLayout) rootView, adView, bottomAppBar, bottomNav,
          bottomViewAnchor, drawerLayout, fabInput, icPresent, menu, navView, navigationDrawer,
          space, titleToolbar, viewpagerMain);
    }
    // The failing id becomes its full resource name for the message, and the error surfaces at
    // bind time as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
