package com.drarotix.jingpin.wxapi;

/**
 * 微信按应用包名（com.drarotix.jingpin）回调 &lt;包名&gt;.wxapi.WXEntryActivity
 */
public class WXEntryActivity extends com.drarotix.dt.wxapi.WXEntryActivity {
}
