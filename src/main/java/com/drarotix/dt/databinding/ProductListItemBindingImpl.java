/*
 * Concrete product_list_item binding that fills a product card and reports clicks on it. Each
 * setter stores the width, callback or product, ORs its bit into mDirtyFlags and requests a
 * rebind; executeBindings then uses masks so that only the views whose inputs changed are updated.
 * The root LinearLayout gets its click listener on the initial pass. Each click reads the current
 * product and callback at the moment it happens, so changing the callback needs no rebind.
 */
package com.drarotix.dt.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarotix.dt.BR;
import com.drarotix.dt.R;
import com.drarotix.dt.binding.BindingAdapters;
import com.drarotix.dt.generated.callback.OnClickListener;
import com.drarotix.dt.ui.home.HomeFragment;
import com.drarotix.dt.vo.Product;

public class ProductListItemBindingImpl extends ProductListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ProductListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views are collected: bindings[0] is the root LinearLayout, bindings[1] is productImg,
        // bindings[2] is nameText and bindings[3] is priceText, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.productImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8L is the initial-pass bit. It selects the click-listener step and is part of both
            // the image-width and product masks, so the first executeBindings fills every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.imageWidth == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws instead of
            // returning false.
            setImageWidth((int) variable);
        }
        else if (BR.onItemClickCallback == variableId) {
            setOnItemClickCallback((HomeFragment.OnLinkClickListener) variable);
        }
        else if (BR.product == variableId) {
            setProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageWidth(int ImageWidth) {
        this.mImageWidth = ImageWidth;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageWidth);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickCallback(@Nullable HomeFragment.OnLinkClickListener OnItemClickCallback) {
        this.mOnItemClickCallback = OnItemClickCallback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickCallback);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable Product Product) {
        this.mProduct = Product;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productImg = null;
        String productName = null;
        double productPrice = 0.0;
        String priceTextAndroidStringPriceUnitProductPrice = null;
        Product product = mProduct;
        int imageWidth = mImageWidth;

        // 0xcL is product plus the initial bit: the product's fields and the formatted price are
        // computed only when one of those bits is set, and the same mask guards their use below.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null product the locals keep their defaults, so the image and name are
                // null and the price string is formatted from 0.0.
                if (product != null) {
                    // read product.img
                    productImg = product.img;
                    // read product.name
                    productName = product.name;
                    // read product.price
                    productPrice = product.price;
                }


                // read @string/price_unit
                priceTextAndroidStringPriceUnitProductPrice = priceText.getResources().getString(R.string.price_unit, productPrice);
        }
        // Only invalidateAll sets 0x8L, so the click listener is attached once per full rebind and
        // not on each setter call.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
        }
        // 0x9L is imageWidth plus the initial bit. After setImageWidth(120), dirtyFlags is 0x1L
        // and only this block runs, so the product views are left alone.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setImageWidth(this.productImg, imageWidth);
        }
        // Width and image URL are applied in separate blocks; when both change in one pass, the
        // width is set first.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.loadImage(this.productImg, productImg);
            TextViewBindingAdapter.setText(this.nameText, productName);
            TextViewBindingAdapter.setText(this.priceText, priceTextAndroidStringPriceUnitProductPrice);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickCallback != null
        boolean onItemClickCallbackJavaLangObjectNull = false;
        // product
        Product product = mProduct;
        // onItemClickCallback
        HomeFragment.OnLinkClickListener onItemClickCallback = mOnItemClickCallback;
        // product != null
        boolean productJavaLangObjectNull = false;
        // product.name
        String productName = null;
        // product.link
        String productLink = null;



        // With a null callback the click does nothing.
        onItemClickCallbackJavaLangObjectNull = (onItemClickCallback) != (null);
        if (onItemClickCallbackJavaLangObjectNull) {



            // A null product still triggers the callback, with both name and link null.
            productJavaLangObjectNull = (product) != (null);
            if (productJavaLangObjectNull) {


                productName = product.name;
                productLink = product.link;
            }

            onItemClickCallback.onLinkClick(productName, productLink);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callbacks
    @Nullable
    private final OnClickListener mCallback7;
    /* flag mapping
        flag 0 (0x1L): imageWidth
        flag 1 (0x2L): onItemClickCallback
        flag 2 (0x4L): product
        flag 3 (0x8L): null
    flag mapping end*/
}
