/*
 * Component for bindings made in a Fragment; it keeps nothing from the Fragment, so every instance
 * behaves the same.
 */
package com.drarotix.dt.binding;

import android.databinding.DataBindingComponent;
import android.support.v4.app.Fragment;

/**
 * Fragment 中使用的 DataBindingComponent；BindingAdapters 均为静态方法，无需实例
 */
public class FragmentDataBindingComponent implements DataBindingComponent {

    public FragmentDataBindingComponent(Fragment fragment) {
    }
}
