/*
 * Static binding adapters that build the home page and the "my" page from lists. homeList picks a
 * layout for each home component from the type of its data. The list adapters all go through
 * fillRows, which inflates one binding per item, sets its variables through inflateItem, and then
 * either stacks the items or groups them into rows of equal width. The remaining adapters load
 * images with Glide, parse colour strings and size views.
 */
package com.drarotix.dt.binding;

import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarotix.dt.BR;
import com.drarotix.dt.R;
import com.drarotix.dt.ui.home.HomeFragment;
import com.drarotix.dt.ui.user.NavItem;
import com.drarotix.dt.util.DensityUtils;
import com.drarotix.dt.vo.Home;
import com.drarotix.dt.vo.Product;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数据绑定用到的 BindingAdapter（均为静态方法）
 */
public class BindingAdapters {

    // ---- 我的页面 ----

    @BindingAdapter("android:src")
    public static void setSrc(ImageView view, int drawableId) {
        // Takes a drawable resource id rather than a Drawable, so a layout can bind an int
        // straight to android:src.
        view.setImageResource(drawableId);
    }

    /**
     * 头像：地址为空时保留布局中的默认头像
     */
    @BindingAdapter("headImg")
    public static void setHeadImg(ImageView view, String url) {
        // Returning early leaves whatever image the view already shows; the placeholder appears
        // only while Glide loads a non-empty url.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(view).load(url)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_avatar_default))
                .into(view);
    }

    /**
     * 我的页面的各行，每行一个 my_nav_item
     */
    @BindingAdapter("navItemList")
    public static void navItemList(LinearLayout layout, ArrayList<NavItem> navItems) {
        // perRow 0 adds each my_nav_item straight to the layout in list order, and the layout's
        // own orientation decides where each one goes.
        fillRows(layout, navItems, 0, R.layout.my_nav_item, BR.navItem);
    }

    /**
     * 一行里平分宽度的钱包项（my_wallet_item）
     */
    @BindingAdapter("walletItemList")
    public static void walletItemList(LinearLayout layout, List<NavItem.MyWalletItem> items) {
        fillRows(layout, items, 0, R.layout.my_wallet_item, BR.wallet);
    }

    /**
     * 一行里平分宽度的订单状态项（my_order_status_item）
     */
    @BindingAdapter("orderStatusItemList")
    public static void orderStatusItemList(LinearLayout layout, List<NavItem.OrderStatusItem> items) {
        fillRows(layout, items, 0, R.layout.my_order_status_item, BR.orderStatus);
    }

    // ---- 首页组件 ----

    /**
     * 首页：按列表顺序给每个组件加一个它自己布局的视图；没有解析出数据（未知 ComCode）的组件跳过
     */
    @BindingAdapter({"homeList", "callback", "searchCallback"})
    public static void homeList(LinearLayout layout, List<Home> list, HomeFragment.OnLinkClickListener callback,
                                HomeFragment.OnSearchListener searchCallback) {
        // Clearing first means each rebind replaces the whole page, so binding the same list twice
        // does not duplicate views; a null list leaves the page empty.
        layout.removeAllViews();
        if (list == null) {
            return;
        }
        // Components are added in list order; each branch inflates one layout and binds the
        // component's data plus whichever callback that layout takes.
        for (Home home : list) {
            Object data = home.data;
            View view;
            if (data instanceof Home.ScrollPics) {
                List<?> pics = ((Home.ScrollPics) data).scrollPicList;
                // canLoop is true only when there are at least two pictures; a null list or a
                // single picture gives false.
                view = inflateItem(layout, R.layout.scroll_pics, BR.list, pics,
                        BR.canLoop, pics != null && pics.size() > 1, BR.callback, callback);
            } else if (data instanceof Home.SearchBar) {
                view = inflateItem(layout, R.layout.search_bar, BR.searchBar, data, BR.searchCallback, searchCallback);
            } else if (data instanceof Home.NavMenu) {
                view = inflateItem(layout, R.layout.nav_menu, BR.navItem, data, BR.callback, callback);
            } else if (data instanceof Home.Notice) {
                view = inflateItem(layout, R.layout.notice, BR.notice, data);
            } else if (data instanceof Home.LinkedPic) {
                view = inflateItem(layout, R.layout.linked_pic, BR.linkedPic, data, BR.callback, callback);
            } else if (data instanceof Home.ProductList) {
                // style 2：横向滑动的一行商品；其余：每行两个
                Home.ProductList productList = (Home.ProductList) data;
                view = inflateItem(layout, productList.style == 2 ? R.layout.horizontal_product : R.layout.product_list,
                        BR.list, productList.items, BR.onItemClickCallback, callback);
            } else if (data instanceof Home.StoreList) {
                // Store and flash-sale blocks get their layout with no variables bound.
                view = inflateItem(layout, R.layout.store_list);
            } else if (data instanceof Home.PlatSecKill) {
                view = inflateItem(layout, R.layout.plat_sec_kill);
            } else if (data instanceof Home.Cust) {
                // 自定义内容是 HTML，按文字显示
                String content = ((Home.Cust) data).content;
                // The root of the cust layout is cast to TextView, so that layout needs a TextView
                // as its root; null content shows empty text.
                view = inflateItem(layout, R.layout.cust);
                ((TextView) view).setText(content == null ? "" : Html.fromHtml(content));
            } else {
                // Data of any other type, including null, adds no view.
                continue;
            }
            layout.addView(view);
        }
    }

