/*
 * Binding base class for the horizontal_product layout. It exposes productLayout, the LinearLayout
 * the products are added to, and holds two bindable variables, the product list and the click
 * listener. Setters are abstract so HorizontalProductBindingImpl can mark dirty bits and rebind;
 * getters return the stored fields. The static inflate and bind methods pass
 * R.layout.horizontal_product to DataBindingUtil, using the default component when none is given.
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
import android.widget.LinearLayout;

import com.drarotix.dt.R;
import com.drarotix.dt.ui.home.HomeFragment;
import com.drarotix.dt.vo.Product;

import java.util.ArrayList;

public abstract class HorizontalProductBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout productLayout;
    /**
     * Typed as ArrayList, so any value bound to list here must be an ArrayList or the cast in
     * setVariable throws.
     */
    @Bindable
    protected ArrayList<Product> mList;
    @Bindable
    protected HomeFragment.OnLinkClickListener mOnItemClickCallback;
    /**
     * _localFieldCount counts observable fields; the subclass passes 0.
     */
    protected HorizontalProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout productLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productLayout = productLayout;
    }
    /**
     * Implemented by the subclass, which records the change as dirty bit 0x1 and schedules a
     * rebind.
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
    public static HorizontalProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The mapper chooses the concrete class for this layout id; the cast assumes it extends
        // HorizontalProductBinding.
        return (HorizontalProductBinding)DataBindingUtil.<HorizontalProductBinding>inflate(inflater, R.layout.horizontal_product, root, attachToRoot, component);
    }
    @Nullable
    public static HorizontalProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Without a parent, the root's layout_ attributes are dropped.
        return (HorizontalProductBinding)DataBindingUtil.<HorizontalProductBinding>inflate(inflater, R.layout.horizontal_product, null, false, component);
    }
    @NonNull
    public static HorizontalProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalProductBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches a binding to a view already inflated from horizontal_product.
        return (HorizontalProductBinding)bind(component, view, R.layout.horizontal_product);
    }
}
