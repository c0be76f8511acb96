/*
 * Turns a layout resource id and an inflated root view into the generated binding for that layout,
 * and answers the reverse lookups asked of a mapper. getDataBinder maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number, switches on it, and checks the root's tag
 * before constructing the Impl class. getLayoutId goes the other way, from a root tag to the
 * resource id, and convertBrIdToString turns a BR number into its variable name. The static table,
 * the switch and InnerLayoutIdLookup each list the same eight layouts; a layout left out of any
 * one of them is either not bound or not resolved.
 */
package com.work.rockremote;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.work.rockremote.databinding.ActivityMainBindingImpl;
import com.work.rockremote.databinding.FragmentControlBindingImpl;
import com.work.rockremote.databinding.FragmentFoundBindingImpl;
import com.work.rockremote.databinding.FragmentMenuBindingImpl;
import com.work.rockremote.databinding.FragmentRateBindingImpl;
import com.work.rockremote.databinding.FragmentSearchBindingImpl;
import com.work.rockremote.databinding.FragmentSubscribeBindingImpl;
import com.work.rockremote.databinding.ItemTvBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's layout ids to their binding classes. The root of each layout carries the tag
 * "layout/<name>_0", which is checked before the binding is created, so a layout that was not
 * processed for data binding fails loudly instead of binding the wrong views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so they never equal the 0 that a missing key reads as; getDataBinder
   * relies on this with its > 0 test.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTCONTROL = 2;

  private static final int LAYOUT_FRAGMENTFOUND = 3;

  private static final int LAYOUT_FRAGMENTMENU = 4;

  private static final int LAYOUT_FRAGMENTRATE = 5;

  private static final int LAYOUT_FRAGMENTSEARCH = 6;

  private static final int LAYOUT_FRAGMENTSUBSCRIBE = 7;

  private static final int LAYOUT_ITEMTV = 8;

  // Layout ids that are not in this table read as 0 and are left to the other mappers.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.work.rockremote.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.work.rockremote.R.layout.fragment_control, LAYOUT_FRAGMENTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.work.rockremote.R.layout.fragment_found, LAYOUT_FRAGMENTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.work.rockremote.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.work.rockremote.R.layout.fragment_rate, LAYOUT_FRAGMENTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.work.rockremote.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.work.rockremote.R.layout.fragment_subscribe, LAYOUT_FRAGMENTSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.work.rockremote.R.layout.item_tv, LAYOUT_ITEMTV);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_menu maps to 4 and reaches the LAYOUT_FRAGMENTMENU case,
    // while a layout id not put in the static block gives 0 and goes straight to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is reported on its own, before any case compares it, so it is told apart
      // from a tag that names the wrong layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must match exactly, the _0 suffix included; a mismatch throws rather than
          // falling through to another layout's binding.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTROL: {
          if ("layout/fragment_control_0".equals(tag)) {
            return new FragmentControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOUND: {
          if ("layout/fragment_found_0".equals(tag)) {
            return new FragmentFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_found is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATE: {
          if ("layout/fragment_rate_0".equals(tag)) {
            return new FragmentRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIBE: {
          if ("layout/fragment_subscribe_0".equals(tag)) {
            return new FragmentSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTV: {
          if ("layout/item_tv_0".equals(tag)) {
            return new ItemTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tv is invalid. Received: " + tag);
        }
      }
    }
    // Null leaves the layout to the other mappers merged alongside this one.
    return null;
  }

  /**
   * Only merge layouts are bound from several roots, and the app has none.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no merge layouts, no layout id can be bound from several roots here, so every call
    // returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id outside 0 to 6, since SparseArray.get without a default returns null
    // for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The base adapters mapper holds the library's own layouts and BR names; the merged mapper adds
   * it next to this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its table is built only when convertBrIdToString first touches it, not when
   * the mapper loads.
   */
  private static class InnerBrLookup {
    // The keys are the ids in BR.
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Each number must equal the BR constant of the same name; BR.tv is 5, so 5 maps to "tv".
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "billingViewModel");
      sKeys.put(3, "connectSdkViewModel");
      sKeys.put(4, "remoteConfigViewModel");
      sKeys.put(5, "tv");
      sKeys.put(6, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag check in getDataBinder: "layout/item_tv_0" gives R.layout.item_tv,
     * and the same tag is what getDataBinder expects on an item_tv root.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_main_0", com.work.rockremote.R.layout.activity_main);
      sKeys.put("layout/fragment_control_0", com.work.rockremote.R.layout.fragment_control);
      sKeys.put("layout/fragment_found_0", com.work.rockremote.R.layout.fragment_found);
      sKeys.put("layout/fragment_menu_0", com.work.rockremote.R.layout.fragment_menu);
      sKeys.put("layout/fragment_rate_0", com.work.rockremote.R.layout.fragment_rate);
      sKeys.put("layout/fragment_search_0", com.work.rockremote.R.layout.fragment_search);
      sKeys.put("layout/fragment_subscribe_0", com.work.rockremote.R.layout.fragment_subscribe);
      sKeys.put("layout/item_tv_0", com.work.rockremote.R.layout.item_tv);
    }
  }
}
