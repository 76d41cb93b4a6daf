/*
 * Declares the typed handle for the my_order_status_item layout: an image view and two text views
 * exposed as final fields, plus one bindable NavItem.OrderStatusItem. Its setter is abstract and
 * must be supplied by a subclass. The static inflate and bind overloads all reach DataBindingUtil
 * with R.layout.my_order_status_item and return this type.
 */
package com.drarotix.dt.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarotix.dt.R;
import com.drarotix.dt.ui.user.NavItem;

public abstract class MyOrderStatusItemBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the views handed in by the subclass
     * and is never reassigned.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView textView;
    /**
     * Returned by getOrderStatus; it stays null until the subclass setter stores a value.
     */
    @Bindable
    protected NavItem.OrderStatusItem mOrderStatus;
    /**
     * Forwards _localFieldCount unchanged to ViewDataBinding, then stores the three views.
     */
    protected MyOrderStatusItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView numberText
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.numberText = numberText;
        this.textView = textView;
    }
    public abstract void setOrderStatus(@Nullable NavItem.OrderStatusItem OrderStatus);
    @Nullable
    public NavItem.OrderStatusItem getOrderStatus() {
        return mOrderStatus;
    }
    /**
     * Without a component argument, DataBindingUtil.getDefaultComponent() is used, so every path
     * meets the four-argument form.
     */
    @NonNull
    public static MyOrderStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MyOrderStatusItemBinding)DataBindingUtil.<MyOrderStatusItemBinding>inflate(inflater, R.layout.my_order_status_item, root, attachToRoot, component);
    }
    @Nullable
    public static MyOrderStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must insert getRoot() into
        // a hierarchy.
        return (MyOrderStatusItemBinding)DataBindingUtil.<MyOrderStatusItemBinding>inflate(inflater, R.layout.my_order_status_item, null, false, component);
    }
    @NonNull
    public static MyOrderStatusItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderStatusItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an existing view instead of inflating a new one. The cast assumes the view was
        // inflated from my_order_status_item.
        return (MyOrderStatusItemBinding)bind(component, view, R.layout.my_order_status_item);
    }
}
