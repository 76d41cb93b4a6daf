/*
 * Binds the web_fragment layout and exposes two of its views as final fields: the root
 * SwipeRefreshLayout and the WebView. The static inflate and bind overloads resolve the binding
 * through DataBindingUtil by R.layout.web_fragment. Overloads without a component argument fall
 * back to DataBindingUtil's default component.
 */
package com.drarotix.dt.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.drarotix.dt.R;

public abstract class WebFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Filled from mapping slot 1, which the implementation reserves for the view with id webView.
     */
    @NonNull
    public final WebView webView;
    protected WebFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SwipeRefreshLayout swipeRefreshLayout
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }
    @NonNull
    public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (WebFragmentBinding)DataBindingUtil.<WebFragmentBinding>inflate(inflater, R.layout.web_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static WebFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (WebFragmentBinding)bind(component, view, R.layout.web_fragment);
    }
}
