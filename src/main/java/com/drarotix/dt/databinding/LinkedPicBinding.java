/*
 * Declares the typed handle for the linked_pic layout. It exposes no child view fields and holds
 * two bindable variables, a Home.LinkedPic and an OnLinkClickListener. The setters are abstract
 * and are supplied by LinkedPicBindingImpl, which turns them into an image and a click handler.
 * The static inflate and bind overloads all reach DataBindingUtil with R.layout.linked_pic.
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

public abstract class LinkedPicBinding extends ViewDataBinding {
    /**
     * Each getter returns whatever the subclass setter last stored, or null before any call.
     */
    @Bindable
    protected HomeFragment.OnLinkClickListener mCallback;
    @Bindable
    protected Home.LinkedPic mLinkedPic;
    /**
     * There are no view arguments because the only bound view is the root, which the subclass
     * keeps in a private field.
     */
    protected LinkedPicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCallback(@Nullable HomeFragment.OnLinkClickListener Callback);
    @Nullable
    public HomeFragment.OnLinkClickListener getCallback() {
        return mCallback;
    }
    public abstract void setLinkedPic(@Nullable Home.LinkedPic LinkedPic);
    @Nullable
    public Home.LinkedPic getLinkedPic() {
        return mLinkedPic;
    }
    /**
     * Overloads without a component substitute DataBindingUtil.getDefaultComponent() and end in
     * the four-argument form.
     */
    @NonNull
    public static LinkedPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LinkedPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LinkedPicBinding)DataBindingUtil.<LinkedPicBinding>inflate(inflater, R.layout.linked_pic, root, attachToRoot, component);
    }
    @Nullable
    public static LinkedPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LinkedPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached and with no parent, so the caller must place getRoot() in a hierarchy.
        return (LinkedPicBinding)DataBindingUtil.<LinkedPicBinding>inflate(inflater, R.layout.linked_pic, null, false, component);
    }
    @NonNull
    public static LinkedPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LinkedPicBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an already inflated view. The cast assumes the view came from linked_pic.
        return (LinkedPicBinding)bind(component, view, R.layout.linked_pic);
    }
}
