/*
 * Typed entry point for the product_list layout, holding two bindable inputs: the product list and
 * the click callback for its items. Getters return the stored fields directly, while the abstract
 * setters are implemented by the concrete binding, so that each assignment also marks its dirty
 * flag and schedules a rebind. The static inflate and bind overloads create or attach a binding
 * for product_list, passing the default DataBindingUtil component when none is given.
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
import com.drarotix.dt.vo.Product;

import java.util.ArrayList;

public abstract class ProductListBinding extends ViewDataBinding {
    /**
     * Protected so that only the concrete binding writes it; callers go through setList so that
     * the change triggers a rebind.
     */
    @Bindable
    protected ArrayList<Product> mList;
    @Bindable
    protected HomeFragment.OnLinkClickListener mOnItemClickCallback;
    protected ProductListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * null is accepted; the concrete binding hands a null list unchanged to the view adapter on
     * the next rebind.
     */
    public abstract void setList(@Nullable ArrayList<Product> List);
    @Nullable
    public ArrayList<Product> getList() {
        return mList;
    }
    public abstract void setOnItemClickCallback(@Nullable HomeFragment.OnLinkClickListener OnItemClickCallback);
    @Nullable
    public HomeFragment.OnLinkClickListener getOnItemClickCallback() {
        return mOnItemClickCallback;
    }
    @NonNull
    public static ProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ProductListBinding)DataBindingUtil.<ProductListBinding>inflate(inflater, R.layout.product_list, root, attachToRoot, component);
    }
    @Nullable
    public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and attachToRoot false, so the caller must attach the returned root view.
        return (ProductListBinding)DataBindingUtil.<ProductListBinding>inflate(inflater, R.layout.product_list, null, false, component);
    }
    @NonNull
    public static ProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ProductListBinding)bind(component, view, R.layout.product_list);
    }
}
