/*
 * Concrete search_bar binding that colours the bar from a Home.SearchBar and forwards searches.
 * Each setter stores its value, ORs a bit into mDirtyFlags under the lock and requests a rebind.
 * executeBindings snapshots and clears the bits, reapplies the five colours when the search-bar
 * bit or the initial bit is set, and attaches the button's click listener on the initial pass. A
 * click reads the callback and the text field's current contents at that moment and hands the text
 * to onSearch.
 */
package com.drarotix.dt.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarotix.dt.BR;
import com.drarotix.dt.binding.BindingAdapters;
import com.drarotix.dt.generated.callback.OnClickListener;
import com.drarotix.dt.ui.home.HomeFragment;
import com.drarotix.dt.vo.Home;

public class SearchBarBindingImpl extends SearchBarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are collected: bindings[0] is the root LinearLayout, bindings[1] is searchEdit
        // and bindings[2] is searchButton, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (EditText) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchButton.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L is the initial-pass bit. It is part of the colour mask 0x5L and alone gates the
            // click-listener step, so the first executeBindings does both.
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
        // Unknown ids return false and change nothing; a value of the wrong type makes the cast
        // throw.
        if (BR.searchBar == variableId) {
            setSearchBar((Home.SearchBar) variable);
        }
        else if (BR.searchCallback == variableId) {
            setSearchCallback((HomeFragment.OnSearchListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchBar(@Nullable Home.SearchBar SearchBar) {
        this.mSearchBar = SearchBar;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchBar);
        super.requestRebind();
    }

    @Override
    public void setSearchCallback(@Nullable HomeFragment.OnSearchListener SearchCallback) {
        this.mSearchCallback = SearchCallback;
        synchronized (this) {
            // 0x2L is in no mask in executeBindings, so this rebind writes nothing; the new
            // callback takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchCallback);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchBarBtnColor = null;
        String searchBarBackgroundColor = null;
        String searchBarInputBackground = null;
        String searchBarSearchColor = null;
        String searchBarBtnBackground = null;
        Home.SearchBar searchBar = mSearchBar;

        // 0x5L is searchBar plus the initial bit. When neither bit is set, the locals stay null
        // and the adapter block below is skipped as well.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null searchBar leaves all five colours null, and they are still passed to the
                // adapters.
                if (searchBar != null) {
                    // read searchBar.btnColor
                    searchBarBtnColor = searchBar.btnColor;
                    // read searchBar.backgroundColor
                    searchBarBackgroundColor = searchBar.backgroundColor;
                    // read searchBar.inputBackground
                    searchBarInputBackground = searchBar.inputBackground;
                    // read searchBar.searchColor
                    searchBarSearchColor = searchBar.searchColor;
                    // read searchBar.btnBackground
                    searchBarBtnBackground = searchBar.btnBackground;
                }
        }
        // Background colours go to the root, the button and the text field; text colours go only
        // to the button and the text field.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setBgColor(this.mboundView0, searchBarBackgroundColor);
            BindingAdapters.setBgColor(this.searchButton, searchBarBtnBackground);
            BindingAdapters.setTextColor(this.searchButton, searchBarBtnColor);
            BindingAdapters.setBgColor(this.searchEdit, searchBarInputBackground);
            BindingAdapters.setTextColor(this.searchEdit, searchBarSearchColor);
        }
        // Only invalidateAll sets 0x4L, so the listener is attached on full rebinds and not when
        // searchBar or the callback changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.searchButton.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // searchCallback != null
        boolean searchCallbackJavaLangObjectNull = false;
        // searchEdit.getText().toString()
        String searchEditTextToString = null;
        // searchCallback
        HomeFragment.OnSearchListener searchCallback = mSearchCallback;



        // With no callback set, the click does nothing and the text field is not read.
        searchCallbackJavaLangObjectNull = (searchCallback) != (null);
        if (searchCallbackJavaLangObjectNull) {



            // The text is read when the button is clicked rather than at bind time, so it reflects
            // the field's contents at that moment; an empty field yields an empty string.
            searchEditTextToString = searchEdit.getText().toString();

            searchCallback.onSearch(searchEditTextToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callbacks
    @Nullable
    private final OnClickListener mCallback4;
    /* flag mapping
        flag 0 (0x1L): searchBar
        flag 1 (0x2L): searchCallback
        flag 2 (0x4L): null
    flag mapping end*/
}
