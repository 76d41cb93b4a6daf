/*
 * Paints a Home.Notice onto the notice layout. Three colours go through BindingAdapters.setBgColor
 * to the root and two plain views, and the text and its colour go to the text view. The dirty bits
 * are 0x1 for the notice and 0x2 for a full refresh. Both fall inside the single mask 0x3, so any
 * change rewrites all five properties together. setNotice and invalidateAll set bits and request a
 * rebind, and executeBindings clears the bits under a lock before it writes the views.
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
import com.drarotix.dt.binding.BindingAdapters;
import com.drarotix.dt.vo.Home;

public class NoticeBindingImpl extends NoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;

    public NoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root LinearLayout, 1 and 2 are the colour views, and 3 is
        // the notice text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.noticeText.setTag(null);
        // Each mapped view's tag is cleared before setRootTag records this binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside mask 0x3, so the first pass writes every colour and the text.
            mDirtyFlags = 0x2L;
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
        // Any id other than BR.notice returns false, and a value that is not a Home.Notice fails
        // at the cast.
        if (BR.notice == variableId) {
            setNotice((Home.Notice) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNotice(@Nullable Home.Notice Notice) {
        this.mNotice = Notice;
        synchronized (this) {
            // ORing keeps a pending full-refresh bit. Either bit alone is enough to trigger a
            // complete redraw.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notice);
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
            // The flags are taken and reset under the lock, so a setter that runs during the pass
            // sets them again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String noticeColor = null;
        String noticeText1 = null;
        String noticeBackgroundColor = null;
        String noticeLoudSpeakerColor = null;
        String noticeSplitColor = null;
        Home.Notice notice = mNotice;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the notice is null, all five strings stay null and each adapter and setText
                // receives null.
                if (notice != null) {
                    // read notice.color
                    noticeColor = notice.color;
                    // read notice.text
                    noticeText1 = notice.text;
                    // read notice.backgroundColor
                    noticeBackgroundColor = notice.backgroundColor;
                    // read notice.loudSpeakerColor
                    noticeLoudSpeakerColor = notice.loudSpeakerColor;
                    // read notice.splitColor
                    noticeSplitColor = notice.splitColor;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root background, loud-speaker block and split line each get their own colour
            // from the same notice.
            BindingAdapters.setBgColor(this.mboundView0, noticeBackgroundColor);
            BindingAdapters.setBgColor(this.mboundView1, noticeLoudSpeakerColor);
            BindingAdapters.setBgColor(this.mboundView2, noticeSplitColor);
            TextViewBindingAdapter.setText(this.noticeText, noticeText1);
            // Text colour is applied after the text on the same view. Each call sets a different
            // property, so they do not overwrite each other.
            BindingAdapters.setTextColor(this.noticeText, noticeColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
    flag mapping end*/
}
