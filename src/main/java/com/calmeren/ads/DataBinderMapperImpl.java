/*
 * Maps this module's seventeen data-binding layouts to their binding classes, in both directions.
 * A static block fills two tables: idToLayout turns a layout resource id into a local case number
 * from 1 to 17, and tagToLayout turns a root view's tag back into the layout id. getDataBinder
 * uses the case number to choose a branch, checks the root view's tag, and then builds the
 * matching *BindingImpl. getLayoutId does the reverse lookup. collectDependencies adds the
 * base-adapters mapper, and convertBrIdToString knows only BR id 0.
 */
package com.calmeren.ads;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.calmeren.ads.databinding.ActivityBaseSplashBindingImpl;
import com.calmeren.ads.databinding.ActivityFinishBindingImpl;
import com.calmeren.ads.databinding.ActivityListAppBindingImpl;
import com.calmeren.ads.databinding.DialogInAppPcBindingImpl;
import com.calmeren.ads.databinding.FragmentAdsBindingImpl;
import com.calmeren.ads.databinding.FragmentAdsNativeBindingImpl;
import com.calmeren.ads.databinding.FragmentExitDialogBindingImpl;
import com.calmeren.ads.databinding.FragmentMoreAppBindingImpl;
import com.calmeren.ads.databinding.FragmentRateDialogBindingImpl;
import com.calmeren.ads.databinding.FragmentRateStoreDialogBindingImpl;
import com.calmeren.ads.databinding.FragmentRemoveAdsDialogBindingImpl;
import com.calmeren.ads.databinding.FragmentSystemDialogBindingImpl;
import com.calmeren.ads.databinding.FragmentUpdateAppBindingImpl;
import com.calmeren.ads.databinding.ItemListMoreAppBindingImpl;
import com.calmeren.ads.databinding.ItemMoreAppBindingImpl;
import com.calmeren.ads.databinding.LibVmbBaseRecyclerViewBindingImpl;
import com.calmeren.ads.databinding.LibVmbItemStatusNetworkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.LayoutRes;

