/*
 * Hosts a WebView that loads a link passed in as arguments, normalized against a base web address,
 * and bridges the page with native screens. newInstance stores the title and link, onCreate reads
 * them back, and onActivityCreated configures the WebView, rewrites the link with formatUrl and
 * loads it. MyWebViewClient records each page's host in mPageHost, which isAppPage checks before
 * several WebAppInterface methods act. It also sends same-host login and home paths to native
 * activities and reads a customer cookie after pages finish. WX login and pay results return as
 * local broadcasts to MyBroadcastReceiver, which hands them to the page as JavaScript calls.
 */
package com.drarotix.dt.ui.web;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.google.gson.Gson;
import com.drarotix.dt.MainActivity;
import com.drarotix.dt.R;
import com.drarotix.dt.api.Constant;
import com.drarotix.dt.binding.FragmentDataBindingComponent;
import com.drarotix.dt.databinding.WebFragmentBinding;
import com.drarotix.dt.di.Injectable;
import com.drarotix.dt.ui.home.BackToTop;
import com.drarotix.dt.ui.user.UserLoginActivity;
import com.drarotix.dt.util.AccountUtil;
import com.drarotix.dt.util.AutoClearedValue;
import com.drarotix.dt.util.DialogUtils;
import com.drarotix.dt.util.SPUtil;
import com.drarotix.dt.util.ShareBoard;
import com.drarotix.dt.vo.WXUserInfo;
import com.drarotix.dt.wxapi.WXEntryActivity;
import com.drarotix.dt.wxapi.WXPayEntryActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

import timber.log.Timber;

public class WebFragment extends Fragment implements Injectable, BackToTop {

    private static final String ARG_LINK = "url";
    private static final String ARG_NAME = "title";

    public static final String ACTION_LOGIN = "ACTION_LOGIN";
    public static final String ACTION_LOGOUT = "ACTION_LOGOUT";
    /**
     * Base address put in front of relative links by formatUrl; it is assigned in
     * onActivityCreated, so formatUrl must run after that.
     */
    private String WEB_URL;
    /**
     * Null before onActivityCreated and after onDestroy.
     */
    private WebView mWebView;

    /**
     * 当前页面的域名，供 JS 接口判断调用来源
     */
    private volatile String mPageHost;

    /**
     * Gives access to the layout's webView and swipeRefreshLayout; the value is tied to this
     * fragment through AutoClearedValue.
     */
    private AutoClearedValue<WebFragmentBinding> binding;

    /**
     * Read from the arguments in onCreate; mWebUrl is then rewritten in place by formatUrl before
     * loading.
     */
    private String mWebTitle, mWebUrl;

    /**
     * Created lazily by loginWeChat or wxpay and shared by both; unregistered in onDestroy.
     */
    private MyBroadcastReceiver receiver;


