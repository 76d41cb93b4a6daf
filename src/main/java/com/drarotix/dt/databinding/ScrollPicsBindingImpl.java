/*
 * Concrete scroll_pics binding whose single bound view, the root ViewPager, is driven by one
 * adapter call. Each setter stores its value, ORs its bit into mDirtyFlags under the lock and
 * requests a rebind. executeBindings snapshots and clears the bits and, when any bit is set,
 * passes list, canLoop and callback together to BindingAdapters.scrollPics.
 */
package com.drarotix.dt.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.drarotix.dt.BR;
import com.drarotix.dt.binding.BindingAdapters;
import com.drarotix.dt.ui.home.HomeFragment;
import com.drarotix.dt.vo.Home;

import java.util.ArrayList;

public class ScrollPicsBindingImpl extends ScrollPicsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ViewPager mboundView0;

    public ScrollPicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 view is collected, so bindings[0] is the root ViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ScrollPicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ViewPager) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8L is the initial-pass bit; it makes the first executeBindings call the adapter
            // even if no variable was set, in which case list and callback are null and canLoop is
            // false.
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
        if (BR.callback == variableId) {
            setCallback((HomeFragment.OnLinkClickListener) variable);
        }
        else if (BR.canLoop == variableId) {
            // The cast unboxes a Boolean, so null throws instead of returning false.
            setCanLoop((boolean) variable);
        }
        else if (BR.list == variableId) {
            setList((ArrayList<Home.ScrollPics.ScrollPic>) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setCanLoop(boolean CanLoop) {
        this.mCanLoop = CanLoop;
        // Setting the same value again still marks the bit, so the adapter runs again on the next
        // pass.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.canLoop);
        super.requestRebind();
    }

    @Override
    public void setList(@Nullable ArrayList<Home.ScrollPics.ScrollPic> List) {
        this.mList = List;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.list);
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
        // Snapshot and clear happen under one lock, so a setter racing with this method either
        // lands in this pass or sets a new bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragment.OnLinkClickListener callback = mCallback;
        boolean canLoop = mCanLoop;
        ArrayList<Home.ScrollPics.ScrollPic> list = mList;

        // 0xfL covers all four bits, so any single change re-runs the adapter with every input.
        // After setCanLoop(true) alone, dirtyFlags is 0x2L and the adapter still receives the
        // current list and callback.
        if ((dirtyFlags & 0xfL) != 0) {

            BindingAdapters.scrollPics(this.mboundView0, list, canLoop, callback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): canLoop
        flag 2 (0x4L): list
        flag 3 (0x8L): null
    flag mapping end*/
}
