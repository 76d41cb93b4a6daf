package com.drarotix.dt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drarotix.dt.ui.home.HomeFragment;
import com.drarotix.dt.ui.user.UserFragment;
import com.drarotix.dt.ui.user.UserLoginActivity;
import com.drarotix.dt.ui.user.UserLoginActivityTest;
import com.drarotix.dt.ui.web.WebActivity;
import com.drarotix.dt.ui.web.WebFragment;
import com.drarotix.stub.ShopServer;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns once the bar has at least one item, whether from the server or built in; Await fails
     * after 15 s.
     */
    static MainActivity startWithMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup navigation = activity.findViewById(R.id.navigation);
        Await.until(() -> navigation.getChildCount() > 0);
        return activity;
    }

    /**
     * Reads the R.id.title text of each bar item, in bar order.
     */
    static String[] menuNames(MainActivity activity) {
        ViewGroup navigation = activity.findViewById(R.id.navigation);
        String[] names = new String[navigation.getChildCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) navigation.getChildAt(i).findViewById(R.id.title)).getText().toString();
        }
        return names;
    }

    /**
     * Counts every fragment of type held by the support fragment manager, hidden ones included.
     */
    static long count(MainActivity activity, Class<?> type) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).count();
    }

    @Test
    public void barIsBuiltFromTheServersMenu() {
        ShopServer server = ShopServer.start();
        try {
            MainActivity activity = startWithMenu();
            assertEquals("商城首页,全部分类,我的购物车,附近门店,个人中心", String.join(",", menuNames(activity)));
        } finally {
            server.stop();
        }
    }

    @Test
    public void noAnswerFallsBackToTheBuiltInMenu() {
        // No server is listening here, so the menu request fails and the bar shows the built-in
        // five items.
        MainActivity activity = startWithMenu();
        assertEquals("首页,分类,购物车,店铺,我的", String.join(",", menuNames(activity)));
    }

    @Test
    public void nonZeroErrorCodeShowsTheMessageAndNoItems() throws Exception {
        MockWebServer server = new MockWebServer();
        // Data holds the menu as a JSON string inside the JSON body. In this Java literal, \\\"
        // becomes \" in the body, so Data decodes to {"Icon":"","FooterMenus":[...]} with one
        // item.
        String nav = "{\\\"Icon\\\":\\\"\\\",\\\"FooterMenus\\\":[{\\\"Id\\\":\\\"1\\\",\\\"Name\\\":\\\"首页\\\",\\\"Link\\\":\\\"/Home/Index\\\"}]}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the menu path is answered; every other call gets 404.
                return request.getPath().contains("FooterMenu")
                        ? new MockResponse().setBody("{\"ErrorCode\":7,\"ErrorMsg\":\"店铺已关闭\",\"Data\":\"" + nav + "\"}")
                        : new MockResponse().setResponseCode(404);
            }
        });
        // Port 80 matches the app's base URL; the bind fails if another test's server still holds
        // the port.
        server.start(InetAddress.getByName("localhost"), 80);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View decor = activity.getWindow().getDecorView();
            // The nonzero ErrorCode must bring up its message somewhere in the window, and no
            // items may be added, even though Data contains one item.
            Await.until(() -> Await.text(decor, "店铺已关闭") != null);
            assertEquals(0, ((ViewGroup) activity.findViewById(R.id.navigation)).getChildCount());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void aTabTapIsRoutedByItsLinkAndALoginItAskedForReturnsToTheUserPage() {
        ShopServer server = ShopServer.start();
        try {
            MainActivity activity = startWithMenu();
            ViewGroup navigation = activity.findViewById(R.id.navigation);

            navigation.getChildAt(1).performClick();
            Intent web = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("全部分类", web.getStringExtra("webTitle"));
            assertEquals("http://localhost/ORG1//Product/CategoryList", web.getStringExtra("webUrl"));

            View page = activity.findViewById(R.id.scrollView);
            // Tapping the home tab while home is already shown must scroll the page back from 300
            // to the top.
            page.scrollTo(0, 300);
            navigation.getChildAt(0).performClick();
            assertEquals(0, page.getScrollY());

            // Tapping the user tab while logged out starts UserLoginActivity for a result with
            // request code 1.
            navigation.getChildAt(4).performClick();
            ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(UserLoginActivity.class.getName(), asked.intent.getComponent().getClassName());
            assertEquals(1, asked.requestCode);
            // The login runs in a separate activity built from the asked intent. Its result code
            // is then passed back to MainActivity, which must show the user page with the
            // logged-in name.
            UserLoginActivity login = UserLoginActivityTest.weChatLogin(
                    Robolectric.buildActivity(UserLoginActivity.class, asked.intent).setup().get(), "demo-openid-10001");
            Await.until(login::isFinishing);
            shadowOf(activity).receiveResult(asked.intent, shadowOf(login).getResultCode(), null);
            Await.until(() -> activity.findViewById(R.id.userNameText) != null
                    && "演示用户".equals(((TextView) activity.findViewById(R.id.userNameText)).getText().toString()));
            // 再点“我的”只回到顶部，不再叠加一个用户页
            navigation.getChildAt(4).performClick();
            // Running the looper commits any fragment transaction the second tap made, so the
            // count reflects it.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, count(activity, UserFragment.class));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aPageOpenedByAnIntentKeepsItsPlaceAcrossRecreation() {
        // No server runs here, so the built-in menu is used.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Await.until(() -> ((ViewGroup) controller.get().findViewById(R.id.navigation)).getChildCount() > 0);
        // The intent asks for page 1. After recreate, the activity is rebuilt from saved state,
        // and controller.get() returns the new instance.
        controller.newIntent(new Intent().putExtra(MainActivity.EXTRA_FRAGMENT_POS, 1));
        controller.recreate();
        MainActivity activity = controller.get();
        ViewGroup navigation = activity.findViewById(R.id.navigation);
        Await.until(() -> navigation.getChildCount() > 0);
        navigation.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping home after recreation must reuse the one HomeFragment rather than add another.
        assertEquals(1, count(activity, HomeFragment.class));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Each WebFragment must be hidden and every other fragment shown. The fragment's class
            // name is the assertion message, so a failure names the offending fragment.
            assertEquals(fragment.getClass().getSimpleName(), fragment instanceof WebFragment, fragment.isHidden());
        }
    }

    @Test
    public void backGoesHomeFirstThenExitsOnASecondPressWithinTwoSeconds() {
        MainActivity activity = startWithMenu();
        // The first back press shows no toast.
        activity.onBackPressed();
        assertNull(ShadowToast.getTextOfLatestToast());
        // The second press shows the exit hint, but the activity keeps running.
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A third press right after the hint finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareBoardWithoutWeChatShowsTheToast() {
        MainActivity activity = startWithMenu();
        // The share button opens a PopupWindow board, which Robolectric records as the latest
        // popup.
        activity.findViewById(R.id.fenxiang).performClick();
        PopupWindow board = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(board);
        assertTrue(board.isShowing());
        // Robolectric has no WeChat installed, so the moments target must show the
        // unsupported-version toast and close the board.
        board.getContentView().findViewById(R.id.wechat_circle).performClick();
        assertEquals("手机上微信版本不支持分享到朋友圈", ShadowToast.getTextOfLatestToast());
        assertFalse(board.isShowing());
    }
}
