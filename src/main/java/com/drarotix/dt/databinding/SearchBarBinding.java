/*
 * Typed entry point for the search_bar layout, exposing its search button and text field as final
 * view fields and holding two bindable inputs: the search bar's colour settings and the search
 * callback. Getters return the stored fields; the abstract setters are implemented by the concrete
 * binding, which marks a dirty flag and requests a rebind. The static inflate and bind overloads
 * create or attach the binding for search_bar, supplying the default component when none is given.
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
import android.widget.EditText;
import android.widget.TextView;

import com.drarotix.dt.R;
import com.drarotix.dt.ui.home.HomeFragment;
import com.drarotix.dt.vo.Home;

public abstract class SearchBarBinding extends ViewDataBinding {
    /**
     * Both view fields are set once in the constructor and never reassigned.
     */
    @NonNull
    public final TextView searchButton;
    @NonNull
    public final EditText searchEdit;
    @Bindable
    protected Home.SearchBar mSearchBar;
    @Bindable
    protected HomeFragment.OnSearchListener mSearchCallback;
    protected SearchBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView searchButton
        , EditText searchEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
        this.searchEdit = searchEdit;
    }
    /**
     * null is accepted; the concrete binding then passes null for every colour to the adapters.
     */
    public abstract void setSearchBar(@Nullable Home.SearchBar SearchBar);
    @Nullable
    public Home.SearchBar getSearchBar() {
        return mSearchBar;
    }
    /**
     * The callback is read when the button is clicked, so setting it changes no view.
     */
    public abstract void setSearchCallback(@Nullable HomeFragment.OnSearchListener SearchCallback);
    @Nullable
    public HomeFragment.OnSearchListener getSearchCallback() {
        return mSearchCallback;
    }
    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (SearchBarBinding)DataBindingUtil.<SearchBarBinding>inflate(inflater, R.layout.search_bar, root, attachToRoot, component);
    }
    @Nullable
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and not attached, so the caller must attach the returned root.
        return (SearchBarBinding)DataBindingUtil.<SearchBarBinding>inflate(inflater, R.layout.search_bar, null, false, component);
    }
    @NonNull
    public static SearchBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchBarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (SearchBarBinding)bind(component, view, R.layout.search_bar);
    }
}
