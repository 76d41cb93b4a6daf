/*
 * Gives the notice layout a typed handle: it keeps the text view that shows the notice and the
 * Home.Notice last bound to it. setNotice is left abstract for a subclass that marks the binding
 * dirty and refreshes the views. Each static overload resolves R.layout.notice through
 * DataBindingUtil.inflate or ViewDataBinding.bind and falls back to the default component. Typical
 * use is to inflate, call setNotice, and read it back with getNotice.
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
import android.widget.TextView;

import com.drarotix.dt.R;
import com.drarotix.dt.vo.Home;

public abstract class NoticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView noticeText;
    @Bindable
    protected Home.Notice mNotice;
    protected NoticeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView noticeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes in the text view from slot 3 of the mapped layout.
        this.noticeText = noticeText;
    }
    public abstract void setNotice(@Nullable Home.Notice Notice);
    @Nullable
    public Home.Notice getNotice() {
        return mNotice;
    }
    @NonNull
    public static NoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast is needed because the generic DataBindingUtil call returns the type named at
        // the call site.
        return (NoticeBinding)DataBindingUtil.<NoticeBinding>inflate(inflater, R.layout.notice, root, attachToRoot, component);
    }
    @Nullable
    public static NoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attach set to false returns the root detached.
        return (NoticeBinding)DataBindingUtil.<NoticeBinding>inflate(inflater, R.layout.notice, null, false, component);
    }
    @NonNull
    public static NoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an existing view instead of inflating a new one.
        return (NoticeBinding)bind(component, view, R.layout.notice);
    }
}
