/*
 * Declares the typed handle for the horizontal_product_list_item layout: three child views exposed
 * as final fields, plus two bindable variables, a Product and an OnLinkClickListener. The setters
 * for those variables are abstract and are supplied by HorizontalProductListItemBindingImpl, which
 * turns them into view updates and click forwarding. Callers get an instance through the static
 * inflate or bind overloads, which all reach DataBindingUtil with this layout id, and then set the
 * variables.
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
import com.drarotix.dt.vo.Product;

public abstract class HorizontalProductListItemBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the views the subclass located, and
     * is never reassigned for the life of the binding.
     */
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView productImg;
    /**
     * Both variables are held here so the getters work for any subclass. Only the subclass setters
     * write them, so a getter returns null until its setter has run.
     */
    @Bindable
    protected HomeFragment.OnLinkClickListener mOnItemClickCallback;
    @Bindable
    protected Product mProduct;
    /**
     * _localFieldCount is passed unchanged to ViewDataBinding. The subclass passes 0 because
     * neither variable is observed for field changes.
     */
    protected HorizontalProductListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , TextView priceText
        , ImageView productImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.productImg = productImg;
    }
    public abstract void setOnItemClickCallback(@Nullable HomeFragment.OnLinkClickListener OnItemClickCallback);
    @Nullable
    public HomeFragment.OnLinkClickListener getOnItemClickCallback() {
        return mOnItemClickCallback;
    }
    public abstract void setProduct(@Nullable Product Product);
    @Nullable
    public Product getProduct() {
        return mProduct;
    }
    /**
     * Overloads without a component fill in DataBindingUtil.getDefaultComponent(), so every
     * inflate path meets the four-argument form.
     */
    @NonNull
    public static HorizontalProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated tree is added to root. The cast assumes the layout
        // id belongs to this binding class.
        return (HorizontalProductListItemBinding)DataBindingUtil.<HorizontalProductListItemBinding>inflate(inflater, R.layout.horizontal_product_list_item, root, attachToRoot, component);
    }
    @Nullable
    public static HorizontalProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return (HorizontalProductListItemBinding)DataBindingUtil.<HorizontalProductListItemBinding>inflate(inflater, R.layout.horizontal_product_list_item, null, false, component);
    }
    @NonNull
    public static HorizontalProductListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalProductListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from horizontal_product_list_item instead of inflating a
        // new one. The cast fails for a binding of any other layout.
        return (HorizontalProductListItemBinding)bind(component, view, R.layout.horizontal_product_list_item);
    }
}
