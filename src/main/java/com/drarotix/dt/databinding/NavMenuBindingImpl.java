/*
 * Applies a Home.NavMenu and a link-click callback to the root LinearLayout of nav_menu.
 * BindingAdapters.setBgColor sets the background, and BindingAdapters.navMenu receives the icon
 * list, row number and callback. The dirty bits are 0x1 for the callback, 0x2 for the model and
 * 0x4 for a full refresh. Each setter ORs in its bit and requests a rebind, and executeBindings
 * clears the bits under a lock before running the adapters that this pass needs. The background
 * depends only on the model, so a new callback on its own reruns navMenu but not setBgColor.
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
import com.drarotix.dt.vo.Home;

import java.util.ArrayList;

public class NavMenuBindingImpl extends NavMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public NavMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped: the root LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private NavMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observed fields, changes made inside a NavMenu after it is set show up only
        // when a setter or invalidateAll runs again.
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
            // 0x4 is in both masks used below, 0x7 and 0x6, so a full refresh runs both adapters.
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
        // The ids are checked in turn. An id that matches neither returns false, and a value of
        // the wrong type fails at the cast.
        if (BR.callback == variableId) {
            setCallback((HomeFragment.OnLinkClickListener) variable);
        }
        else if (BR.navItem == variableId) {
            setNavItem((Home.NavMenu) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable HomeFragment.OnLinkClickListener Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // Sets only the callback bit, which falls inside mask 0x7 but not 0x6. navMenu runs
            // again and setBgColor does not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setNavItem(@Nullable Home.NavMenu NavItem) {
        this.mNavItem = NavItem;
        synchronized (this) {
            // The model bit falls inside both masks, so a new menu reruns both adapters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.navItem);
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
            // Reading and clearing under the lock keeps a setter that runs during this pass dirty
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragment.OnLinkClickListener callback = mCallback;
        ArrayList<Home.NavMenu.IconPic> navItemIconPicList = null;
        int navItemRowNumber = 0;
        String navItemBackgroundColor = null;
        Home.NavMenu navItem = mNavItem;

        if ((dirtyFlags & 0x7L) != 0) {



                // If the model is null, navMenu receives a null list and a row number of 0.
                if (navItem != null) {
                    // read navItem.iconPicList
                    navItemIconPicList = navItem.iconPicList;
                    // read navItem.rowNumber
                    navItemRowNumber = navItem.rowNumber;
                }
            // For example, with flags 0x1 the outer test passes because 0x1 & 0x7 = 1, but 0x1 &
            // 0x6 = 0, so the colour is neither read nor applied.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (navItem != null) {
                        // read navItem.backgroundColor
                        navItemBackgroundColor = navItem.backgroundColor;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setBgColor(this.mboundView0, navItemBackgroundColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The callback is read without any test, so navMenu receives the current listener, or
            // null, on every pass that reaches it.
            BindingAdapters.navMenu(this.mboundView0, navItemIconPicList, navItemRowNumber, callback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): navItem
        flag 2 (0x4L): null
    flag mapping end*/
}
