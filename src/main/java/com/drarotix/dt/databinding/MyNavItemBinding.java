/*
 * Declares the typed handle for the my_nav_item layout, exposing six child views as final fields
 * and one bindable NavItem. The abstract setNavItem is supplied by MyNavItemBindingImpl, which
 * fills these views from the item. The static inflate and bind overloads all route to
 * DataBindingUtil with R.layout.my_nav_item.
 */
package com.drarotix.dt.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarotix.dt.R;
import com.drarotix.dt.ui.user.NavItem;

public abstract class MyNavItemBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor from a view the subclass located. The
     * subclass decides which mapped index goes to which field.
     */
    @NonNull
    public final ImageView arrowImg;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final LinearLayout orderStatusLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout walletLayout;
    /**
     * Read by getNavItem and by the subclass's binding pass and click handler. It is null until
     * setNavItem runs.
     */
    @Bindable
    protected NavItem mNavItem;
    /**
     * View arguments arrive in alphabetical field order, not layout order. The subclass maps each
     * one from its own index.
     */
    protected MyNavItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowImg
        , ConstraintLayout headerLayout
        , TextView hintText
        , LinearLayout orderStatusLayout
        , TextView titleText
        , LinearLayout walletLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImg = arrowImg;
        this.headerLayout = headerLayout;
        this.hintText = hintText;
        this.orderStatusLayout = orderStatusLayout;
        this.titleText = titleText;
        this.walletLayout = walletLayout;
    }
    public abstract void setNavItem(@Nullable NavItem NavItem);
    @Nullable
    public NavItem getNavItem() {
        return mNavItem;
    }
    /**
     * Overloads without a component use DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static MyNavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyNavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MyNavItemBinding)DataBindingUtil.<MyNavItemBinding>inflate(inflater, R.layout.my_nav_item, root, attachToRoot, component);
    }
    @Nullable
    public static MyNavItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyNavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The parent is null and attach is false, so the caller adds getRoot() to a hierarchy.
        return (MyNavItemBinding)DataBindingUtil.<MyNavItemBinding>inflate(inflater, R.layout.my_nav_item, null, false, component);
    }
    @NonNull
    public static MyNavItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyNavItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // For a view already inflated from my_nav_item; the cast fails for a binding of another
        // layout.
        return (MyNavItemBinding)bind(component, view, R.layout.my_nav_item);
    }
}
