/*
 * Login screen with two routes. Phone login opens the web login page in WebActivity. WeChat login
 * registers a local receiver, starts the WeChat request and waits for an ACTION_WX_LOGIN broadcast
 * carrying the WeChat user info. The receiver sends that info as JSON through
 * UserViewModel.userLogin, and a successful reply gives a customer id that is passed to the static
 * login method. login loads the user for that id; once the user arrives, it writes the session
 * cookie, saves ids in preferences, broadcasts ACTION_LOGIN and finishes with RESULT_OK.
 */
package com.drarotix.dt.ui.user;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.google.gson.Gson;
import com.drarotix.dt.MainActivity;
import com.drarotix.dt.R;
import com.drarotix.dt.api.Constant;
import com.drarotix.dt.api.HelperResponse;
import com.drarotix.dt.ui.web.WebActivity;
import com.drarotix.dt.util.SPUtil;
import com.drarotix.dt.vo.User;
import com.drarotix.dt.vo.WXUserInfo;
import com.drarotix.dt.wxapi.WXEntryActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserLoginActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    public static final String EXTRA_RETURN = "returnPath";
    public static final String EXTRA_RETURN_TYPE = "returnType";
    /**
     * Preference keys under which login saves the user's source store number and the customer id.
     */
    public static final String SOURCE_STORE = "sourceStoreId";
    public static final String CUST_ID = "customerId";

    /**
     * Injected; used by the WeChat receiver and also passed on to the static login method.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    /**
     * Created on the first WeChat login tap and then reused; onDestroy unregisters it.
     */
    private MyBroadcastReceiver receiver;

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
    }

    @Override
    protected void onDestroy() {
        // Stays null if WeChat login was never started, and in that case there is nothing to
        // unregister.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    public void WechatLogin(View view) {
        if (receiver == null){
            receiver = new MyBroadcastReceiver();
        }
        LocalBroadcastManager lb = LocalBroadcastManager.getInstance(getApplicationContext());
        IntentFilter filter = new IntentFilter("ACTION_WX_LOGIN");
        // Unregistering first stops repeated taps from registering the same receiver twice, so one
        // broadcast triggers only one login call.
        lb.unregisterReceiver(receiver);
        lb.registerReceiver(receiver, filter);
        // The receiver is registered before the request starts so that the result broadcast cannot
        // be missed.
        WXEntryActivity.requestLoginByWX(this);
    }

    public void PhoneLogin(View view) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("webTitle", "登录");
        intent.putExtra("webUrl", Constant.WEB_URL + "/Customer/LoginView?from=APP");
        startActivity(intent);
    }

    public void GoBack(View view) {
        super.onBackPressed();
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null == intent || TextUtils.isEmpty(intent.getAction())) {
                return;
            }
            switch (intent.getAction()) {
                case "ACTION_WX_LOGIN":
                    // user_info must hold a WXUserInfo; Gson turns it into the JSON content of the
                    // login request.
                    WXUserInfo userInfo = (WXUserInfo) intent.getSerializableExtra("user_info");
                    Gson gson = new Gson();
                    String userInfoJson = gson.toJson(userInfo);

                    UserViewModel viewModel = ViewModelProviders.of(UserLoginActivity.this, viewModelFactory).get(UserViewModel.class);
                    // Runs asynchronously. The type argument is passed through unchanged to the
                    // repository, and the result comes back through Retrofit's callback.
                    viewModel.userLogin(3, userInfoJson).enqueue(new Callback<HelperResponse>() {
                        @Override
                        public void onResponse(Call<HelperResponse> call, Response<HelperResponse> response) {
                            // Only a present body with errorCode 0 counts as success. Any other
                            // reply, like a network failure, is only logged and leaves the screen
                            // open.
                            if (response.body() != null && response.body().errorCode == 0) {
                                String s = response.body().data;
                                try {
                                    // data must be a JSON object string whose id field is the
                                    // customer id. A malformed string or a missing id throws
                                    // JSONException, and the login stops there.
                                    JSONObject json = new JSONObject(s);
                                    String cust_id = json.getString("id");
                                    UserLoginActivity.login(viewModelFactory, UserLoginActivity.this, cust_id);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<HelperResponse> call, Throwable t) {
                            t.printStackTrace();
                        }
                    });
                    break;
                case "ACTION_WX_PAY":

                    break;
            }
        }
    }

    /**
     * Static, so any FragmentActivity can finish a login from a customer id. It returns at once
     * for a null activity or an empty id. The observer is attached before setId so that the first
     * user load is seen.
     */
    public static void login(ViewModelProvider.Factory viewModelFactory, FragmentActivity activity, String cust_id){
        if (null == activity || TextUtils.isEmpty(cust_id)) {
            return;
        }
        UserViewModel viewModel = ViewModelProviders.of(activity, viewModelFactory).get(UserViewModel.class);
        viewModel.getUser().observe(activity, resource -> {
            if (null == resource) {
                return;
            }
            User user = resource.data;
            if (null == user) {
                return;
            }
            // 登录成功
            CookieSyncManager.createInstance(activity);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // The cookie name is CustId followed by Constant.ORG_ID, and its value is the id; for
            // example, id 42 gives CustId plus ORG_ID, then =42, set for BASE_URL.
            String cookie = "CustId" + Constant.ORG_ID +
                    "=" + cust_id;
            cookieManager.setCookie(Constant.BASE_URL, cookie);
            // Flushes the cookie to storage so that web pages opened afterwards send the logged-in
            // session.
            CookieSyncManager.getInstance().sync();
            // Written through MainActivity's static context rather than the activity that is about
            // to finish.
            SPUtil.put(MainActivity.mainContext, SOURCE_STORE, user.souceStoreNo);
            SPUtil.put(MainActivity.mainContext, CUST_ID, cust_id);
            // setResult has to come before finish, otherwise the caller does not receive
            // RESULT_OK.
            activity.setResult(Activity.RESULT_OK);

            Intent intent = new Intent("ACTION_LOGIN");
            // Tells any screen listening for ACTION_LOGIN that a session now exists.
            LocalBroadcastManager.getInstance(MainActivity.mainContext).sendBroadcast(intent);

            activity.finish();
        });
        // Setting the id starts the user load that the observer above waits for.
        viewModel.setId(cust_id);
    }
}
