/*
 * Fills the user screen from a User and a list of NavItem: avatar, a name with a placeholder when
 * empty, id, level, points, source store value, and a navigation layout built from the list.
 * Setters set dirty bits and request a rebind; executeBindings copies and clears the bits, then
 * updates the user views for 0x2 or 0x4 and the navigation layout for 0x1 or 0x4, so changing one
 * input leaves the other's views alone.
 */
package com.drarotix.dt.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drarotix.dt.BR;
import com.drarotix.dt.R;
import com.drarotix.dt.binding.BindingAdapters;
import com.drarotix.dt.ui.user.NavItem;
import com.drarotix.dt.vo.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class UserFragmentBindingImpl extends UserFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.idTabText, 9);
        sViewsWithIds.put(R.id.proTabText, 10);
        sViewsWithIds.put(R.id.pointsTabText, 11);
        sViewsWithIds.put(R.id.balanceTabText, 12);
        sViewsWithIds.put(R.id.balanceText, 13);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public UserFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root, seven bound views and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UserFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: index 1 is avatarImg, 2 levelText, 3
        // userNameText, 4 idText, 5 proText, 6 pointsText, 7 navLayout.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Only views found through binding tags, indices 0 to 7, are cleared here.
        this.avatarImg.setTag(null);
        this.idText.setTag(null);
        this.levelText.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.navLayout.setTag(null);
        this.pointsText.setTag(null);
        this.proText.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Sets only the 0x4 full-rebind bit, replacing the all-ones start value, so
                    // the first pass updates both the user views and the navigation layout.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.list or BR.user; any other id leaves both fields unchanged and
        // returns false.
        boolean variableSet = true;
        if (BR.list == variableId) {
            setList((ArrayList<NavItem>) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setList(@Nullable ArrayList<NavItem> List) {
        this.mList = List;
        synchronized (this) {
            // Bit 0x1 marks the list, under the same lock executeBindings uses when it takes the
            // bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized (this) {
            // Bit 0x2 marks the user, so only the user views are rebuilt unless 0x4 is also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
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
        // Copy and clear in one locked step so a setter called during this pass schedules another
        // rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<NavItem> list = mList;
        String userNameTextJavaLangStringNicknameAndNicknameJavaLangStringR1User = null;
        String userWechatHeadImg = null;
        String idTextJavaLangStringUserIdInt = null;
        String userId = null;
        String pointsTextJavaLangStringUserPointInt = null;
        int userPoint = 0;
        boolean userNicknameEmpty = false;
        String userNickname = null;
        User user = mUser;
        String proTextJavaLangStringUserSourceStoreInt = null;
        String levelTextUserLvlName = null;
        int userSourceStore = 0;

        // Example: after setUser alone the bits are 0x2; 0x2 & 0x6 is non-zero so user fields are
        // read, and 0x2 & 0x5 is zero so navItemList is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null user, points and source store show "0" and the nickname counts as
                // empty, so the placeholder appears.
                if (user != null) {
                    // read user.wechatHeadImg
                    userWechatHeadImg = user.wechatHeadImg;
                    // read user.nickName
                    userNickname = user.nickName;
                    // read user.sourceStore
                    userSourceStore = user.sourceStore;
                    // read user.id
                    userId = user.id;
                    // read user.lvlName
                    levelTextUserLvlName = user.lvlName;
                    // read user.point
                    userPoint = user.point;
                }


                // read TextUtils.isEmpty(user.nickName)
                userNicknameEmpty = TextUtils.isEmpty(userNickname);
                // read String.valueOf(user.sourceStore)
                proTextJavaLangStringUserSourceStoreInt = String.valueOf(userSourceStore);
                // read String.valueOf(user.id)
                idTextJavaLangStringUserIdInt = String.valueOf(userId);
                // read String.valueOf(user.point)
                pointsTextJavaLangStringUserPointInt = String.valueOf(userPoint);
            // Marks in the local copy which nickname branch applies, 0x10 for empty and 0x8
            // otherwise, as listed in the flag mapping.
            if ((dirtyFlags & 0x6L) != 0) {
                if (userNicknameEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // TextUtils.isEmpty treats null and "" alike, so both show the fixed placeholder "昵称"
        // instead of a blank name.
        if ((dirtyFlags & 0x6L) != 0) {
                // read TextUtils.isEmpty(user.nickName) ? "昵称" : user.nickName
                userNameTextJavaLangStringNicknameAndNicknameJavaLangStringR1User = (userNicknameEmpty ? "昵称" : userNickname);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar goes through a project adapter with the raw head image value, which may
            // be null.
            BindingAdapters.setHeadImg(this.avatarImg, userWechatHeadImg);
            TextViewBindingAdapter.setText(this.idText, idTextJavaLangStringUserIdInt);
            TextViewBindingAdapter.setText(this.levelText, levelTextUserLvlName);
            TextViewBindingAdapter.setText(this.pointsText, pointsTextJavaLangStringUserPointInt);
            TextViewBindingAdapter.setText(this.proText, proTextJavaLangStringUserSourceStoreInt);
            TextViewBindingAdapter.setText(this.userNameText, userNameTextJavaLangStringNicknameAndNicknameJavaLangStringR1User);
        }
        // 0x5 covers a list change or a full rebind; the whole list is passed to navItemList each
        // time.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.navItemList(this.navLayout, list);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): user
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(user.nickName) is false
        flag 4 (0x10L): TextUtils.isEmpty(user.nickName) is true
    flag mapping end*/
}
