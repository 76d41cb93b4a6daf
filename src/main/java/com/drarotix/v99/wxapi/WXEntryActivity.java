package com.drarotix.v99.wxapi;

/**
 * 微信按应用包名（com.drarotix.v99）回调 &lt;包名&gt;.wxapi.WXEntryActivity
 */
public class WXEntryActivity extends com.drarotix.dt.wxapi.WXEntryActivity {
}
