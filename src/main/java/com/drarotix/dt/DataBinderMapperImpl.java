/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes for nineteen
 * layouts, and maps binding-variable ids to their names. getDataBinder turns a layout id into a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * before building the matching binding. getLayoutId goes the other way, from a tag to a resource
 * id. Both lookup tables are static and are filled once in static initializers, so every instance
 * shares them and no setup call is needed.
 */
package com.drarotix.dt;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.drarotix.dt.databinding.CustBindingImpl;
import com.drarotix.dt.databinding.HomeFragmentBindingImpl;
import com.drarotix.dt.databinding.HorizontalProductBindingImpl;
import com.drarotix.dt.databinding.HorizontalProductListItemBindingImpl;
import com.drarotix.dt.databinding.LinkedPicBindingImpl;
import com.drarotix.dt.databinding.MyNavItemBindingImpl;
import com.drarotix.dt.databinding.MyOrderStatusItemBindingImpl;
import com.drarotix.dt.databinding.MyWalletItemBindingImpl;
import com.drarotix.dt.databinding.NavMenuBindingImpl;
import com.drarotix.dt.databinding.NavMenuItemBindingImpl;
import com.drarotix.dt.databinding.NoticeBindingImpl;
import com.drarotix.dt.databinding.PlatSecKillBindingImpl;
import com.drarotix.dt.databinding.ProductListBindingImpl;
import com.drarotix.dt.databinding.ProductListItemBindingImpl;
import com.drarotix.dt.databinding.ScrollPicsBindingImpl;
import com.drarotix.dt.databinding.SearchBarBindingImpl;
import com.drarotix.dt.databinding.StoreListBindingImpl;
import com.drarotix.dt.databinding.UserFragmentBindingImpl;
import com.drarotix.dt.databinding.WebFragmentBindingImpl;

