/*
 * Binds linked_pic, whose single bound view is the root ImageView. Setting the picture marks bit
 * 0x2, and the next binding pass passes the picture's img string to BindingAdapters.loadImage.
 * Setting the callback marks 0x1, which causes no view work because the click handler reads the
 * callback only when a tap arrives. A tap on the image forwards an empty name and the picture's
 * link to the callback.
 */
package com.drarotix.dt.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.drarotix.dt.BR;
import com.drarotix.dt.binding.BindingAdapters;
import com.drarotix.dt.generated.callback.OnClickListener;
import com.drarotix.dt.ui.home.HomeFragment;
import com.drarotix.dt.vo.Home;

public class LinkedPicBindingImpl extends LinkedPicBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageView mboundView0;

    public LinkedPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects just 1 view, the root ImageView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LinkedPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The root is also the only bound view and the click target. It is captured here before
        // setRootTag links the root to this binding.
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        // Runs after mCallback6 is created, because the 0x4 pass it requests attaches that
        // listener to the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x6 mask, so the forced pass also loads the image. If
            // setLinkedPic was never called, loadImage receives null.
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
        // Ids other than callback and linkedPic return false without touching any state.
        if (BR.callback == variableId) {
            setCallback((HomeFragment.OnLinkClickListener) variable);
        }
        else if (BR.linkedPic == variableId) {
            setLinkedPic((Home.LinkedPic) variable);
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
            // 0x1 alone matches neither mask in executeBindings, so the pass it schedules leaves
            // the image as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLinkedPic(@Nullable Home.LinkedPic LinkedPic) {
        this.mLinkedPic = LinkedPic;
        synchronized (this) {
            // Bit 0x2 makes the next pass reload the image without reattaching the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.linkedPic);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and zeroed together. A setter racing with this pass leaves its bit
            // for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String linkedPicImg = null;
        Home.LinkedPic linkedPic = mLinkedPic;

        if ((dirtyFlags & 0x6L) != 0) {



                if (linkedPic != null) {
                    // read linkedPic.img
                    linkedPicImg = linkedPic.img;
                }
        }
        // Example: on the first pass dirtyFlags is 0x4, so this block and the 0x6 block both run.
        // A later setLinkedPic gives 0x2, which reaches only the image block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.loadImage(this.mboundView0, linkedPicImg);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // linkedPic
        Home.LinkedPic linkedPic = mLinkedPic;
        // callback
        HomeFragment.OnLinkClickListener callback = mCallback;
        // linkedPic != null
        boolean linkedPicJavaLangObjectNull = false;
        // linkedPic.link
        String linkedPicLink = null;



        // A null callback makes the tap a no-op. A null picture still triggers the callback, with
        // a null link.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            linkedPicJavaLangObjectNull = (linkedPic) != (null);
            if (linkedPicJavaLangObjectNull) {


                linkedPicLink = linkedPic.link;
            }

            // The name argument is an empty string; only the link comes from the picture.
            callback.onLinkClick("", linkedPicLink);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callbacks
    @Nullable
    private final OnClickListener mCallback6;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): linkedPic
        flag 2 (0x4L): null
    flag mapping end*/
}
