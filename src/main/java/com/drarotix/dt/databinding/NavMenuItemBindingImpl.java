/*
 * Shows one icon entry of nav_menu_item: BindingAdapters.loadImage loads the image and setText
 * writes the label. Clicks on the root LinearLayout become a call to the link-click callback. The
 * dirty bits are 0x1 for the callback, 0x2 for the icon and 0x4 for a full refresh.
 * executeBindings takes and clears them under a lock and redraws only what those bits select. A
 * new callback sets a bit that no update checks, because the click handler reads mCallback and
 * mIconPic when the click happens.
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
import com.drarotix.dt.binding.BindingAdapters;
import com.drarotix.dt.generated.callback.OnClickListener;
import com.drarotix.dt.ui.home.HomeFragment;
import com.drarotix.dt.vo.Home;

public class NavMenuItemBindingImpl extends NavMenuItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public NavMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root LinearLayout, 1 the image view and 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NavMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.iconImg.setTag(null);
        this.iconText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The mapped views' tags are cleared, and then setRootTag stores this binding on the root.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-refresh bit alone. It is inside both masks, 0x6 and 0x4, so the
            // first pass loads the icon and attaches the listener.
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
        // Any id other than BR.callback or BR.iconPic returns false.
        if (BR.callback == variableId) {
            setCallback((HomeFragment.OnLinkClickListener) variable);
        }
        else if (BR.iconPic == variableId) {
            setIconPic((Home.NavMenu.IconPic) variable);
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
            // No branch in executeBindings tests 0x1. This bit only keeps hasPendingBindings true
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setIconPic(@Nullable Home.NavMenu.IconPic IconPic) {
        this.mIconPic = IconPic;
        synchronized (this) {
            // The icon bit falls inside mask 0x6, so the image and text are redrawn. The listener,
            // gated by 0x4, is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconPic);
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
            // The bits are taken and cleared under the lock, so a setter that runs during the pass
            // dirties the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String iconPicImg = null;
        String iconPicText = null;
        Home.NavMenu.IconPic iconPic = mIconPic;

        if ((dirtyFlags & 0x6L) != 0) {



                // If the icon is null, loadImage and setText both receive null.
                if (iconPic != null) {
                    // read iconPic.img
                    iconPicImg = iconPic.img;
                    // read iconPic.text
                    iconPicText = iconPic.text;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.loadImage(this.iconImg, iconPicImg);
            TextViewBindingAdapter.setText(this.iconText, iconPicText);
        }
        // For example, setIconPic gives flags 0x2, and 0x2 & 0x4 = 0, so the listener is attached
        // only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // iconPic
        Home.NavMenu.IconPic iconPic = mIconPic;
        // callback
        HomeFragment.OnLinkClickListener callback = mCallback;
        // iconPic != null
        boolean iconPicJavaLangObjectNull = false;
        // iconPic.text
        String iconPicText = null;
        // iconPic.link
        String iconPicLink = null;



        // A null callback drops the click. A non-null callback is still called when the icon is
        // null, with null text and link.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            iconPicJavaLangObjectNull = (iconPic) != (null);
            if (iconPicJavaLangObjectNull) {


                iconPicText = iconPic.text;
                iconPicLink = iconPic.link;
            }

            // Text and link are read at click time, so they match the icon set most recently, even
            // before executeBindings has run.
            callback.onLinkClick(iconPicText, iconPicLink);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callbacks
    @Nullable
    private final OnClickListener mCallback5;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): iconPic
        flag 2 (0x4L): null
    flag mapping end*/
}
