package com.drarotix.dt.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.drarotix.dt.Await;
import com.drarotix.dt.MainActivity;
import com.drarotix.dt.R;
import com.drarotix.dt.ui.user.UserLoginActivity;
import com.drarotix.dt.util.AccountUtil;
import com.drarotix.dt.util.SPUtil;
import com.drarotix.dt.wxapi.WXPayEntryActivity;
import com.drarotix.stub.ShopServer;
import com.tencent.mm.opensdk.modelpay.PayResp;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.net.InetAddress;

@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {
    private WebActivity activity;
    private WebView webView;
    private WebViewClient client;

    @Before
    public void openWebActivity() {
        MainActivity.mainContext = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("webTitle", "商品").putExtra("webUrl", "/Product//List/?store=#RequestStoreNO#");
        activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        webView = activity.findViewById(R.id.webView);
        client = shadowOf(webView).getWebViewClient();
    }

    @Test
    public void aRelativeLinkIsLoadedFormatted() {
        assertEquals("商品", activity.getTitle().toString());
        assertEquals("http://localhost/ORG1/Product/List?store=ORG1", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void linksAreInterceptedPerCase() {
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://localhost/ORG1/Product/CategoryList"));
        assertFalse(activity.findViewById(R.id.swipeRefreshLayout).isEnabled());

        assertTrue(client.shouldOverrideUrlLoading(webView, "http://localhost/ORG1/Customer/LoginView"));
        assertEquals(UserLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://localhost/ORG1/Customer/LoginView?from=APP"));

        assertTrue(client.shouldOverrideUrlLoading(webView, "http://localhost/ORG1/Home/Index"));
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(-1, home.getIntExtra("fragmentPos", 0));

        assertTrue(client.shouldOverrideUrlLoading(webView, "http://other.example.com/page"));
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());

        // 没有应用能打开的链接
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "unknown-scheme://page"));
    }

    @Test
    public void theBridgeIgnoresPagesOfAnotherHost() {
        SPUtil.put(activity, "customerId", "10001");
        WebFragment.WebAppInterface bridge = bridge();
        client.onPageStarted(webView, "http://other.example.com/", null);
        bridge.logout();
        assertTrue(AccountUtil.isLogin());

        client.onPageStarted(webView, "http://localhost/ORG1/Customer/Index", null);
        bridge.logout();
        assertFalse(AccountUtil.isLogin());
        assertEquals(-2, nextStarted().getIntExtra("fragmentPos", 0));
    }

    @Test
    public void theShopsLoginCookieLogsTheUserIn() {
        ShopServer server = ShopServer.start();
        try {
            CookieManager.getInstance().setCookie("http://localhost/", "empty=");
            CookieManager.getInstance().setCookie("http://localhost/", "CustId1=10001");
            client.onPageFinished(webView, "http://localhost/ORG1/Customer/Index");
            Await.until(() -> "10001".equals(AccountUtil.getCustId()));
        } finally {
            server.stop();
        }
    }

    @Test
    public void shareShowsTheBoardWithoutAPictureItCannotRead() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("不是图片"));
        server.start(InetAddress.getByName("localhost"), 80);
        try {
            bridge().share("标题", "描述", "http://localhost/ORG1/", "");
            Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
            PopupWindow first = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            first.dismiss();
            bridge().share("标题", "描述", "http://localhost/ORG1/", "http://localhost/img/a.png");
            Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != first);
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void payResultsReachThePage() throws Exception {
        client.onPageStarted(webView, "http://localhost/ORG1/Order/Pay", null);
        ShadowWebView page = shadowOf(webView);
        // 无人应答订单的支付参数：未能调起微信支付
        bridge().wxpay("http://localhost/ORG1/Order/WxPayParams/1");
        Await.until(() -> "javascript:setPaymentCode('-1')()".equals(page.getLastLoadedUrl()));

        // 微信按应用包名回调 <package>.wxapi.WXPayEntryActivity
        String pkg = activity.getPackageName();
        Intent answer = new Intent().setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity");
        String target = activity.getPackageManager().resolveActivity(answer, 0).activityInfo.targetActivity;
        WXPayEntryActivity payEntry = (WXPayEntryActivity) Robolectric.buildActivity(
                Class.forName(target).asSubclass(Activity.class), answer).create().get();
        PayResp resp = new PayResp();
        resp.errCode = 0;
        payEntry.onResp(resp);
        Await.until(() -> "javascript:setPaymentCode('0')()".equals(page.getLastLoadedUrl()));
        assertTrue(payEntry.isFinishing());
    }

    private WebFragment.WebAppInterface bridge() {
        return (WebFragment.WebAppInterface) shadowOf(webView).getJavascriptInterface("WebAppInterface");
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }
}
