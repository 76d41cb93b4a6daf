/*
 * Shares web pages through the WX open SDK. A lazily created singleton registers the app with
 * Constant.APP_ID. shareUrl packs the url, title, description and an optional thumbnail into a
 * webpage message and sends it to the given scene.
 */
package com.drarotix.dt.ui.web;

import android.content.Context;
import android.graphics.Bitmap;

import com.drarotix.dt.api.Constant;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享：网页消息分享给好友（scene 0）或朋友圈（scene 1）
 */
public class WeChatShareUtil {
    private static WeChatShareUtil instance;
    private final IWXAPI api;

    private WeChatShareUtil(Context context) {
        // Only the application context is kept, since the instance lives for the whole process.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), Constant.APP_ID, true);
        api.registerApp(Constant.APP_ID);
    }

    /**
     * Creation is synchronized and lazy; only the first caller's context is used, and later
     * callers' contexts are ignored.
     */
    public static synchronized WeChatShareUtil getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatShareUtil(context);
        }
        return instance;
    }

    /**
     * 已安装微信且版本支持分享到朋友圈
     */
    public boolean isSupportWX() {
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.TIMELINE_SUPPORTED_SDK_INT;
    }

    public boolean shareUrl(String url, String title, Bitmap thumb, String description, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            msg.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each request's transaction tag differ: "webpage" followed by the
        // current millis.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // Returns the boolean that sendReq gives for this request.
        return api.sendReq(req);
    }
}
