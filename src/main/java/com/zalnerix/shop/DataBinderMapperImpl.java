/*
 * Maps the eleven shop layouts to their binding classes in both directions. layoutIds turns an
 * R.layout id into a local number from 1 to 11. The single-view getDataBinder switches on that
 * number, requires the root's exact tag string, and constructs the binding. getLayoutId goes the
 * other way, from a tag string to an R.layout id, through the nested InnerLayoutIdLookup map. The
 * two tables must list the same layouts with matching tag strings, or a view could resolve in one
 * direction and not the other. collectDependencies lists ten other mappers.
 */
package com.zalnerix.shop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.proyecto.sportium.R;

import shopbinding.DialogFilterInCategoryShopBinding;
import shopbinding.DialogOrderByShopBinding;
import shopbinding.FragmentCategoriesShopBinding;
import shopbinding.FragmentHighlightProductBinding;
import shopbinding.FragmentMainShopBinding;
import shopbinding.FragmentShopProductBinding;
import shopbinding.HeaderCategoryShopBinding;
import shopbinding.HeaderShopProductBinding;
import shopbinding.ItemFilterInCategoryBinding;
import shopbinding.ItemSubfilterInCategoryBinding;
import shopbinding.ItemSubsubfilterInCategoryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 so that 0, SparseIntArray's result for a missing key, means the layout
   * is not one of these.
   */
  private static final int LAYOUT_DIALOGFILTERINCATEGORYSHOP = 1;

  private static final int LAYOUT_DIALOGORDERBYSHOP = 2;

  private static final int LAYOUT_FRAGMENTCATEGORIESSHOP = 3;

  private static final int LAYOUT_FRAGMENTHIGHLIGHTPRODUCT = 4;

  private static final int LAYOUT_FRAGMENTMAINSHOP = 5;

  private static final int LAYOUT_FRAGMENTSHOPPRODUCT = 6;

  private static final int LAYOUT_HEADERCATEGORYSHOP = 7;

  private static final int LAYOUT_HEADERSHOPPRODUCT = 8;

  private static final int LAYOUT_ITEMFILTERINCATEGORY = 9;

  private static final int LAYOUT_ITEMSUBFILTERINCATEGORY = 10;

  private static final int LAYOUT_ITEMSUBSUBFILTERINCATEGORY = 11;

  /**
   * Keyed by R.layout id, valued by the constants above; eleven entries, all put in the static
   * block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    layoutIds.put(R.layout.dialog_filter_in_category_shop, LAYOUT_DIALOGFILTERINCATEGORYSHOP);
    layoutIds.put(R.layout.dialog_order_by_shop, LAYOUT_DIALOGORDERBYSHOP);
    layoutIds.put(R.layout.fragment_categories_shop, LAYOUT_FRAGMENTCATEGORIESSHOP);
    layoutIds.put(R.layout.fragment_highlight_product, LAYOUT_FRAGMENTHIGHLIGHTPRODUCT);
    layoutIds.put(R.layout.fragment_main_shop, LAYOUT_FRAGMENTMAINSHOP);
    layoutIds.put(R.layout.fragment_shop_product, LAYOUT_FRAGMENTSHOPPRODUCT);
    layoutIds.put(R.layout.header_category_shop, LAYOUT_HEADERCATEGORYSHOP);
    layoutIds.put(R.layout.header_shop_product, LAYOUT_HEADERSHOPPRODUCT);
    layoutIds.put(R.layout.item_filter_in_category, LAYOUT_ITEMFILTERINCATEGORY);
    layoutIds.put(R.layout.item_subfilter_in_category, LAYOUT_ITEMSUBFILTERINCATEGORY);
    layoutIds.put(R.layout.item_subsubfilter_in_category, LAYOUT_ITEMSUBSUBFILTERINCATEGORY);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Ten entries, matching the capacity; this list includes the settings mapper along with qr and
    // wallet ones, and new instances are made on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.api.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.local.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    result.add(new com.zalnerix.repository.DataBinderMapperImpl());
    result.add(new com.zalnerix.settings.DataBinderMapperImpl());
    result.add(new com.zalnerix.wallet.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.header_shop_product yields 8, which selects the HeaderShopProductBinding
    // case; an id not in the table yields 0, skips the block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root has no tag stops here with a RuntimeException, before the
      // per-layout comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case matches one exact tag string; anything else, including a non-String tag, makes
        // equals return false and reaches the throw.
        case  LAYOUT_DIALOGFILTERINCATEGORYSHOP: {
          if ("layout/dialog_filter_in_category_shop_0".equals(tag)) {
            return new DialogFilterInCategoryShopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter_in_category_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERBYSHOP: {
          if ("layout/dialog_order_by_shop_0".equals(tag)) {
            return new DialogOrderByShopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_by_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIESSHOP: {
          if ("layout/fragment_categories_shop_0".equals(tag)) {
            return new FragmentCategoriesShopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHIGHLIGHTPRODUCT: {
          if ("layout/fragment_highlight_product_0".equals(tag)) {
            return new FragmentHighlightProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_highlight_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINSHOP: {
          if ("layout/fragment_main_shop_0".equals(tag)) {
            return new FragmentMainShopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPRODUCT: {
          if ("layout/fragment_shop_product_0".equals(tag)) {
            return new FragmentShopProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_product is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERCATEGORYSHOP: {
          if ("layout/header_category_shop_0".equals(tag)) {
            return new HeaderCategoryShopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_category_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSHOPPRODUCT: {
          if ("layout/header_shop_product_0".equals(tag)) {
            return new HeaderShopProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_shop_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERINCATEGORY: {
          if ("layout/item_filter_in_category_0".equals(tag)) {
            return new ItemFilterInCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_in_category is invalid. Received: " + tag);
        }
        // The filter, subfilter and subsubfilter item layouts each have their own tag and binding
        // class, so a view inflated from one is rejected by the others' cases.
        case  LAYOUT_ITEMSUBFILTERINCATEGORY: {
          if ("layout/item_subfilter_in_category_0".equals(tag)) {
            return new ItemSubfilterInCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subfilter_in_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSUBFILTERINCATEGORY: {
          if ("layout/item_subsubfilter_in_category_0".equals(tag)) {
            return new ItemSubsubfilterInCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subsubfilter_in_category is invalid. Received: " + tag);
        }
      }
    }
    // Only unlisted layouts get here, since every value in layoutIds has a case above.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null at once; for a listed layout only the first view's tag is
    // checked for null, and no binding is built in any case.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** The shop layout whose root carries the tag ("layout/<name>_0"); 0 for any other tag. */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the lookup map.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys initializes InnerLayoutIdLookup, so its map is filled on the first call here
    // rather than when this mapper is loaded.
    Integer layout = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/fragment_main_shop_0" gives R.layout.fragment_main_shop, while any string
    // not put in sKeys gives null and so 0; unboxing happens only on a non-null Integer.
    return layout == null ? 0 : layout;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Every id gives null.
    return null;
  }

  /**
   * Holds the reverse of layoutIds, mapping each of the eleven tag strings that getDataBinder
   * compares against to its R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for its eleven entries; the shown code writes it only in the static block and
     * otherwise only reads it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/dialog_filter_in_category_shop_0", R.layout.dialog_filter_in_category_shop);
      sKeys.put("layout/dialog_order_by_shop_0", R.layout.dialog_order_by_shop);
      sKeys.put("layout/fragment_categories_shop_0", R.layout.fragment_categories_shop);
      sKeys.put("layout/fragment_highlight_product_0", R.layout.fragment_highlight_product);
      sKeys.put("layout/fragment_main_shop_0", R.layout.fragment_main_shop);
      sKeys.put("layout/fragment_shop_product_0", R.layout.fragment_shop_product);
      sKeys.put("layout/header_category_shop_0", R.layout.header_category_shop);
      sKeys.put("layout/header_shop_product_0", R.layout.header_shop_product);
      sKeys.put("layout/item_filter_in_category_0", R.layout.item_filter_in_category);
      sKeys.put("layout/item_subfilter_in_category_0", R.layout.item_subfilter_in_category);
      sKeys.put("layout/item_subsubfilter_in_category_0", R.layout.item_subsubfilter_in_category);
    }
  }
}
