/*
 * Binds the store_list layout to a typed ViewDataBinding. The static inflate overloads inflate
 * that layout through DataBindingUtil, and the bind overloads attach to a view already inflated
 * from it. Overloads given no component pass DataBindingUtil's default component, so each path
 * ends in a call that names R.layout.store_list.
 */
package com.drarotix.dt.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotix.dt.R;

public abstract class StoreListBinding extends ViewDataBinding {
    protected StoreListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static StoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil builds the binding class it has registered for
        // R.layout.store_list. With attachToRoot true, the inflated view is added to root.
        return (StoreListBinding)DataBindingUtil.<StoreListBinding>inflate(inflater, R.layout.store_list, root, attachToRoot, component);
    }
    @Nullable
    public static StoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (StoreListBinding)DataBindingUtil.<StoreListBinding>inflate(inflater, R.layout.store_list, null, false, component);
    }
    @NonNull
    public static StoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The lookup goes by R.layout.store_list, so the view must have been inflated from that
        // layout.
        return (StoreListBinding)bind(component, view, R.layout.store_list);
    }
}
