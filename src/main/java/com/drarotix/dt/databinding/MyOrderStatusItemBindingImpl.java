/*
 * Binds one order-status item, an icon, a count and a name in a ConstraintLayout, to a
 * NavItem.OrderStatusItem and forwards clicks on the item to that item's callback. Setters and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears the bits and updates only what they cover. Bit 0x1 means the item changed, 0x2 means a
 * full rebind, which also attaches the click listener.
 */
package com.drarotix.dt.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarotix.dt.BR;
import com.drarotix.dt.binding.BindingAdapters;
import com.drarotix.dt.generated.callback.OnClickListener;
import com.drarotix.dt.ui.user.NavItem;

public class MyOrderStatusItemBindingImpl extends MyOrderStatusItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Locates the four views of the inflated layout, the root at index 0, and hands them to the
     * private constructor.
     */
    public MyOrderStatusItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MyOrderStatusItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange handles nothing.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberText.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x2, so the first executeBindings sets texts and
        // image and attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    /**
     * Returns false for any id other than BR.orderStatus, telling the caller the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.orderStatus == variableId) {
            setOrderStatus((NavItem.OrderStatusItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderStatus(@Nullable NavItem.OrderStatusItem OrderStatus) {
        this.mOrderStatus = OrderStatus;
        synchronized (this) {
            // Marked under the same lock that executeBindings uses when it reads and clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderStatus);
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
            // Taking and resetting the flags in one locked step means a setter called during
            // binding marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int orderStatusCount = 0;
        String orderStatusCountJavaLangString = null;
        String orderStatusName = null;
        int orderStatusDrawableId = 0;
        NavItem.OrderStatusItem orderStatus = mOrderStatus;

        // 0x3 covers an item change or a full rebind. Example: a later setOrderStatus sets only
        // 0x1, so 0x1 & 0x3 updates the views while 0x1 & 0x2 is zero and the listener is left as
        // it was.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the count shows "0", drawable id 0 is passed on and the name is
                // null.
                if (orderStatus != null) {
                    // read orderStatus.count
                    orderStatusCount = orderStatus.count;
                    // read orderStatus.drawableId
                    orderStatusDrawableId = orderStatus.drawableId;
                    // read orderStatus.name
                    orderStatusName = orderStatus.name;
                }


                // read String.valueOf(orderStatus.count)
                orderStatusCountJavaLangString = String.valueOf(orderStatusCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setSrc(this.imageView, orderStatusDrawableId);
            TextViewBindingAdapter.setText(this.numberText, orderStatusCountJavaLangString);
            TextViewBindingAdapter.setText(this.textView, orderStatusName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * Reached through mCallback1 with the clicked view; sourceId is not checked since there is
     * only one callback. The item is read into a local once, nothing happens if it or its callback
     * is null, and otherwise the callback gets the view, the item's name and its skip value.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // orderStatus != null
        boolean orderStatusJavaLangObjectNull = false;
        // orderStatus.callback
        NavItem.OnClickListener orderStatusCallback = null;
        // orderStatus
        NavItem.OrderStatusItem orderStatus = mOrderStatus;
        // orderStatus.callback != null
        boolean orderStatusCallbackJavaLangObjectNull = false;
        // orderStatus.skip
        String orderStatusSkip = null;
        // orderStatus.name
        String orderStatusName = null;



        orderStatusJavaLangObjectNull = (orderStatus) != (null);
        if (orderStatusJavaLangObjectNull) {


            orderStatusCallback = orderStatus.callback;

            orderStatusCallbackJavaLangObjectNull = (orderStatusCallback) != (null);
            if (orderStatusCallbackJavaLangObjectNull) {




                orderStatusSkip = orderStatus.skip;
                orderStatusName = orderStatus.name;


                orderStatusCallback.onClick(callbackArg_0, orderStatusName, orderStatusSkip);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callbacks
    @Nullable
    private final OnClickListener mCallback1;
    /* flag mapping
        flag 0 (0x1L): orderStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