    /**
     * 轮播图：每页一张图；canLoop 时首尾相接，向两边都能一直滑
     */
    @BindingAdapter({"scrollPics", "canLoop", "callback"})
    public static void scrollPics(ViewPager pager, List<Home.ScrollPics.ScrollPic> list, boolean canLoop,
                                  HomeFragment.OnLinkClickListener callback) {
        // With canLoop the adapter reports size × 1000 pages and maps each one back with position
        // % size. For example, 3 pictures give 3000 pages, and starting at count / 2 = 1500 shows
        // picture 0 (1500 % 3) with room to swipe both ways. Without looping, 3 pictures start at
        // page 1. An empty list gives 0 pages, so instantiateItem is never reached.
        int size = list == null ? 0 : list.size();
        int count = canLoop ? size * 1000 : size;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Home.ScrollPics.ScrollPic pic = list.get(position % size);
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The click passes an empty first argument and the picture's link; with a null
                // callback, clicks do nothing.
                imageView.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.onLinkClick("", pic.link);
                    }
                });
                loadImage(imageView, pic.img);
                // The adapter must add the page view itself and return it; isViewFromObject then
                // matches pages by identity, and destroyItem removes that same view.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // 从中间开始，向左也能滑
        pager.setCurrentItem(count / 2, false);
    }

    /**
     * 导航图标：每行 rowNumber 个 nav_menu_item
     */
    @BindingAdapter({"iconPicList", "rowNumber", "callback"})
    public static void navMenu(LinearLayout layout, List<Home.NavMenu.IconPic> list, int rowNumber,
                               HomeFragment.OnLinkClickListener callback) {
        // Math.max keeps at least one icon per row, because a perRow of 0 or less would make
        // fillRows add the icons without rows.
        fillRows(layout, list, Math.max(rowNumber, 1), R.layout.nav_menu_item, BR.iconPic, BR.callback, callback);
    }

    /**
     * 商品列表：每行两个 product_list_item，图片宽度为半屏减去边距
     */
    @BindingAdapter({"productList", "onItemClickCallback"})
    public static void productList(LinearLayout layout, List<Product> list, HomeFragment.OnLinkClickListener callback) {
        // Half the screen width in pixels minus 8dp converted by DensityUtils. For example, with
        // widthPixels 1080 and dip2px returning 24, each item gets 540 − 24 = 516.
        int imageWidth = layout.getResources().getDisplayMetrics().widthPixels / 2
                - DensityUtils.dip2px(layout.getContext(), 8);
        // Each item binds product, imageWidth and onItemClickCallback, with two items per row,
        // each at weight 1.
        fillRows(layout, list, 2, R.layout.product_list_item, BR.product,
                BR.imageWidth, imageWidth, BR.onItemClickCallback, callback);
    }

    /**
     * 横向滑动的商品：一行 horizontal_product_list_item
     */
    @BindingAdapter({"horizontalProducts", "onItemClickCallback"})
    public static void horizontalProducts(LinearLayout layout, List<Product> list,
                                          HomeFragment.OnLinkClickListener callback) {
        // perRow 0 adds the items straight into productLayout in order, with no rows or weights.
        fillRows(layout, list, 0, R.layout.horizontal_product_list_item, BR.product, BR.onItemClickCallback, callback);
    }

    /**
     * 网络图片，加载完成前显示占位色块
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String url) {
        // Also called directly by scrollPics for each page, not only from layouts.
        Glide.with(view).load(url)
                .apply(RequestOptions.placeholderOf(R.drawable.img_placeholder))
                .into(view);
    }

    /**
     * 正方形图片的边长（像素）
     */
    @BindingAdapter("imageWidth")
    public static void setImageWidth(View view, int width) {
        // Expects the view to have layout params already; both sides are set to the same width so
        // the view is square.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = width;
        view.setLayoutParams(params);
    }

    /**
     * "#RRGGBB" 背景色；为空或格式不对时保留布局中的颜色
     */
    @BindingAdapter("bgColor")
    public static void setBgColor(View view, String color) {
        Integer value = parseColor(color);
        if (value != null) {
            view.setBackgroundColor(value);
        }
    }

    /**
     * "#RRGGBB" 文字颜色；为空或格式不对时保留布局中的颜色
     */
    @BindingAdapter("textColor")
    public static void setTextColor(TextView view, String color) {
        Integer value = parseColor(color);
        if (value != null) {
            view.setTextColor(value);
        }
    }

    /**
     * Returns null instead of throwing for null, blank or unparseable strings, so callers keep the
     * layout's colour. The string is trimmed first, so " #FF0000 " is accepted.
     */
    private static Integer parseColor(String color) {
        if (color == null || color.trim().isEmpty()) {
            return null;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * 依次给 list 的每项生成一个 layoutId 的绑定（变量 itemId 为该项，另加 variables：BR id、值交替）。
     * perRow 为 0 时直接加入 layout；否则每行 perRow 个，平分宽度
     */
    private static void fillRows(LinearLayout layout, List<?> list, int perRow, int layoutId,
                                 int itemId, Object... variables) {
        // Clearing first makes a rebind replace the old items instead of appending to them.
        layout.removeAllViews();
        if (list == null) {
            return;
        }
        // row stays the layout itself when perRow is 0. Otherwise a new row starts at each
        // multiple of perRow, and a new LinearLayout is horizontal by default. For example, 5
        // items with perRow 2 give rows of 2, 2 and 1; the last row keeps weightSum 2, so its
        // single item takes half the width.
        LinearLayout row = layout;
        for (int i = 0; i < list.size(); i++) {
            if (perRow > 0 && i % perRow == 0) {
                row = new LinearLayout(layout.getContext());
                row.setWeightSum(perRow);
                layout.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // copyOf pads the array with two slots, which receive the item's id and value, giving
            // [id, value, …, itemId, item] for inflateItem.
            Object[] itemVariables = Arrays.copyOf(variables, variables.length + 2);
            itemVariables[variables.length] = itemId;
            itemVariables[variables.length + 1] = list.get(i);
            View item = inflateItem(row, layoutId, itemVariables);
            if (perRow > 0) {
                // Width 0 with weight 1 shares the row equally among its items.
                row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            } else {
                row.addView(item);
            }
        }
    }

    /**
     * 生成 layoutId 的绑定并立即绑定 variables（BR id、值交替），返回它的根视图（尚未加入 parent）
     */
    private static View inflateItem(ViewGroup parent, int layoutId, Object... variables) {
        // The parent supplies layout params but the view is not attached; the caller adds it.
        // variables must be (Integer id, value) pairs, because an odd count makes variables[i + 1]
        // run past the end.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        for (int i = 0; i < variables.length; i += 2) {
            binding.setVariable((int) variables[i], variables[i + 1]);
        }
        // Bindings run now instead of on a later frame, so the view is filled before it is added
        // and measured.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