    /**
     * Passed to UserLoginActivity.login whenever a customer id arrives from a cookie or from page
     * JavaScript.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * 跟视图绑定
     */
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);


    /**
     * Puts name and link in the argument bundle under "title" and "url", so onCreate can read them
     * back even after the fragment is recreated.
     */
    public static WebFragment newInstance(String name, String link) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_NAME, name);
        bundle.putString(ARG_LINK, link);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mWebTitle = getArguments().getString(ARG_NAME);
            mWebUrl = getArguments().getString(ARG_LINK);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // dataBinding
        WebFragmentBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.web_fragment, container, false, dataBindingComponent);
        this.binding = new AutoClearedValue<>(this, dataBinding);

        return binding.get().getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must be set before formatUrl runs below.
        WEB_URL = Constant.WEB_URL;

        mWebView = binding.get().webView;

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true); //设置webview支持javascript脚本
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //允许打开窗口
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, an HTTPS page may not load HTTP subresources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Replaces the whole default user agent rather than appending to it.
        settings.setUserAgentString("ZYMALLAPP2.0");//设置UserAgent
        // Every load goes to the network and ignores the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(false);

        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());
        // Exposes the WebAppInterface methods to page JavaScript; loginSuccess, logout,
        // loginWeChat and wxpay first check isAppPage, while backPressed and share do not.
        mWebView.addJavascriptInterface(new WebAppInterface(), "WebAppInterface");
        mWebView.setVerticalScrollbarOverlay(true);

        formatUrl();

        Timber.d("skipUrl:%s", mWebUrl);

        mWebView.loadUrl(mWebUrl);

        // Pull to refresh reloads the current page; the spinner stops in WebChromeClient once
        // progress reaches 100.
        binding.get().swipeRefreshLayout.setOnRefreshListener(() -> mWebView.reload());
    }

    @Override
    public void onDestroy() {
        // 先从父布局移除，再销毁webview
        if (mWebView != null) {
            // Blanks the page and clears history before detaching and destroying; nulling mWebView
            // lets WebChromeClient's check see that it is gone.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        // A receiver exists only if loginWeChat or wxpay ran.
        if (receiver != null && getActivity() != null)
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext())
                    .unregisterReceiver(receiver);
        super.onDestroy();
    }


    @Override
    public void backToTop() {
        // Jumps straight to the top by setting the scroll offset to 0, with no animation.
        mWebView.setScrollY(0);
    }


    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Saved when each page starts, so bridge calls during a load are checked against the
            // new host; a null URL clears it and makes isAppPage false.
            mPageHost = url == null ? null : Uri.parse(url).getHost();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Example: path "/s/Customer/LoginView" becomes ["", "S", "CUSTOMER", "LOGINVIEW"], so
            // index 2 is the controller and index 3 the action; shorter paths default to HOME and
            // INDEX.
            String[] urlArray = Uri.parse(url).getPath().toUpperCase().split("/");
            String controller = urlArray.length > 2 ? urlArray[2] : "HOME";
            String action = urlArray.length > 3 ? urlArray[3] : "INDEX";
            // While logged out and not on the login view, the cookies are scanned for the customer
            // id cookie.
            if (!AccountUtil.isLogin() && !(controller.equals("CUSTOMER") && action.equals("LOGINVIEW"))) {
                CookieManager mCookieManager = CookieManager.getInstance();
                String cookies = mCookieManager.getCookie(url);
                if (cookies == null)
                    return;
                // Example with ORG_ID 7: "a=1; CustId7=abc" splits into "a=1" and " CustId7=abc";
                // the key is trimmed to "CustId7" and the value is "abc", the text between the
                // first and second "=".
                String[] list = cookies.split(";");
                for (int i = 0; i < list.length; i++) {
                    String[] s = list[i].split("=");
                    String key = s[0].trim();
                    String value = s.length > 1 ? s[1] : "";
                    // Every matching cookie triggers a login call, so a repeated cookie logs in
                    // again.
                    if (key.equals("CustId" + String.valueOf(Constant.ORG_ID))) {
                        // 更新用户信息
                        UserLoginActivity.login(viewModelFactory, getActivity(), value);
                    }
                }
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Errors are only logged, and the page is left as it is.
            Timber.d("onReceivedError:%d", errorCode);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书错误时由默认实现取消加载
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            // Refresh is enabled again on each navigation and turned off only for the product
            // category list.
            binding.get().swipeRefreshLayout.setEnabled(true);
            Timber.d("shouldUrl:%s", url);

            Uri uri = Uri.parse(url);

            // Case-insensitive host match; same-host URLs are parsed into controller and action
            // the same way as in onPageFinished.
            if (uri.getHost() != null && uri.getHost().toUpperCase().equals(Constant.HOST.toUpperCase())) {
                String[] urlArray = uri.getPath().toUpperCase().split("/");
                String controller = urlArray.length > 2 ? urlArray[2] : "HOME";
                String action = urlArray.length > 3 ? urlArray[3] : "INDEX";

                if (controller.equals("PRODUCT") && action.equals("CATEGORYLIST")) {
                    binding.get().swipeRefreshLayout.setEnabled(false);
                }

                // The native login screen replaces the web login view unless the URL contains
                // "from=APP", in which case the WebView loads it.
                if (controller.equals("CUSTOMER") && action.equals("LOGINVIEW") && !url.contains("from=APP")) {
                    Intent intent = new Intent(getContext(), UserLoginActivity.class);
                    startActivity(intent);
                    return true;
                }

                // A negative tabNumber goes to MainActivity as "fragmentPos": -1 for HOME/INDEX
                // and -2 for CUSTOMER/INDEX; a bare path like "/s" defaults to HOME/INDEX and
                // gives -1.
                int tabNumber = 0;
                if (controller.equals("HOME") && action.equals("INDEX"))
                    tabNumber = -1;
                if (controller.equals("CUSTOMER") && action.equals("INDEX"))
                    tabNumber = -2;
                if (tabNumber < 0) {
                    if (getContext() != null) {
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("fragmentPos", tabNumber);
                        startActivity(intent);
                    }
                    // Returns true even without a context, so that load is dropped.
                    return true;
                }
                // Any other same-host URL returns false, and the WebView loads it itself.
                return false;
            }

            // Other URLs containing "alipay" go to PayTask; the interceptor's result decides
            // whether the WebView still loads the URL.
            if (url.contains("alipay")) {
                PayTask task = new PayTask(getActivity());
                boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                    @Override
                    public void onPayResult(final H5PayResultModel result) {
                        // An empty return URL loads nothing; otherwise the load is moved onto the
                        // UI thread, where WebView calls must run.
                        final String url = result.getReturnUrl();
                        if (!TextUtils.isEmpty(url)) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.loadUrl(url);
                                }
                            });
                        }
                    }
                });
                return isIntercepted;
            }

            // 外部链接交给系统处理
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // 没有能打开该链接的应用
            }
            // Returns true in every case, so the WebView never loads external links; if no app can
            // handle one, the tap is ignored.
            return true;
        }
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {
        // 用以加载进度提示
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The spinner shows while progress is below 100 and hides at 100; the null check keeps
            // it from showing after onDestroy.
            if (newProgress == 100)
                binding.get().swipeRefreshLayout.setRefreshing(false);
            else if (mWebView != null)
                binding.get().swipeRefreshLayout.setRefreshing(true);
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * Fragments get no key events of their own, so this runs only when the host passes them on;
     * true means the WebView history consumed the back press.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    private void formatUrl() {
        // An empty link stays empty.
        if (mWebUrl.length() == 0)
            return;

        // 第一步判断是否是外部链接
        if (mWebUrl.indexOf("http://") == 0 || mWebUrl.indexOf("https://") == 0) {
            // 说明是外部链接，不需要处理
        } else {
            // The +1 also drops the character after the ORG prefix, such as a slash.
            if (mWebUrl.indexOf(Constant.ORG) == 0)
                mWebUrl = mWebUrl.substring(Constant.ORG.length() + 1);
            mWebUrl = WEB_URL + mWebUrl;
        }

        // The placeholder is replaced in both external and relative links.
        mWebUrl = mWebUrl.replace("#RequestStoreNO#", Constant.ORG);

        String httpStr = "";
        if (mWebUrl.indexOf("http://") == 0) {
            httpStr = "http://";
            mWebUrl = mWebUrl.substring(httpStr.length());
        } else if (mWebUrl.indexOf("https://") == 0) {
            httpStr = "https://";
            mWebUrl = mWebUrl.substring(httpStr.length());
        }

        // The scheme was removed first, so collapsing slashes leaves the double slash after the
        // scheme intact.
        mWebUrl = mWebUrl.replaceAll("/+", "/");
        mWebUrl = mWebUrl.replaceAll("/\\?", "?");
        // 删除末尾的斜杠
        mWebUrl = deleteLastOblique(mWebUrl);

        mWebUrl = httpStr + mWebUrl;
    }

    /**
     * True only when the host of the last started page matches Constant.HOST, ignoring case; false
     * before the first page starts.
     */
    private boolean isAppPage() {
        String host = mPageHost;
        return host != null && host.equalsIgnoreCase(Constant.HOST);
    }

    /**
     * Removes one trailing slash: "h/a/" gives "h/a" and "/" gives "". For "", lastIndexOf returns
     * -1, which equals length - 1, so "" is returned.
     */
    private String deleteLastOblique(String urlStr) {

        int index = urlStr.lastIndexOf("/");

        if (index == urlStr.length() - 1) {
            if (urlStr.length() > 1)
                urlStr = urlStr.substring(0, urlStr.length() - 1);
            else
                urlStr = "";
        }

        return urlStr;
    }


    /**
     * The page calls these methods on a thread other than the main one, so WebView work is posted
     * to the main thread.
     */
    public class WebAppInterface {

        @JavascriptInterface
        public void loginSuccess(final String custId) {
            // Ignored unless the current page is on the app host.
            if (!isAppPage())
                return;
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    UserLoginActivity.login(viewModelFactory, getActivity(), custId);
                }
            });
        }

        @JavascriptInterface
        public void logout() {
            if (getActivity() == null || !isAppPage()) return;
            SPUtil.remove(getActivity(), "customerId");
            getActivity().setResult(Activity.RESULT_CANCELED);
            Intent intent = new Intent(ACTION_LOGOUT);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
            Intent intentLocalHome = new Intent(getContext(), MainActivity.class);
            intentLocalHome.putExtra("fragmentPos", -2);
            startActivity(intentLocalHome);
        }

        @JavascriptInterface
        public void backPressed() {
            if (getActivity() == null) return;
            // JS 接口在后台线程调用，WebView 只能在主线程操作
            mWebView.post(() -> {
                try {
                    // Steps back through WebView history if it can; otherwise it finishes the
                    // host, but not when the host is MainActivity. Any exception also finishes it.
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        if (getActivity() instanceof MainActivity)
                            return;
                        else
                            getActivity().finish();
                    }
                } catch (Exception e) {
                    getActivity().finish();
                }
            });
        }

        @JavascriptInterface
        public void loginWeChat() {
            if (getContext() == null || !isAppPage())
                return;
            // Unregistering before registering keeps repeated calls from adding the receiver
            // twice; both actions are listened for.
            if (receiver == null)
                receiver = new MyBroadcastReceiver();
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getContext().getApplicationContext());
            IntentFilter filter = new IntentFilter("ACTION_WX_LOGIN");
            filter.addAction("ACTION_WX_PAY");
            localBroadcastManager.unregisterReceiver(receiver);
            localBroadcastManager.registerReceiver(receiver, filter);
            WXEntryActivity.requestLoginByWX(getContext());
        }

        @JavascriptInterface
        public void wxpay(String url) {
            if (getContext() == null || !isAppPage())
                return;
            if (receiver == null)
                receiver = new MyBroadcastReceiver();
            // The progress dialog is closed by MyBroadcastReceiver when any broadcast with an
            // action arrives.
            DialogUtils.showProgress(getContext(), R.string.requesting);
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getContext().getApplicationContext());
            IntentFilter filter = new IntentFilter("ACTION_WX_PAY");
            filter.addAction("ACTION_WX_LOGIN");
            localBroadcastManager.unregisterReceiver(receiver);
            localBroadcastManager.registerReceiver(receiver, filter);
            WXPayEntryActivity.requestPayByWX(getContext(), url);
        }

        @JavascriptInterface
        public void alipay() {

        }

        @JavascriptInterface
        public void share(final String titleStr, final String desStr, final String url, final String imgUrl) {
            if (getActivity() == null)
                return;

            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    // The image is fetched on a new thread to keep network work off the main
                    // thread; a malformed image URL shares without a thumbnail, and an IO failure
                    // is only logged and shares nothing.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            URL imageUrl;
                            try {
                                imageUrl = new URL(imgUrl);
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                                imageUrl = null;
                            }
                            if (imageUrl == null) {
                                // 图片地址无效时不带缩略图分享
                                share(titleStr, desStr, url, (Bitmap) null);
                                return;
                            }
                            try {
                                HttpURLConnection conn = (HttpURLConnection) imageUrl.openConnection();
                                conn.setDoInput(true);
                                conn.connect();
                                InputStream is = conn.getInputStream();
                                Bitmap bitmap = BitmapFactory.decodeStream(is);
                                is.close();
                                share(titleStr, desStr, url, bitmap);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            });

        }

        /**
         * Runs on the main thread because ShareBoard shows a view; the thumbnail is scaled to
         * 64x64 with filtering, ignoring the aspect ratio.
         */
        private void share(final String titleStr, final String desStr, final String url, final Bitmap bitmap) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    // 内容不是图片时 bitmap 为 null，不带缩略图分享
                    final Bitmap thumb = bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, 64, 64, true);
                    new ShareBoard(getContext(), titleStr, desStr, url, thumb).show(WebFragment.this.getView());
                }
            });
        }

    }


    /**
     * Turns local broadcasts into page JavaScript calls: login sends the user info as Gson JSON to
     * setUserInfo, and pay sends the integer code to setPaymentCode.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                switch (intent.getAction()) {
                    case "ACTION_WX_LOGIN":
                        WXUserInfo userInfo = (WXUserInfo) intent.getSerializableExtra("user_info");
                        mWebView.loadUrl("javascript:setUserInfo('" + new Gson().toJson(userInfo) + "')()");
                        break;
                    case "ACTION_WX_PAY":
                        // Defaults to 0 when the extra is missing.
                        int result = intent.getIntExtra("EXTRA_PAYMENT_CODE", 0);
                        mWebView.loadUrl("javascript:setPaymentCode('" + result + "')()");
                        break;
                }
                DialogUtils.closeProgress();
            }
        }
    }

}
