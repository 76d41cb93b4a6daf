/*
 * Derives server, organisation, store and WeChat settings once, at class initialization, from
 * string resources read through MainActivity.mainContext, which must already be set by then. PAGE,
 * WX_BASE_URL and LOGIN_PATH2 are compile-time constants, so reading them does not run that
 * initialization.
 */
package com.drarotix.dt.api;

import android.content.res.Resources;

import com.drarotix.dt.MainActivity;
import com.drarotix.dt.R;

public class Constant {

    public static final String HOST;
    public static final String LOGIN_PATH;
    public static final String BASE_URL;
    public static final String WEB_URL;
    public static final String ORG;
    public static final int PAGE = 0;
    public static final int ORG_ID;
    public static final int STORE_ID;
    public static final String WX_BASE_URL = "https://api.weixin.qq.com/sns/";
    public static final String LOGIN_PATH2 = "/Customer/LoginView";
    public static final String APP_ID;
    public static final String APP_SECRET;

    static {
        HOST = getResources().getString(R.string.host);
        ORG_ID = Integer.parseInt(getResources().getString(R.string.org_id));
        ORG = "ORG" + ORG_ID;
        // With org_id "5", ORG is "ORG5", WEB_URL ends in "/ORG5/", BASE_URL is just scheme, host
        // and "/", and LOGIN_PATH is "ORG5/Customer/LoginView".
        WEB_URL = "http://" + HOST + "/" + ORG + "/";
        BASE_URL = "http://" + HOST + "/";
        LOGIN_PATH = ORG + LOGIN_PATH2;
        STORE_ID = Integer.parseInt(getResources().getString(R.string.store_id));
        APP_ID = getResources().getString(R.string.wx_app_id);
        APP_SECRET = getResources().getString(R.string.wx_app_secret);
    }

    private static Resources getResources() {
        return MainActivity.mainContext.getResources();
    }

}
