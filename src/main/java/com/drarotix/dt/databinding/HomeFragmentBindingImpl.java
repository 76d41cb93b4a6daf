/*
 * Concrete binding for home_fragment. Each setter stores its value, sets its own dirty bit and
 * schedules a rebind. executeBindings takes and clears the bits under a lock, and if any of the
 * four is set it passes all three current values to BindingAdapters.homeList. Changing any one of
 * list, callback or searchCallback therefore rebuilds the whole home layout.
 */
package com.drarotix.dt.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.drarotix.dt.BR;
import com.drarotix.dt.binding.BindingAdapters;
import com.drarotix.dt.ui.home.HomeFragment;
import com.drarotix.dt.vo.Home;

import java.util.List;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 views, index 0 the ScrollView and index 1 the
        // LinearLayout, matching the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (ScrollView) bindings[0]
        );
        this.homeLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass calls homeList before any variable is set; null
        // values then just leave the layout empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the all bit; it alone is enough because executeBindings tests the mask 0xf.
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
        // Ids other than these three return false and leave the binding unchanged; a listener
        // value of the wrong type makes its cast throw.
        if (BR.callback == variableId) {
            setCallback((HomeFragment.OnLinkClickListener) variable);
        }
        else if (BR.list == variableId) {
            setList((List<Home>) variable);
        }
        else if (BR.searchCallback == variableId) {
            setSearchCallback((HomeFragment.OnSearchListener) variable);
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
            // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified first, then requestRebind schedules a pass.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setList(@Nullable List<Home> List) {
        this.mList = List;
        synchronized (this) {
            // Bit 0x2 marks list, but any set bit leads to the same adapter call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }

    @Override
    public void setSearchCallback(@Nullable HomeFragment.OnSearchListener SearchCallback) {
        this.mSearchCallback = SearchCallback;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchCallback);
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
            // Clearing before the work means a setter called during homeList marks a new pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        HomeFragment.OnLinkClickListener callback = mCallback;
        List<Home> list = mList;
        HomeFragment.OnSearchListener searchCallback = mSearchCallback;

        // 0xf covers all four bits. For example, after only setList the flags are 0x2, and 0x2 &
        // 0xf is non-zero, so homeList runs with the stored callback and searchCallback as well.
        if ((dirtyFlags & 0xfL) != 0) {

            BindingAdapters.homeList(this.homeLayout, list, callback, searchCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): list
        flag 2 (0x4L): searchCallback
        flag 3 (0x8L): null
    flag mapping end*/
}
