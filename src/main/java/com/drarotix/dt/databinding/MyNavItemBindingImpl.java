/*
 * Projects one NavItem onto a header layout and two list containers. setNavItem marks bit 0x1, and
 * the next binding pass reads the item's title, hint, arrow flag, callback and both lists. It then
 * sets text, visibility and clickability, and hands each list to a BindingAdapters method for its
 * container. The header's click listener is attached only on the full pass under bit 0x2, and
 * forwards the clicked view with the item's title and url to the item's own callback. mDirtyFlags
 * is shared by the setter and the binding pass, and each of them updates it under the instance
 * lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarotix.dt.BR;
import com.drarotix.dt.binding.BindingAdapters;
import com.drarotix.dt.generated.callback.OnClickListener;
import com.drarotix.dt.ui.user.NavItem;

import java.util.List;

public class MyNavItemBindingImpl extends MyNavItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MyNavItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views: index 0 is the root LinearLayout, 1 the header, 2 the
        // title, 3 the hint, 4 the arrow, 5 the wallet container and 6 the order status container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MyNavItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[5]
        );
        // Lookup tags are cleared on every mapped view now that each one is held in a field.
        this.arrowImg.setTag(null);
        this.headerLayout.setTag(null);
        this.hintText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderStatusLayout.setTag(null);
        this.titleText.setTag(null);
        this.walletLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Called after mCallback2 exists, because the 0x2 pass it requests attaches that listener
        // to the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here the bind-everything bit is 0x2, since this layout has only one variable. It
            // falls in the 0x3 mask, so the first pass also binds item data; if no item was set,
            // all of that data is null.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than navItem returns false. The NavItem cast throws for a value of another
        // type.
        if (BR.navItem == variableId) {
            setNavItem((NavItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNavItem(@Nullable NavItem NavItem) {
        this.mNavItem = NavItem;
        synchronized (this) {
            // 0x1 makes the next pass redo every item-driven view but does not reattach the header
            // listener, which only 0x2 controls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes are never handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are snapshotted and cleared under the lock, so bits set by a later setNavItem
            // survive for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavItem navItem = mNavItem;
        String navItemTitle = null;
        String navItemHint = null;
        boolean navItemShowArrow = false;
        int navItemShowArrowViewVISIBLEViewGONE = 0;
        boolean navItemTitleJavaLangObjectNull = false;
        int navItemTitleJavaLangObjectNullViewGONEViewVISIBLE = 0;
        NavItem.OnClickListener navItemCallback = null;
        boolean navItemCallbackJavaLangObjectNull = false;
        List<NavItem.MyWalletItem> navItemMyWalletItemList = null;
        List<NavItem.OrderStatusItem> navItemOrderStatusItemList = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title, hint, callback and both lists null and showArrow
                // false. The header then goes GONE, the arrow goes GONE, the header is not
                // clickable, and both list adapters receive null.
                if (navItem != null) {
                    // read navItem.title
                    navItemTitle = navItem.title;
                    // read navItem.hint
                    navItemHint = navItem.hint;
                    // read navItem.showArrow
                    navItemShowArrow = navItem.showArrow;
                    // read navItem.callback
                    navItemCallback = navItem.callback;
                    // read navItem.myWalletItemList
                    navItemMyWalletItemList = navItem.myWalletItemList;
                    // read navItem.orderStatusItemList
                    navItemOrderStatusItemList = navItem.orderStatusItemList;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (navItemShowArrow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read navItem.title == null
                navItemTitleJavaLangObjectNull = (navItemTitle) == (null);
                // read navItem.callback != null
                navItemCallbackJavaLangObjectNull = (navItemCallback) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (navItemTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read navItem.showArrow ? View.VISIBLE : View.GONE
                navItemShowArrowViewVISIBLEViewGONE = ((navItemShowArrow) ? (View.VISIBLE) : (View.GONE));
                // read navItem.title == null ? View.GONE : View.VISIBLE
                navItemTitleJavaLangObjectNullViewGONEViewVISIBLE = ((navItemTitleJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener needs no reattaching when the item changes, because the click handler
            // looks the callback up from mNavItem at tap time.
            this.headerLayout.setOnClickListener(mCallback2);
        }
        // Example: a non-null title with showArrow true gives header VISIBLE and arrow VISIBLE. A
        // null title sets the header to GONE, while the arrow's visibility is still set from
        // showArrow on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            this.arrowImg.setVisibility(navItemShowArrowViewVISIBLEViewGONE);
            // This runs after the listener is attached in the same pass, and setOnClickListener
            // makes a view clickable. The order lets this line decide, so an item without a
            // callback leaves the header unclickable.
            this.headerLayout.setClickable(navItemCallbackJavaLangObjectNull);
            this.headerLayout.setVisibility(navItemTitleJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.hintText, navItemHint);
            BindingAdapters.orderStatusItemList(this.orderStatusLayout, navItemOrderStatusItemList);
            TextViewBindingAdapter.setText(this.titleText, navItemTitle);
            BindingAdapters.walletItemList(this.walletLayout, navItemMyWalletItemList);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // navItem != null
        boolean navItemJavaLangObjectNull = false;
        // navItem.callback
        NavItem.OnClickListener navItemCallback = null;
        // navItem
        NavItem navItem = mNavItem;
        // navItem.callback != null
        boolean navItemCallbackJavaLangObjectNull = false;
        // navItem.url
        String navItemUrl = null;
        // navItem.title
        String navItemTitle = null;



        // A null item, or an item without a callback, makes the tap do nothing. Title and url are
        // read only after a callback is known to exist.
        navItemJavaLangObjectNull = (navItem) != (null);
        if (navItemJavaLangObjectNull) {


            navItemCallback = navItem.callback;

            navItemCallbackJavaLangObjectNull = (navItemCallback) != (null);
            if (navItemCallbackJavaLangObjectNull) {




                navItemUrl = navItem.url;
                navItemTitle = navItem.title;


                // The view delivered with the click is passed on as the first argument, ahead of
                // the title and url.
                navItemCallback.onClick(callbackArg_0, navItemTitle, navItemUrl);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callbacks
    @Nullable
    private final OnClickListener mCallback2;
    /* flag mapping
        flag 0 (0x1L): navItem
        flag 1 (0x2L): null
        flag 2 (0x4L): navItem.showArrow ? View.VISIBLE : View.GONE
        flag 3 (0x8L): navItem.showArrow ? View.VISIBLE : View.GONE
        flag 4 (0x10L): navItem.title == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): navItem.title == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
