/*
 * Runs the WeChat login. requestLoginByWX sends an auth request to WeChat, and WeChat later opens
 * this activity with the result. onCreate and onNewIntent both hand the incoming intent to
 * handleIntent, which calls onReq or onResp. onResp exchanges the code for a token, fetches the
 * profile with that token, and only then sends a local broadcast. The activity finishes on every
 * path, including failures, which send nothing.
 */
package com.drarotix.dt.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;

import com.drarotix.dt.api.Constant;
import com.drarotix.dt.api.WxService;
import com.drarotix.dt.vo.WXToken;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 微信登录回调：微信授权后启动本页面，以授权码换取 access_token 和用户信息，
 * 再以本地广播 ACTION_WX_LOGIN 送出（extra user_info）
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * Receivers register for this action through LocalBroadcastManager; the extra under
     * EXTRA_USER_INFO is a WXUserInfo.
     */
    public static final String ACTION_WX_LOGIN = "ACTION_WX_LOGIN";
    public static final String EXTRA_USER_INFO = "user_info";

    @Inject
    WxService wxService;

    private IWXAPI api;

    /**
     * 请求微信授权登录
     */
    public static void requestLoginByWX(Context context) {
        // The app is registered with the same APP_ID before sendReq; the result does not return
        // here but arrives later in onResp.
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.APP_ID, true);
        api.registerApp(Constant.APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope is requested because getUserInfo needs the profile grant later
        // in onResp.
        req.scope = "snsapi_userinfo";
        req.state = "dt_wx_login";
        // The boolean from sendReq is only logged; when it is false no activity opens and no
        // broadcast is ever sent.
        Timber.d("wx login request sent:%b", api.sendReq(req));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before handleIntent, because handleIntent may
        // call onResp right away and onResp uses wxService.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // This instance is only used to decode intents from WeChat, so it is not registered.
        api = WXAPIFactory.createWXAPI(this, Constant.APP_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent keeps getIntent() pointing at the newest callback when WeChat reuses an open
        // instance.
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests that WeChat starts on its own side are not served; the page just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful auth response continues, so a cancelled or denied login, or any other
        // response type, finishes without a broadcast.
        if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            Timber.d("wx resp type:%d errCode:%d", resp.getType(), resp.errCode);
            finish();
            return;
        }
        String code = ((SendAuth.Resp) resp).code;
        // The LiveData is observed with this activity as owner, so results are delivered on the
        // main thread while the activity is active.
        wxService.accessToken(Constant.APP_ID, Constant.APP_SECRET, code).observe(this, tokenResponse -> {
            WXToken token = tokenResponse == null ? null : tokenResponse.body;
            // A missing body means the request itself failed, and a nonzero errcode means WeChat
            // refused it; either one ends the flow and logs the matching message.
            if (token == null || token.errcode != 0) {
                Timber.e("wx access_token failed:%s", token == null ? tokenResponse.errorMessage : token.errmsg);
                finish();
                return;
            }
            // The profile call is nested in the token observer because it needs accessToken and
            // openid from the first answer.
            wxService.getUserInfo(token.accessToken, token.openid).observe(this, userResponse -> {
                // The broadcast is sent only when the profile arrived with errcode 0.
                if (userResponse != null && userResponse.body != null && userResponse.body.errcode == 0) {
                    Intent intent = new Intent(ACTION_WX_LOGIN);
                    // This goes through the Serializable overload of putExtra, which WXBaseBean
                    // makes possible.
                    intent.putExtra(EXTRA_USER_INFO, userResponse.body);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                }
                // The activity finishes whether or not the broadcast was sent, so any listener
                // must be ready to get nothing.
                finish();
            });
        });
    }
}
