/*
 * Concrete product_list binding that feeds the root LinearLayout from two variables through
 * BindingAdapters.productList. Each setter stores its value, sets its bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later snapshots and clears the bits and, if
 * any of the three is set, calls the adapter once with both current values.
 */
package com.drarotix.dt.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.drarotix.dt.BR;
import com.drarotix.dt.binding.BindingAdapters;
import com.drarotix.dt.ui.home.HomeFragment;
import com.drarotix.dt.vo.Product;

import java.util.ArrayList;

public class ProductListBindingImpl extends ProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 view is collected, so bindings[0] is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L is the initial-pass flag; it makes the first executeBindings call the adapter
            // even when neither variable has been set.
            mDirtyFlags = 0x4L;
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
        // Unknown ids leave the state untouched and return false; a value of the wrong type makes
        // the cast throw ClassCastException.
        if (BR.list == variableId) {
            setList((ArrayList<Product>) variable);
        }
        else if (BR.onItemClickCallback == variableId) {
            setOnItemClickCallback((HomeFragment.OnLinkClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setList(@Nullable ArrayList<Product> List) {
        this.mList = List;
        // The bit is ORed in under the lock, so a concurrent executeBindings cannot clear it
        // between the read and the write.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.list);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside one lock means that a setter running after this
        // point marks a fresh bit and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<Product> list = mList;
        HomeFragment.OnLinkClickListener onItemClickCallback = mOnItemClickCallback;

        // 0x7L covers list, callback and the initial flag. After only setList, dirtyFlags is 0x1L,
        // 0x1L & 0x7L is nonzero, and the adapter receives the unchanged callback along with the
        // new list.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.productList(this.mboundView0, list, onItemClickCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): onItemClickCallback
        flag 2 (0x4L): null
    flag mapping end*/
}
