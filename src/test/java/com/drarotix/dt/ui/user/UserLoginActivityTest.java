package com.drarotix.dt.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.webkit.CookieManager;

import com.drarotix.dt.Await;
import com.drarotix.dt.MainActivity;
import com.drarotix.dt.R;
import com.drarotix.dt.api.Constant;
import com.drarotix.dt.util.AccountUtil;
import com.drarotix.dt.vo.WXUserInfo;
import com.drarotix.dt.wxapi.WXEntryActivity;
import com.drarotix.stub.ShopServer;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {

    /**
     * The app is started first (MainActivity holds the context the login stores into); then the
     * login page is opened and logged in through WeChat.
     */
    private static UserLoginActivity weChatLogin(String openid) {
        Robolectric.buildActivity(MainActivity.class).setup();
        return weChatLogin(Robolectric.buildActivity(UserLoginActivity.class).setup().get(), openid);
    }

    /**
     * Taps the login page's WeChat button; WeChat's user info arrives as WXEntryActivity sends it.
     */
    public static UserLoginActivity weChatLogin(UserLoginActivity login, String openid) {
        login.findViewById(R.id.wechat_login).performClick();
        WXUserInfo userInfo = new WXUserInfo();
        userInfo.openid = openid;
        userInfo.nickname = "微信用户";
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent("ACTION_WX_LOGIN").putExtra("user_info", userInfo));
        return login;
    }

    @Test
    public void weChatLoginEndsInAStoredCustomerIdAndCookie() {
        ShopServer server = ShopServer.start();
        try {
            UserLoginActivity login = weChatLogin("demo-openid-10001");
            Await.until(login::isFinishing);
            assertEquals("10001", AccountUtil.getCustId());
            assertEquals("ORG1", AccountUtil.getSourceStore());
            assertTrue(CookieManager.getInstance().getCookie(Constant.BASE_URL).contains("CustId1=10001"));
            assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        } finally {
            server.stop();
        }
    }

    @Test
    public void anAnswerWithANonZeroErrorCodeLogsNobodyInOnceEvenAfterTwoTaps() throws Exception {
        AtomicInteger loginsAsked = new AtomicInteger();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/api/Customer/Login?type=3&orgId=1&outerLoginInfo=")) {
                    return new MockResponse().setResponseCode(404);
                }
                loginsAsked.incrementAndGet();
                return new MockResponse().setBody("{\"ErrorCode\":1,\"ErrorMsg\":\"登录失败\",\"Data\":\"{\\\"id\\\":\\\"5\\\"}\"}");
            }
        });
        server.start(InetAddress.getByName("localhost"), 80);
        // 其他测试留下、未销毁的登录页仍在收广播：换一个新的广播管理器
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            ActivityController<UserLoginActivity> page = Robolectric.buildActivity(UserLoginActivity.class).setup();
            page.get().findViewById(R.id.wechat_login).performClick();
            UserLoginActivity login = weChatLogin(page.get(), "someone");
            Await.until(() -> loginsAsked.get() > 0);
            waitASecond();
            assertEquals(1, loginsAsked.get());
            assertFalse(AccountUtil.isLogin());
            assertFalse(login.isFinishing());

            // 页面销毁后不再接收微信登录广播
            page.destroy();
            LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(new Intent("ACTION_WX_LOGIN"));
            waitASecond();
            assertEquals(1, loginsAsked.get());
        } finally {
            server.shutdown();
        }
    }

    private static void waitASecond() {
        long end = System.currentTimeMillis() + 1000;
        Await.until(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void aWeChatAnswerWithoutConsentLogsNobodyIn() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // 微信按应用包名回调 com.drarotix.v99.wxapi.WXEntryActivity
        WXEntryActivity entry = Robolectric.buildActivity(com.drarotix.v99.wxapi.WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        resp.code = "code";
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        assertFalse(AccountUtil.isLogin());
    }

    @Test
    public void thePhoneButtonOpensTheShopsLoginPage() {
        Robolectric.buildActivity(MainActivity.class).setup();
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        login.findViewById(R.id.phone_login).performClick();
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals("http://localhost/ORG1//Customer/LoginView?from=APP", web.getStringExtra("webUrl"));
    }
}
