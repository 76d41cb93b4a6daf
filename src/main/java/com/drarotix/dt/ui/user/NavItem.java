/*
 * Row model for the user page: a title line with hint, url and click callback, optionally followed
 * by wallet cells or order-status cells. The setters return this, so a row can be built in one
 * chain.
 */
package com.drarotix.dt.ui.user;

import android.view.View;

import java.util.List;

/**
 * 我的页面的一行：标题、右侧提示、箭头，下面可带一排钱包项或订单状态项
 */
public class NavItem {

    /**
     * 为 null 时不显示标题行
     */
    public final String title;
    /**
     * 标题行右侧的提示文字
     */
    public final String hint;
    public final String url;
    /**
     * 为 null 时标题行不可点击
     */
    public final OnClickListener callback;
    /**
     * Defaults to true; setShowArrow(false) hides the arrow.
     */
    public boolean showArrow = true;
    /**
     * Both lists stay null unless set; for example, new NavItem(title, hint, url,
     * cb).setOrderStatusItemList(items).setShowArrow(false) yields a row with status cells and no
     * arrow.
     */
    public List<MyWalletItem> myWalletItemList;
    public List<OrderStatusItem> orderStatusItemList;

    public NavItem(String title, String hint, String url, OnClickListener callback) {
        this.title = title;
        this.hint = hint;
        this.url = url;
        this.callback = callback;
    }

    public NavItem setMyWalletItemList(List<MyWalletItem> myWalletItemList) {
        this.myWalletItemList = myWalletItemList;
        return this;
    }

    public NavItem setOrderStatusItemList(List<OrderStatusItem> orderStatusItemList) {
        this.orderStatusItemList = orderStatusItemList;
        return this;
    }

    public NavItem setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
        return this;
    }

    /**
     * 数值在上、名称在下的一格
     */
    public static class MyWalletItem {
        public final String name;
        public final String value;
        public final String url;
        public final OnClickListener callback;

        public MyWalletItem(String name, String value, String url, OnClickListener callback) {
            this.name = name;
            this.value = value;
            this.url = url;
            this.callback = callback;
        }
    }

    /**
     * 订单状态：图标、名称、数量
     */
    public static class OrderStatusItem {
        /**
         * Drawable resource id for the status icon.
         */
        public final int drawableId;
        public final String name;
        public final int count;
        /**
         * 点击后打开的地址
         */
        public final String skip;
        public final OnClickListener callback;

        public OrderStatusItem(int drawableId, String name, int count, String skip, OnClickListener callback) {
            this.drawableId = drawableId;
            this.name = name;
            this.count = count;
            this.skip = skip;
            this.callback = callback;
        }
    }

    /**
     * One listener type serves rows and both kinds of cell; it receives the clicked view plus a
     * title and url.
     */
    public interface OnClickListener {
        void onClick(View view, String title, String url);
    }
}
