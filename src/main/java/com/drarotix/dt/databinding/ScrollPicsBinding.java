/*
 * Typed entry point for the scroll_pics layout, holding the bindable inputs for a paged picture
 * strip: the link callback, whether paging loops, and the list of pictures. Getters return the
 * stored fields; the abstract setters are implemented by the concrete binding, which records a
 * dirty flag and requests a rebind for each one. The static inflate and bind overloads create or
 * attach the binding for scroll_pics, using the default component when none is passed.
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

import com.drarotix.dt.R;
import com.drarotix.dt.ui.home.HomeFragment;
import com.drarotix.dt.vo.Home;

import java.util.ArrayList;

public abstract class ScrollPicsBinding extends ViewDataBinding {
    @Bindable
    protected HomeFragment.OnLinkClickListener mCallback;
    /**
     * This is a primitive, so it reads false until setCanLoop is called.
     */
    @Bindable
    protected boolean mCanLoop;
    @Bindable
    protected ArrayList<Home.ScrollPics.ScrollPic> mList;
    protected ScrollPicsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCallback(@Nullable HomeFragment.OnLinkClickListener Callback);
    @Nullable
    public HomeFragment.OnLinkClickListener getCallback() {
        return mCallback;
    }
    /**
     * setVariable unboxes its argument for this setter, so a null passed through that path throws
     * NullPointerException.
     */
    public abstract void setCanLoop(boolean CanLoop);
    public boolean getCanLoop() {
        return mCanLoop;
    }
    /**
     * null is accepted and reaches the view adapter unchanged on the next rebind.
     */
    public abstract void setList(@Nullable ArrayList<Home.ScrollPics.ScrollPic> List);
    @Nullable
    public ArrayList<Home.ScrollPics.ScrollPic> getList() {
        return mList;
    }
    @NonNull
    public static ScrollPicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScrollPicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ScrollPicsBinding)DataBindingUtil.<ScrollPicsBinding>inflate(inflater, R.layout.scroll_pics, root, attachToRoot, component);
    }
    @Nullable
    public static ScrollPicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScrollPicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and not attached, so the caller must attach the returned root.
        return (ScrollPicsBinding)DataBindingUtil.<ScrollPicsBinding>inflate(inflater, R.layout.scroll_pics, null, false, component);
    }
    @NonNull
    public static ScrollPicsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScrollPicsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ScrollPicsBinding)bind(component, view, R.layout.scroll_pics);
    }
}
