/*
 * Gives the my_wallet_item layout a typed handle that keeps its two text views and the wallet
 * entry last bound to them. setWallet is left abstract, so a subclass decides how a new entry
 * reaches the views. Every static factory ends up calling DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.my_wallet_item. When the caller gives no
 * DataBindingComponent, the default one is used. The usual use is to get an instance from a
 * factory, call setWallet, and read the value back with getWallet.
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
import android.widget.TextView;

import com.drarotix.dt.R;
import com.drarotix.dt.ui.user.NavItem;

public abstract class MyWalletItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;
    @Bindable
    protected NavItem.MyWalletItem mWallet;
    protected MyWalletItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both views are handed in by the subclass constructor, which picks them out of the mapped
        // layout. They are final, so a binding keeps the same views for its whole life.
        this.nameText = nameText;
        this.valueText = valueText;
    }
    public abstract void setWallet(@Nullable NavItem.MyWalletItem Wallet);
    @Nullable
    public NavItem.MyWalletItem getWallet() {
        return mWallet;
    }
    @NonNull
    public static MyWalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so both calls produce
        // the same binding for the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyWalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MyWalletItemBinding)DataBindingUtil.<MyWalletItemBinding>inflate(inflater, R.layout.my_wallet_item, root, attachToRoot, component);
    }
    @Nullable
    public static MyWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyWalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The parent is null and attach is false, so the root view comes back detached. The caller
        // must add it to a parent itself.
        return (MyWalletItemBinding)DataBindingUtil.<MyWalletItemBinding>inflate(inflater, R.layout.my_wallet_item, null, false, component);
    }
    @NonNull
    public static MyWalletItemBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyWalletItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MyWalletItemBinding)bind(component, view, R.layout.my_wallet_item);
    }
}
