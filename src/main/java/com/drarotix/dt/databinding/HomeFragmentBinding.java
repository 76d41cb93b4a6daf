/*
 * Binding base class for the home_fragment layout. It exposes a ScrollView and the LinearLayout
 * that receives the home components. It also holds three bindable variables, the component list
 * and two listeners, which HomeFragmentBindingImpl passes to the homeList adapter. Setters are
 * abstract so the subclass can mark its dirty bits; getters return the stored fields. The static
 * inflate and bind methods pass R.layout.home_fragment to DataBindingUtil, using the default
 * component when none is given.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.drarotix.dt.R;
import com.drarotix.dt.ui.home.HomeFragment;
import com.drarotix.dt.vo.Home;

import java.util.List;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout homeLayout;
    @NonNull
    public final ScrollView scrollView;
    @Bindable
    protected HomeFragment.OnLinkClickListener mCallback;
    @Bindable
    protected List<Home> mList;
    @Bindable
    protected HomeFragment.OnSearchListener mSearchCallback;
    /**
     * _localFieldCount counts observable fields to watch; the subclass passes 0.
     */
    protected HomeFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout homeLayout
        , ScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeLayout = homeLayout;
        this.scrollView = scrollView;
    }
    /**
     * Implemented in the subclass, which records the change and schedules a rebind.
     */
    public abstract void setCallback(@Nullable HomeFragment.OnLinkClickListener Callback);
    @Nullable
    public HomeFragment.OnLinkClickListener getCallback() {
        return mCallback;
    }
    public abstract void setList(@Nullable List<Home> List);
    @Nullable
    public List<Home> getList() {
        return mList;
    }
    public abstract void setSearchCallback(@Nullable HomeFragment.OnSearchListener SearchCallback);
    @Nullable
    public HomeFragment.OnSearchListener getSearchCallback() {
        return mSearchCallback;
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The mapper chooses the concrete class for the layout id; the cast assumes it is a
        // HomeFragmentBinding.
        return (HomeFragmentBinding)DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.home_fragment, root, attachToRoot, component);
    }
    @Nullable
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the root's layout_ attributes are not applied.
        return (HomeFragmentBinding)DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.home_fragment, null, false, component);
    }
    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from home_fragment.
        return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
    }
}
