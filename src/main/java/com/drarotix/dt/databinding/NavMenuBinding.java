/*
 * Gives the nav_menu layout a typed handle with two bindable inputs: a link-click callback and a
 * menu model. Both setters are left abstract for a subclass to implement. Unlike the other
 * bindings here, it exposes no child views, so all content is applied through the root. The static
 * overloads reach R.layout.nav_menu through DataBindingUtil.inflate or ViewDataBinding.bind and
 * use the default DataBindingComponent when none is given.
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

import com.drarotix.dt.R;
import com.drarotix.dt.ui.home.HomeFragment;
import com.drarotix.dt.vo.Home;

public abstract class NavMenuBinding extends ViewDataBinding {
    /**
     * Holds the listener last passed to setCallback, or null before that. The subclass sends it to
     * the menu adapter together with the icon list.
     */
    @Bindable
    protected HomeFragment.OnLinkClickListener mCallback;
    /**
     * Holds the menu model last passed to setNavItem. The subclass reads its icon list, row number
     * and background colour from it.
     */
    @Bindable
    protected Home.NavMenu mNavItem;
    protected NavMenuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        // No views are passed up, because the layout maps only its root.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCallback(@Nullable HomeFragment.OnLinkClickListener Callback);
    @Nullable
    public HomeFragment.OnLinkClickListener getCallback() {
        return mCallback;
    }
    public abstract void setNavItem(@Nullable Home.NavMenu NavItem);
    @Nullable
    public Home.NavMenu getNavItem() {
        return mNavItem;
    }
    @NonNull
    public static NavMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast is needed because the generic DataBindingUtil call returns the type named at
        // the call site.
        return (NavMenuBinding)DataBindingUtil.<NavMenuBinding>inflate(inflater, R.layout.nav_menu, root, attachToRoot, component);
    }
    @Nullable
    public static NavMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attach set to false returns the menu's root detached.
        return (NavMenuBinding)DataBindingUtil.<NavMenuBinding>inflate(inflater, R.layout.nav_menu, null, false, component);
    }
    @NonNull
    public static NavMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches this binding type to an existing view that was inflated from nav_menu.
        return (NavMenuBinding)bind(component, view, R.layout.nav_menu);
    }
}