/**
 * Both tables are static and are filled once, when the class is initialised. Every instance shares
 * them and afterwards only reads them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the case numbers used by getDataBinder.
   * SparseIntArray.get returns 0 for a missing key, so 0 is never used as a case number and
   * getDataBinder tests for a value above 0.
   */
  private static final SparseIntArray idToLayout = new SparseIntArray(17);

  /**
   * The root tag of each layout, "layout/<name>_0", back to its layout id.
   */
  private static final HashMap<String, Integer> tagToLayout = new HashMap<String, Integer>(17);

  static  {
    // The numbers 1 to 17 must match the case labels in getDataBinder. Adding a layout needs a put
    // here, a tag entry below and a new case.
    idToLayout.put(LayoutRes.activity_base_splash, 1);
    idToLayout.put(LayoutRes.activity_finish, 2);
    idToLayout.put(LayoutRes.activity_list_app, 3);
    idToLayout.put(LayoutRes.dialog_in_app_pc, 4);
    idToLayout.put(LayoutRes.fragment_ads, 5);
    idToLayout.put(LayoutRes.fragment_ads_native, 6);
    idToLayout.put(LayoutRes.fragment_exit_dialog, 7);
    idToLayout.put(LayoutRes.fragment_more_app, 8);
    idToLayout.put(LayoutRes.fragment_rate_dialog, 9);
    idToLayout.put(LayoutRes.fragment_rate_store_dialog, 10);
    idToLayout.put(LayoutRes.fragment_remove_ads_dialog, 11);
    idToLayout.put(LayoutRes.fragment_system_dialog, 12);
    idToLayout.put(LayoutRes.fragment_update_app, 13);
    idToLayout.put(LayoutRes.item_list_more_app, 14);
    idToLayout.put(LayoutRes.item_more_app, 15);
    idToLayout.put(LayoutRes.lib_vmb_base_recycler_view, 16);
    idToLayout.put(LayoutRes.lib_vmb_item_status_network, 17);
    // Each key must be the same literal that the matching case in getDataBinder compares against.
    // If one changes, the other must change with it, or binding and tag lookup disagree.
    tagToLayout.put("layout/activity_base_splash_0", LayoutRes.activity_base_splash);
    tagToLayout.put("layout/activity_finish_0", LayoutRes.activity_finish);
    tagToLayout.put("layout/activity_list_app_0", LayoutRes.activity_list_app);
    tagToLayout.put("layout/dialog_in_app_pc_0", LayoutRes.dialog_in_app_pc);
    tagToLayout.put("layout/fragment_ads_0", LayoutRes.fragment_ads);
    tagToLayout.put("layout/fragment_ads_native_0", LayoutRes.fragment_ads_native);
    tagToLayout.put("layout/fragment_exit_dialog_0", LayoutRes.fragment_exit_dialog);
    tagToLayout.put("layout/fragment_more_app_0", LayoutRes.fragment_more_app);
    tagToLayout.put("layout/fragment_rate_dialog_0", LayoutRes.fragment_rate_dialog);
    tagToLayout.put("layout/fragment_rate_store_dialog_0", LayoutRes.fragment_rate_store_dialog);
    tagToLayout.put("layout/fragment_remove_ads_dialog_0", LayoutRes.fragment_remove_ads_dialog);
    tagToLayout.put("layout/fragment_system_dialog_0", LayoutRes.fragment_system_dialog);
    tagToLayout.put("layout/fragment_update_app_0", LayoutRes.fragment_update_app);
    tagToLayout.put("layout/item_list_more_app_0", LayoutRes.item_list_more_app);
    tagToLayout.put("layout/item_more_app_0", LayoutRes.item_more_app);
    tagToLayout.put("layout/lib_vmb_base_recycler_view_0", LayoutRes.lib_vmb_base_recycler_view);
    tagToLayout.put("layout/lib_vmb_item_status_network_0", LayoutRes.lib_vmb_item_status_network);
  }

  /**
   * Returns exactly one extra mapper, the library's base-adapters mapper, so that lookups this
   * class cannot answer can be tried there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. The layout id selects a case through idToLayout, and
   * that case checks the root's tag before constructing the Impl, which then maps the view tree.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutRes.fragment_ads yields 5. A layout that is not listed yields 0, which skips
    // the block and reaches return null.
    int localizedLayoutId = idToLayout.get(layoutId);
    if(localizedLayoutId > 0) {
      // The Impl constructors set this root tag to null, so calling this method a second time on
      // the same root reaches the "view must have a tag" exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact root tag of its own layout. Any other tag, for example a
      // view inflated from a different layout, throws IllegalArgumentException naming the expected
      // layout and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_base_splash_0".equals(tag)) {
            return new ActivityBaseSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_splash is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_finish_0".equals(tag)) {
            return new ActivityFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finish is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_list_app_0".equals(tag)) {
            return new ActivityListAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_app is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/dialog_in_app_pc_0".equals(tag)) {
            return new DialogInAppPcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_in_app_pc is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_ads_0".equals(tag)) {
            return new FragmentAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ads is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_ads_native_0".equals(tag)) {
            return new FragmentAdsNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ads_native is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_exit_dialog_0".equals(tag)) {
            return new FragmentExitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exit_dialog is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/fragment_more_app_0".equals(tag)) {
            return new FragmentMoreAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_app is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/fragment_rate_dialog_0".equals(tag)) {
            return new FragmentRateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_dialog is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/fragment_rate_store_dialog_0".equals(tag)) {
            return new FragmentRateStoreDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_store_dialog is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/fragment_remove_ads_dialog_0".equals(tag)) {
            return new FragmentRemoveAdsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remove_ads_dialog is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/fragment_system_dialog_0".equals(tag)) {
            return new FragmentSystemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_dialog is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/fragment_update_app_0".equals(tag)) {
            return new FragmentUpdateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_app is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/item_list_more_app_0".equals(tag)) {
            return new ItemListMoreAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_more_app is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/item_more_app_0".equals(tag)) {
            return new ItemMoreAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_app is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/lib_vmb_base_recycler_view_0".equals(tag)) {
            return new LibVmbBaseRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_vmb_base_recycler_view is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/lib_vmb_item_status_network_0".equals(tag)) {
            return new LibVmbItemStatusNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_vmb_item_status_network is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for a layout id not in idToLayout, because every case from 1 to 17 either
    // returns or throws.
    return null;
  }

  /**
   * The multi-root variant. A null or empty array returns null at once. For a known layout it
   * requires a tag on the first view and then still returns null, because no case here builds a
   * binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = idToLayout.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * DataBindingUtil.bind(View) looks the root's tag up here. 0 means the tag is not one of ours.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if(tag == null) {
      return 0;
    }
    Integer layoutId = tagToLayout.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * The layouts declare no variables, so BR holds only _all (0).
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 yields null.
    return localId == 0 ? "_all" : null;
  }
}
