/*
 * Binding base class for the cust layout, exposing its single TextView as custText. Every static
 * inflate and bind method passes R.layout.cust to DataBindingUtil, which creates the concrete
 * binding through the data binder mapper. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.drarotix.dt.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarotix.dt.R;

public abstract class CustBinding extends ViewDataBinding {
    @NonNull
    public final TextView custText;
    /**
     * _localFieldCount is the number of observable fields the subclass watches; CustBindingImpl
     * passes 0.
     */
    protected CustBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView custText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.custText = custText;
    }
    @NonNull
    public static CustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The mapper chooses the concrete class for this layout id; the cast assumes it extends
        // CustBinding.
        return (CustBinding)DataBindingUtil.<CustBinding>inflate(inflater, R.layout.cust, root, attachToRoot, component);
    }
    @Nullable
    public static CustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, LayoutInflater drops the root's layout_ attributes, because it applies
        // them only when a parent is given.
        return (CustBinding)DataBindingUtil.<CustBinding>inflate(inflater, R.layout.cust, null, false, component);
    }
    @NonNull
    public static CustBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches a binding to a view that was already inflated from cust.
        return (CustBinding)bind(component, view, R.layout.cust);
    }
}
