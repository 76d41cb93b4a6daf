/*
 * Gives the nav_menu_item layout a typed handle to one icon entry: it keeps the image and text
 * views, the icon model and the link-click callback. Both setters are left abstract, so a subclass
 * decides when the views are refreshed and how clicks are sent on. Each static overload resolves
 * R.layout.nav_menu_item through DataBindingUtil.inflate or ViewDataBinding.bind, with the default
 * component as a fallback. Callers inflate or bind, then set the icon and the callback in either
 * order.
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
import com.drarotix.dt.ui.home.HomeFragment;
import com.drarotix.dt.vo.Home;

public abstract class NavMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImg;
    @NonNull
    public final TextView iconText;
    /**
     * Holds the listener last passed to setCallback. It is null until set, and while it is null
     * the subclass ignores clicks.
     */
    @Bindable
    protected HomeFragment.OnLinkClickListener mCallback;
    /**
     * Holds the icon entry whose image, text and link feed this item. It is null until setIconPic
     * is called.
     */
    @Bindable
    protected Home.NavMenu.IconPic mIconPic;
    protected NavMenuItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImg
        , TextView iconText
    ) {
        // The subclass passes the image from slot 1 and the text view from slot 2 of the mapped
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImg = iconImg;
        this.iconText = iconText;
    }
    public abstract void setCallback(@Nullable HomeFragment.OnLinkClickListener Callback);
    @Nullable
    public HomeFragment.OnLinkClickListener getCallback() {
        return mCallback;
    }
    public abstract void setIconPic(@Nullable Home.NavMenu.IconPic IconPic);
    @Nullable
    public Home.NavMenu.IconPic getIconPic() {
        return mIconPic;
    }
    @NonNull
    public static NavMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast is needed because the generic DataBindingUtil call returns the type named at
        // the call site.
        return (NavMenuItemBinding)DataBindingUtil.<NavMenuItemBinding>inflate(inflater, R.layout.nav_menu_item, root, attachToRoot, component);
    }
    @Nullable
    public static NavMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Returns a detached item root, with no parent and not attached, ready to be added to a
        // container.
        return (NavMenuItemBinding)DataBindingUtil.<NavMenuItemBinding>inflate(inflater, R.layout.nav_menu_item, null, false, component);
    }
    @NonNull
    public static NavMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavMenuItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view that was already inflated from nav_menu_item.
        return (NavMenuItemBinding)bind(component, view, R.layout.nav_menu_item);
    }
}
