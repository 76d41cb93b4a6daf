package com.drarotix.dt.binding;

/**
 * 数据绑定用到的 BindingAdapter（均为静态方法）
 */
public class BindingAdapters {

    // ---- 我的页面 ----

    @android.databinding.BindingAdapter("android:src")
    public static void setSrc(android.widget.ImageView view, int drawableId) {
        view.setImageResource(drawableId);
    }

    /**
     * 头像：地址为空时保留布局中的默认头像
     */
    @android.databinding.BindingAdapter("headImg")
    public static void setHeadImg(android.widget.ImageView view, String url) {
        if (android.text.TextUtils.isEmpty(url)) {
            return;
        }
        com.bumptech.glide.Glide.with(view).load(url)
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(com.drarotix.dt.R.drawable.ic_avatar_default))
                .into(view);
    }

    /**
     * 我的页面的各行，每行一个 my_nav_item
     */
    @android.databinding.BindingAdapter("navItemList")
    public static void navItemList(android.widget.LinearLayout layout,
                                   java.util.ArrayList<com.drarotix.dt.ui.user.NavItem> navItems) {
        layout.removeAllViews();
        if (navItems == null) {
            return;
        }
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(layout.getContext());
        for (com.drarotix.dt.ui.user.NavItem navItem : navItems) {
            com.drarotix.dt.databinding.MyNavItemBinding binding =
                    com.drarotix.dt.databinding.MyNavItemBinding.inflate(inflater, layout, true);
            binding.setNavItem(navItem);
            binding.executePendingBindings();
        }
    }

    /**
     * 一行里平分宽度的钱包项（my_wallet_item）
     */
    @android.databinding.BindingAdapter("walletItemList")
    public static void walletItemList(android.widget.LinearLayout layout,
                                      java.util.List<com.drarotix.dt.ui.user.NavItem.MyWalletItem> items) {
        layout.removeAllViews();
        if (items == null) {
            return;
        }
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(layout.getContext());
        for (com.drarotix.dt.ui.user.NavItem.MyWalletItem item : items) {
            com.drarotix.dt.databinding.MyWalletItemBinding binding =
                    com.drarotix.dt.databinding.MyWalletItemBinding.inflate(inflater, layout, true);
            binding.setWallet(item);
            binding.executePendingBindings();
        }
    }

    /**
     * 一行里平分宽度的订单状态项（my_order_status_item）
     */
    @android.databinding.BindingAdapter("orderStatusItemList")
    public static void orderStatusItemList(android.widget.LinearLayout layout,
                                           java.util.List<com.drarotix.dt.ui.user.NavItem.OrderStatusItem> items) {
        layout.removeAllViews();
        if (items == null) {
            return;
        }
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(layout.getContext());
        for (com.drarotix.dt.ui.user.NavItem.OrderStatusItem item : items) {
            com.drarotix.dt.databinding.MyOrderStatusItemBinding binding =
                    com.drarotix.dt.databinding.MyOrderStatusItemBinding.inflate(inflater, layout, true);
            binding.setOrderStatus(item);
            binding.executePendingBindings();
        }
    }

    // ---- 首页组件 ----

    /**
     * 首页：按列表顺序给每个组件加一个它自己布局的视图；没有解析出数据（未知 ComCode）的组件跳过
     */
    @android.databinding.BindingAdapter({"homeList", "callback", "searchCallback"})
    public static void homeList(android.widget.LinearLayout layout, java.util.List<com.drarotix.dt.vo.Home> list,
                                com.drarotix.dt.ui.home.HomeFragment.OnLinkClickListener callback,
                                com.drarotix.dt.ui.home.HomeFragment.OnSearchListener searchCallback) {
        layout.removeAllViews();
        if (list == null) {
            return;
        }
        for (com.drarotix.dt.vo.Home home : list) {
            Object data = home.data;
            android.view.View view;
            if (data instanceof com.drarotix.dt.vo.Home.ScrollPics) {
                java.util.List<?> pics = ((com.drarotix.dt.vo.Home.ScrollPics) data).scrollPicList;
                view = inflateItem(layout, com.drarotix.dt.R.layout.scroll_pics, com.drarotix.dt.BR.list, pics,
                        com.drarotix.dt.BR.canLoop, pics != null && pics.size() > 1, com.drarotix.dt.BR.callback, callback);
            } else if (data instanceof com.drarotix.dt.vo.Home.SearchBar) {
                view = inflateItem(layout, com.drarotix.dt.R.layout.search_bar, com.drarotix.dt.BR.searchBar, data,
                        com.drarotix.dt.BR.searchCallback, searchCallback);
            } else if (data instanceof com.drarotix.dt.vo.Home.NavMenu) {
                view = inflateItem(layout, com.drarotix.dt.R.layout.nav_menu, com.drarotix.dt.BR.navItem, data,
                        com.drarotix.dt.BR.callback, callback);
            } else if (data instanceof com.drarotix.dt.vo.Home.Notice) {
                view = inflateItem(layout, com.drarotix.dt.R.layout.notice, com.drarotix.dt.BR.notice, data);
            } else if (data instanceof com.drarotix.dt.vo.Home.LinkedPic) {
                view = inflateItem(layout, com.drarotix.dt.R.layout.linked_pic, com.drarotix.dt.BR.linkedPic, data,
                        com.drarotix.dt.BR.callback, callback);
            } else if (data instanceof com.drarotix.dt.vo.Home.ProductList) {
                // style 2：横向滑动的一行商品；其余：每行两个
                com.drarotix.dt.vo.Home.ProductList productList = (com.drarotix.dt.vo.Home.ProductList) data;
                view = inflateItem(layout, productList.style == 2 ? com.drarotix.dt.R.layout.horizontal_product
                                : com.drarotix.dt.R.layout.product_list, com.drarotix.dt.BR.list, productList.items,
                        com.drarotix.dt.BR.onItemClickCallback, callback);
            } else if (data instanceof com.drarotix.dt.vo.Home.StoreList) {
                view = inflateItem(layout, com.drarotix.dt.R.layout.store_list);
            } else if (data instanceof com.drarotix.dt.vo.Home.PlatSecKill) {
                view = inflateItem(layout, com.drarotix.dt.R.layout.plat_sec_kill);
            } else if (data instanceof com.drarotix.dt.vo.Home.Cust) {
                // 自定义内容是 HTML，按文字显示
                String content = ((com.drarotix.dt.vo.Home.Cust) data).content;
                view = inflateItem(layout, com.drarotix.dt.R.layout.cust);
                ((android.widget.TextView) view).setText(content == null ? "" : android.text.Html.fromHtml(content));
            } else {
                continue;
            }
            layout.addView(view);
        }
    }

    /**
     * 轮播图：每页一张图；canLoop 时首尾相接，向两边都能一直滑
     */
    @android.databinding.BindingAdapter({"scrollPics", "canLoop", "callback"})
    public static void scrollPics(android.support.v4.view.ViewPager pager,
                                  java.util.List<com.drarotix.dt.vo.Home.ScrollPics.ScrollPic> list, boolean canLoop,
                                  com.drarotix.dt.ui.home.HomeFragment.OnLinkClickListener callback) {
        int size = list == null ? 0 : list.size();
        int count = canLoop ? size * 1000 : size;
        pager.setAdapter(new android.support.v4.view.PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(@android.support.annotation.NonNull android.view.View view,
                                            @android.support.annotation.NonNull Object object) {
                return view == object;
            }

            @android.support.annotation.NonNull
            @Override
            public Object instantiateItem(@android.support.annotation.NonNull android.view.ViewGroup container, int position) {
                com.drarotix.dt.vo.Home.ScrollPics.ScrollPic pic = list.get(position % size);
                android.widget.ImageView imageView = new android.widget.ImageView(container.getContext());
                imageView.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
                imageView.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.onLinkClick("", pic.link);
                    }
                });
                loadImage(imageView, pic.img);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@android.support.annotation.NonNull android.view.ViewGroup container, int position,
                                    @android.support.annotation.NonNull Object object) {
                container.removeView((android.view.View) object);
            }
        });
        // 从中间开始，向左也能滑
        pager.setCurrentItem(count / 2, false);
    }

    /**
     * 导航图标：每行 rowNumber 个 nav_menu_item
     */
    @android.databinding.BindingAdapter({"iconPicList", "rowNumber", "callback"})
    public static void navMenu(android.widget.LinearLayout layout,
                               java.util.List<com.drarotix.dt.vo.Home.NavMenu.IconPic> list, int rowNumber,
                               com.drarotix.dt.ui.home.HomeFragment.OnLinkClickListener callback) {
        fillRows(layout, list, Math.max(rowNumber, 1), com.drarotix.dt.R.layout.nav_menu_item,
                com.drarotix.dt.BR.iconPic, com.drarotix.dt.BR.callback, callback);
    }

    /**
     * 商品列表：每行两个 product_list_item，图片宽度为半屏减去边距
     */
    @android.databinding.BindingAdapter({"productList", "onItemClickCallback"})
    public static void productList(android.widget.LinearLayout layout, java.util.List<com.drarotix.dt.vo.Product> list,
                                   com.drarotix.dt.ui.home.HomeFragment.OnLinkClickListener callback) {
        int imageWidth = layout.getResources().getDisplayMetrics().widthPixels / 2
                - com.drarotix.dt.util.DensityUtils.dip2px(layout.getContext(), 8);
        fillRows(layout, list, 2, com.drarotix.dt.R.layout.product_list_item, com.drarotix.dt.BR.product,
                com.drarotix.dt.BR.imageWidth, imageWidth, com.drarotix.dt.BR.onItemClickCallback, callback);
    }

    /**
     * 横向滑动的商品：一行 horizontal_product_list_item
     */
    @android.databinding.BindingAdapter({"horizontalProducts", "onItemClickCallback"})
    public static void horizontalProducts(android.widget.LinearLayout layout,
                                          java.util.List<com.drarotix.dt.vo.Product> list,
                                          com.drarotix.dt.ui.home.HomeFragment.OnLinkClickListener callback) {
        layout.removeAllViews();
        if (list == null) {
            return;
        }
        for (com.drarotix.dt.vo.Product product : list) {
            layout.addView(inflateItem(layout, com.drarotix.dt.R.layout.horizontal_product_list_item,
                    com.drarotix.dt.BR.product, product, com.drarotix.dt.BR.onItemClickCallback, callback));
        }
    }

    /**
     * 网络图片，加载完成前显示占位色块
     */
    @android.databinding.BindingAdapter("imageUrl")
    public static void loadImage(android.widget.ImageView view, String url) {
        com.bumptech.glide.Glide.with(view).load(url)
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(com.drarotix.dt.R.drawable.img_placeholder))
                .into(view);
    }

    /**
     * 正方形图片的边长（像素）
     */
    @android.databinding.BindingAdapter("imageWidth")
    public static void setImageWidth(android.view.View view, int width) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = width;
        view.setLayoutParams(params);
    }

    /**
     * "#RRGGBB" 背景色；为空或格式不对时保留布局中的颜色
     */
    @android.databinding.BindingAdapter("bgColor")
    public static void setBgColor(android.view.View view, String color) {
        Integer value = parseColor(color);
        if (value != null) {
            view.setBackgroundColor(value);
        }
    }

    /**
     * "#RRGGBB" 文字颜色；为空或格式不对时保留布局中的颜色
     */
    @android.databinding.BindingAdapter("textColor")
    public static void setTextColor(android.widget.TextView view, String color) {
        Integer value = parseColor(color);
        if (value != null) {
            view.setTextColor(value);
        }
    }

    private static Integer parseColor(String color) {
        if (color == null || color.trim().isEmpty()) {
            return null;
        }
        try {
            return android.graphics.Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * 每行 perRow 个（平分宽度）地排列 list 的各项：每项一个 layoutId 的绑定，变量 itemId 为该项，
     * 另加 variables（BR id、值交替）
     */
    private static void fillRows(android.widget.LinearLayout layout, java.util.List<?> list, int perRow, int layoutId,
                                 int itemId, Object... variables) {
        layout.removeAllViews();
        if (list == null) {
            return;
        }
        android.widget.LinearLayout row = null;
        for (int i = 0; i < list.size(); i++) {
            if (i % perRow == 0) {
                row = new android.widget.LinearLayout(layout.getContext());
                row.setWeightSum(perRow);
                layout.addView(row, android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                        android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            Object[] itemVariables = java.util.Arrays.copyOf(variables, variables.length + 2);
            itemVariables[variables.length] = itemId;
            itemVariables[variables.length + 1] = list.get(i);
            row.addView(inflateItem(row, layoutId, itemVariables), new android.widget.LinearLayout.LayoutParams(
                    0, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * 生成 layoutId 的绑定并立即绑定 variables（BR id、值交替），返回它的根视图（尚未加入 parent）
     */
    private static android.view.View inflateItem(android.view.ViewGroup parent, int layoutId, Object... variables) {
        android.databinding.ViewDataBinding binding = android.databinding.DataBindingUtil.inflate(
                android.view.LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        for (int i = 0; i < variables.length; i += 2) {
            binding.setVariable((int) variables[i], variables[i + 1]);
        }
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
