/*
 * Reads the stored customer id and source-store id through SPUtil with the context held in
 * MainActivity.mainContext, falling back to an empty string when nothing is stored.
 */
package com.drarotix.dt.util;

import android.text.TextUtils;

import com.drarotix.dt.MainActivity;

public class AccountUtil {

    /**
     * 判断是否登录
     */
    public static boolean isLogin(){
        // A customer id that is null or empty counts as logged out.
        return !TextUtils.isEmpty(getCustId());
    }

    public static String getCustId(){
        return (String) SPUtil.get(MainActivity.mainContext, "customerId", "");
    }

    public static String getSourceStore(){
        return (String) SPUtil.get(MainActivity.mainContext, "sourceStoreId", "");
    }
}