/**
 * Each layout handled here appears in three places that must agree: a LAYOUT_ constant with its
 * put in the static block, a case in getDataBinder with the tag it expects, and a case in
 * getLayoutId. A layout added to only some of them resolves one way but not the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not handled here. The values must stay distinct and positive for the > 0
   * test in getDataBinder to work.
   */
  private static final int LAYOUT_HOMEFRAGMENT = 1;

  private static final int LAYOUT_PLATSECKILL = 2;

  private static final int LAYOUT_MYORDERSTATUSITEM = 3;

  private static final int LAYOUT_PRODUCTLISTITEM = 4;

  private static final int LAYOUT_STORELIST = 5;

  private static final int LAYOUT_CUST = 6;

  private static final int LAYOUT_LINKEDPIC = 7;

  private static final int LAYOUT_MYWALLETITEM = 8;

  private static final int LAYOUT_NAVMENU = 9;

  private static final int LAYOUT_NAVMENUITEM = 10;

  private static final int LAYOUT_HORIZONTALPRODUCT = 11;

  private static final int LAYOUT_SCROLLPICS = 12;

  private static final int LAYOUT_PRODUCTLIST = 13;

  private static final int LAYOUT_NOTICE = 14;

  private static final int LAYOUT_MYNAVITEM = 15;

  private static final int LAYOUT_HORIZONTALPRODUCTLISTITEM = 16;

  private static final int LAYOUT_WEBFRAGMENT = 17;

  private static final int LAYOUT_SEARCHBAR = 18;

  private static final int LAYOUT_USERFRAGMENT = 19;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The initial capacity
   * of 19 matches the number of puts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // The table is filled once, when the class is initialised, so it is complete before any
    // getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plat_sec_kill, LAYOUT_PLATSECKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_order_status_item, LAYOUT_MYORDERSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_item, LAYOUT_PRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_list, LAYOUT_STORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cust, LAYOUT_CUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linked_pic, LAYOUT_LINKEDPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_wallet_item, LAYOUT_MYWALLETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_menu, LAYOUT_NAVMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_menu_item, LAYOUT_NAVMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_product, LAYOUT_HORIZONTALPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scroll_pics, LAYOUT_SCROLLPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list, LAYOUT_PRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice, LAYOUT_NOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_nav_item, LAYOUT_MYNAVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_product_list_item, LAYOUT_HORIZONTALPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_fragment, LAYOUT_WEBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_bar, LAYOUT_SEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment, LAYOUT_USERFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into a local constant. Any id not put in the static block comes back
    // as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout skips the tag check and the switch and falls through to return null
    // instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For any handled layout, a missing tag fails here with a RuntimeException, before the check
      // for the specific layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.home_fragment maps to 1, so a root view tagged
        // "layout/home_fragment_0" yields a HomeFragmentBindingImpl. Any other non-null tag throws
        // an IllegalArgumentException that names the tag received.
        case  LAYOUT_HOMEFRAGMENT: {
          // Calling equals on the literal works for a tag of any type. A tag that is not a String
          // simply fails the comparison and reaches the throw below.
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATSECKILL: {
          if ("layout/plat_sec_kill_0".equals(tag)) {
            return new PlatSecKillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plat_sec_kill is invalid. Received: " + tag);
        }
        case  LAYOUT_MYORDERSTATUSITEM: {
          if ("layout/my_order_status_item_0".equals(tag)) {
            return new MyOrderStatusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_order_status_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTLISTITEM: {
          if ("layout/product_list_item_0".equals(tag)) {
            return new ProductListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STORELIST: {
          if ("layout/store_list_0".equals(tag)) {
            return new StoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CUST: {
          if ("layout/cust_0".equals(tag)) {
            return new CustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cust is invalid. Received: " + tag);
        }
        case  LAYOUT_LINKEDPIC: {
          if ("layout/linked_pic_0".equals(tag)) {
            return new LinkedPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for linked_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETITEM: {
          if ("layout/my_wallet_item_0".equals(tag)) {
            return new MyWalletItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_wallet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVMENU: {
          if ("layout/nav_menu_0".equals(tag)) {
            return new NavMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVMENUITEM: {
          if ("layout/nav_menu_item_0".equals(tag)) {
            return new NavMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALPRODUCT: {
          if ("layout/horizontal_product_0".equals(tag)) {
            return new HorizontalProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_product is invalid. Received: " + tag);
        }
        case  LAYOUT_SCROLLPICS: {
          if ("layout/scroll_pics_0".equals(tag)) {
            return new ScrollPicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scroll_pics is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTLIST: {
          if ("layout/product_list_0".equals(tag)) {
            return new ProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICE: {
          if ("layout/notice_0".equals(tag)) {
            return new NoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice is invalid. Received: " + tag);
        }
        case  LAYOUT_MYNAVITEM: {
          if ("layout/my_nav_item_0".equals(tag)) {
            return new MyNavItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_nav_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALPRODUCTLISTITEM: {
          if ("layout/horizontal_product_list_item_0".equals(tag)) {
            return new HorizontalProductListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_product_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBFRAGMENT: {
          if ("layout/web_fragment_0".equals(tag)) {
            return new WebFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHBAR: {
          if ("layout/search_bar_0".equals(tag)) {
            return new SearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENT: {
          if ("layout/user_fragment_0".equals(tag)) {
            return new UserFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every matched
    // case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is read only when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload. For a handled layout only the first
    // view's tag is checked, and a missing tag throws a RuntimeException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unrecognised tag, so callers read 0 as "no layout
    // for this tag".
    if (tag == null) {
      return 0;
    }
    // The String switch compares with equals, so the tag must match exactly, including the "_0"
    // suffix, and the order of the cases does not affect the result. Example: "layout/notice_0"
    // gives R.layout.notice, while "layout/notice" falls to the default and gives 0.
    switch (tag) {
      case "layout/my_order_status_item_0":
        return R.layout.my_order_status_item;
      case "layout/store_list_0":
        return R.layout.store_list;
      case "layout/my_nav_item_0":
        return R.layout.my_nav_item;
      case "layout/horizontal_product_list_item_0":
        return R.layout.horizontal_product_list_item;
      case "layout/product_list_item_0":
        return R.layout.product_list_item;
      case "layout/notice_0":
        return R.layout.notice;
      case "layout/scroll_pics_0":
        return R.layout.scroll_pics;
      case "layout/linked_pic_0":
        return R.layout.linked_pic;
      case "layout/home_fragment_0":
        return R.layout.home_fragment;
      case "layout/user_fragment_0":
        return R.layout.user_fragment;
      case "layout/product_list_0":
        return R.layout.product_list;
      case "layout/cust_0":
        return R.layout.cust;
      case "layout/web_fragment_0":
        return R.layout.web_fragment;
      case "layout/nav_menu_0":
        return R.layout.nav_menu;
      case "layout/nav_menu_item_0":
        return R.layout.nav_menu_item;
      case "layout/horizontal_product_0":
        return R.layout.horizontal_product;
      case "layout/my_wallet_item_0":
        return R.layout.my_wallet_item;
      case "layout/plat_sec_kill_0":
        return R.layout.plat_sec_kill;
      case "layout/search_bar_0":
        return R.layout.search_bar;
      default:
        break;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 15 yields null.
    // For example, 11 yields "product" and 15 yields "wallet".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Because the table sits in a nested static class, it is initialised only when sKeys is first
   * accessed, which is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding-variable ids 0 to 15, each with exactly one name. The capacity of 16
     * matches the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 maps to "_all" and the named variables follow from 1, so these ids must stay in step
      // with the ids the bindings pass in.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "canLoop");
      sKeys.put(3, "iconPic");
      sKeys.put(4, "imageWidth");
      sKeys.put(5, "linkedPic");
      sKeys.put(6, "list");
      sKeys.put(7, "navItem");
      sKeys.put(8, "notice");
      sKeys.put(9, "onItemClickCallback");
      sKeys.put(10, "orderStatus");
      sKeys.put(11, "product");
      sKeys.put(12, "searchBar");
      sKeys.put(13, "searchCallback");
      sKeys.put(14, "user");
      sKeys.put(15, "wallet");
    }
  }
}
