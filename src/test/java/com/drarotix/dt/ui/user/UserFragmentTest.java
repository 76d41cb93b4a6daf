/*
 * Tests the user tab. A stored customerId marks the user as logged in, so tapping the last tab
 * opens the user page directly. The ShopServer test checks the name, level, balance and store
 * marker of customer 10001. The MockWebServer test uses blank profile fields and no store, then
 * checks what is hidden and which URLs the menu items open.
 */
package com.drarotix.dt.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarotix.dt.Await;
import com.drarotix.dt.MainActivity;
import com.drarotix.dt.R;
import com.drarotix.dt.ui.web.WebActivity;
import com.drarotix.dt.util.SPUtil;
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

import java.net.InetAddress;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    /**
     * Logs customerId in, starts the app and taps the user tab (the last one in both menus).
     */
    private static MainActivity openUserTab(String customerId) {
        // The customerId is written to SPUtil before the activity starts, so the user page loads
        // that customer instead of asking for a login.
        SPUtil.put(RuntimeEnvironment.getApplication(), "customerId", customerId);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup navigation = activity.findViewById(R.id.navigation);
        // Both the server menu and the built-in menu have five items, so index 4 is the user tab
        // either way.
        Await.until(() -> navigation.getChildCount() == 5);
        navigation.getChildAt(4).performClick();
        return activity;
    }

    @Test
    public void userTabShowsTheStoredCustomer() {
        ShopServer server = ShopServer.start();
        try {
            MainActivity activity = openUserTab("10001");
            // The wait lasts until the name is shown and all nine items are in navLayout, so the
            // profile and the menu have both arrived.
            Await.until(() -> activity.findViewById(R.id.userNameText) != null
                    && "演示用户".equals(((TextView) activity.findViewById(R.id.userNameText)).getText().toString())
                    && ((ViewGroup) activity.findViewById(R.id.navLayout)).getChildCount() == 9);
            assertEquals("银卡会员", ((TextView) activity.findViewById(R.id.levelText)).getText().toString());
            // The balance is shown with a ¥ sign and two decimals, such as 88.50.
            assertEquals("¥88.50", ((TextView) activity.findViewById(R.id.balanceText)).getText().toString());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.proText).getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void emptyLevelAndNoStoreAreHiddenAndItemsOpenTheirUrl() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("GetCustomerInfo")) {
                    // The customer info has an empty NickName and LvlName and HasStore false; the
                    // statistics answer has only OrderObligation; every other call gets 404.
                    return new MockResponse().setBody("{\"Id\":\"7\",\"NickName\":\"\",\"LvlName\":\"\",\"HasStore\":false}");
                }
                return request.getPath().contains("GetCustomerStatistics")
                        ? new MockResponse().setBody("{\"OrderObligation\":1}") : new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("localhost"), 80);
        try {
            MainActivity activity = openUserTab("7");
            // The wait ends only when the menu is built and the id text shows "7", so both answers
            // have been applied.
            Await.until(() -> activity.findViewById(R.id.navLayout) != null
                    && Await.text(activity.findViewById(R.id.navLayout), "我的订单") != null
                    && Await.text(activity.findViewById(R.id.idText), "7") != null);
            // An empty NickName shows the placeholder "昵称" instead of a blank.
            assertEquals("昵称", ((TextView) activity.findViewById(R.id.userNameText)).getText().toString());
            // The empty level and the missing store hide their views as INVISIBLE, so the views
            // keep their place in the layout.
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.levelText).getVisibility());
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.proText).getVisibility());
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.proTabText).getVisibility());

            View navLayout = activity.findViewById(R.id.navLayout);
            ((View) Await.text(navLayout, "我的订单").getParent()).performClick();
            Intent web = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("我的订单", web.getStringExtra("webTitle"));
            // An item's URL is passed to WebActivity as a bare path, with the item name as the
            // title.
            assertEquals("/Order/OrderList", web.getStringExtra("webUrl"));

            ((View) Await.text(navLayout, "待付款").getParent()).performClick();
            // The pending-payment item opens the order list path with /1 added.
            assertEquals("/Order/OrderList/1", shadowOf(activity).getNextStartedActivity().getStringExtra("webUrl"));

            ((View) Await.text(navLayout, "红包").getParent()).performClick();
            // This item starts no activity.
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            server.shutdown();
        }
    }
}
