/*
 * Abstract binding for the user_fragment layout: holds its views as public fields, keeps the bound
 * user and navigation item list, and creates instances through inflate and bind. The setters are
 * implemented in UserFragmentBindingImpl, which passes the views found by mapBindings into this
 * constructor in the order of its parameters.
 */
package com.drarotix.dt.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarotix.dt.R;
import com.drarotix.dt.ui.user.NavItem;
import com.drarotix.dt.vo.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public abstract class UserFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarImg;
    @NonNull
    public final TextView balanceTabText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView idTabText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final LinearLayout navLayout;
    @NonNull
    public final TextView pointsTabText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView proTabText;
    @NonNull
    public final TextView proText;
    @NonNull
    public final TextView userNameText;
    /**
     * Set by setList in the subclass; getList returns whatever was last set, possibly null.
     */
    @Bindable
    protected ArrayList<NavItem> mList;
    @Bindable
    protected User mUser;
    /**
     * Stores each view so callers can reach it as a field; _localFieldCount tells the base class
     * how many observable fields to track, and UserFragmentBindingImpl passes 0.
     */
    protected UserFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarImg
        , TextView balanceTabText
        , TextView balanceText
        , ConstraintLayout constraintLayout
        , TextView idTabText
        , TextView idText
        , TextView levelText
        , LinearLayout navLayout
        , TextView pointsTabText
        , TextView pointsText
        , TextView proTabText
        , TextView proText
        , TextView userNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImg = avatarImg;
        this.balanceTabText = balanceTabText;
        this.balanceText = balanceText;
        this.constraintLayout = constraintLayout;
        this.idTabText = idTabText;
        this.idText = idText;
        this.levelText = levelText;
        this.navLayout = navLayout;
        this.pointsTabText = pointsTabText;
        this.pointsText = pointsText;
        this.proTabText = proTabText;
        this.proText = proText;
        this.userNameText = userNameText;
    }
    /**
     * Implementations store the list, mark it dirty and schedule a rebind of the navigation
     * layout.
     */
    public abstract void setList(@Nullable ArrayList<NavItem> List);
    @Nullable
    public ArrayList<NavItem> getList() {
        return mList;
    }
    /**
     * Implementations store the user, mark it dirty and schedule a rebind of the profile views.
     */
    public abstract void setUser(@Nullable User User);
    @Nullable
    public User getUser() {
        return mUser;
    }
    /**
     * Uses the default component set on DataBindingUtil; with attachToRoot true the inflated
     * layout is added to root.
     */
    @NonNull
    public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (UserFragmentBinding)DataBindingUtil.<UserFragmentBinding>inflate(inflater, R.layout.user_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @Nullable
    public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent, the root's layout params are not resolved against any container.
     */
    @NonNull
    public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (UserFragmentBinding)DataBindingUtil.<UserFragmentBinding>inflate(inflater, R.layout.user_fragment, null, false, component);
    }
    /**
     * Binds an already inflated user_fragment view instead of inflating a new one.
     */
    @NonNull
    public static UserFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Delegates to ViewDataBinding.bind with the layout id so the view is matched to this
        // layout.
        return (UserFragmentBinding)bind(component, view, R.layout.user_fragment);
    }
}
