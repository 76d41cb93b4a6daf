/*
 * Fills the two text views of my_wallet_item from a wallet entry and sends clicks on the root
 * LinearLayout to that entry's own callback. All pending work is kept in mDirtyFlags: bit 0x1
 * means the wallet changed, and bit 0x2 asks for a full refresh. setWallet and invalidateAll set
 * bits and request a rebind. executeBindings then takes the bits and clears them under a lock, and
 * applies only the view updates whose bits were set. The click listener is attached only on a full
 * refresh, because it reads mWallet when the click happens rather than holding a copy.
 */
package com.drarotix.dt.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarotix.dt.BR;
import com.drarotix.dt.generated.callback.OnClickListener;
import com.drarotix.dt.ui.user.NavItem;

public class MyWalletItemBindingImpl extends MyWalletItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MyWalletItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots. Slot 0 is the root LinearLayout, slot 1 the value text
        // and slot 2 the name text, as the casts in the private constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MyWalletItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        // Each mapped view's tag is cleared first, and then setRootTag stores this binding on the
        // root view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // Starts with only the full-refresh bit set, so the first executeBindings attaches the
        // listener and writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit is assigned rather than ORed. 0x2 is also inside the 0x3 text mask, so this
            // single bit redoes every update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones starting value of the field, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.wallet returns false, which tells the caller this layout has no
        // such variable. A value of the wrong type throws ClassCastException at the cast.
        if (BR.wallet == variableId) {
            setWallet((NavItem.MyWalletItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWallet(@Nullable NavItem.MyWalletItem Wallet) {
        this.mWallet = Wallet;
        synchronized (this) {
            // ORing keeps a full-refresh bit that has not been consumed yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and nothing here can
        // mark the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and reset under the lock. A setter that runs during this pass
            // sets them again for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String walletName = null;
        String walletValue = null;
        NavItem.MyWalletItem wallet = mWallet;

        // The mask 0x3 matches a changed wallet or a full refresh. For example, after setWallet
        // the flags are 0x1: 0x1 & 0x3 = 1, so both texts update, while 0x1 & 0x2 = 0, so the
        // listener is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the wallet is null, both strings stay null and are passed to setText as null.
                if (wallet != null) {
                    // read wallet.name
                    walletName = wallet.name;
                    // read wallet.value
                    walletValue = wallet.value;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, walletName);
            TextViewBindingAdapter.setText(this.valueText, walletValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // wallet != null
        boolean walletJavaLangObjectNull = false;
        // wallet.callback
        NavItem.OnClickListener walletCallback = null;
        // wallet
        NavItem.MyWalletItem wallet = mWallet;
        // wallet.callback != null
        boolean walletCallbackJavaLangObjectNull = false;
        // wallet.url
        String walletUrl = null;
        // wallet.name
        String walletName = null;



        // The wallet is read once into a local. If the wallet or its callback is null, the click
        // is dropped without calling anything.
        walletJavaLangObjectNull = (wallet) != (null);
        if (walletJavaLangObjectNull) {


            walletCallback = wallet.callback;

            walletCallbackJavaLangObjectNull = (walletCallback) != (null);
            if (walletCallbackJavaLangObjectNull) {




                walletUrl = wallet.url;
                walletName = wallet.name;


                // Name and url are read at click time, so they follow the current wallet even when
                // executeBindings has not run since the last setWallet.
                walletCallback.onClick(callbackArg_0, walletName, walletUrl);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callbacks
    @Nullable
    private final OnClickListener mCallback3;
    /* flag mapping
        flag 0 (0x1L): wallet
        flag 1 (0x2L): null
    flag mapping end*/
}
