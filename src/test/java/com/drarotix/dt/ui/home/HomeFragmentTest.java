/*
 * Tests how the home page turns the server's component list into views. It checks that components
 * are shown in server order with the right bindings and that their links work. It also checks that
 * a very long answer survives the trip through the database and that unknown component codes are
 * dropped. Lastly, an error answer with no Data must still give SUCCESS with an empty list.
 * homeServer and component build the small server answers these tests need.
 */
package com.drarotix.dt.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarotix.dt.Await;
import com.drarotix.dt.MainActivity;
import com.drarotix.dt.R;
import com.drarotix.dt.databinding.CustBinding;
import com.drarotix.dt.databinding.ProductListBinding;
import com.drarotix.dt.databinding.SearchBarBinding;
import com.drarotix.dt.vo.Home;
import com.drarotix.dt.vo.Resource;
import com.drarotix.dt.vo.Status;
import com.drarotix.stub.ShopServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void homeShowsTheServersComponentsInOrderAndOpensTheirLinks() {
        ShopServer server = ShopServer.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ViewGroup home = activity.findViewById(R.id.homeLayout);
            // ShopServer's page yields exactly six components; the first must bind as the search
            // bar and the last as the product list.
            Await.until(() -> home.getChildCount() == 6);
            assertTrue(DataBindingUtil.getBinding(home.getChildAt(0)) instanceof SearchBarBinding);
            assertTrue(DataBindingUtil.getBinding(home.getChildAt(5)) instanceof ProductListBinding);
            assertNotNull(Await.text(home, "全场满99元包邮"));

            ((ViewGroup) Await.text(home, "纯牛奶 12盒").getParent()).performClick();
            assertEquals("/Product/Detail?id=2002",
                    shadowOf(activity).getNextStartedActivity().getStringExtra("webUrl"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aLongPayloadIsStoredSplitAndJoinedAndUnknownComponentsAreSkipped() throws Exception {
        // new char[120000] is all '\0', so the replace makes a string of 120000 identical
        // characters.
        String content = new String(new char[120000]).replace('\0', '好');
        JsonArray page = new JsonArray();
        // "Video" is not a code the app renders, so only the Cust component must appear (child
        // count 1).
        page.add(component(1, "Video", "{}"));
        page.add(component(2, "Cust", "{\"id\":\"c1\",\"content\":\"" + content + "\"}"));
        JsonObject body = new JsonObject();
        body.addProperty("ErrorCode", 0);
        // Data carries the page array as a string, so the component list is JSON nested inside a
        // JSON string.
        body.addProperty("Data", page.toString());
        MockWebServer server = homeServer(body.toString());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ViewGroup home = activity.findViewById(R.id.homeLayout);
            Await.until(() -> home.getChildCount() > 0);
            assertEquals(1, home.getChildCount());
            // The text must come back whole, which shows that any pieces stored in the database
            // are joined again when read.
            TextView cust = ((CustBinding) DataBindingUtil.getBinding(home.getChildAt(0))).custText;
            assertEquals(content, cust.getText().toString().trim());

            // The app's Room database dt.db is opened read-only, next to the app's own connection.
            SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("dt.db").getPath(), null,
                    SQLiteDatabase.OPEN_READONLY);
            try (Cursor cursor = db.rawQuery("SELECT length(data), length(data3) FROM HelperResponse", null)) {
                assertTrue(cursor.moveToFirst());
                // The 120000-character text does not fit: data holds between 1 and 99999
                // characters and data3 is non-empty, so the body was split across columns.
                assertTrue(cursor.getInt(0) > 0 && cursor.getInt(0) < 100000);
                assertTrue(cursor.getInt(1) > 0);
            }
            db.close();
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void anAnswerWithoutDataLeavesTheHomeEmpty() throws Exception {
        // ErrorCode 1 with no Data at all.
        MockWebServer server = homeServer("{\"ErrorCode\":1,\"ErrorMsg\":\"店铺不存在\"}");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // ViewModelProviders.of(home) returns the ViewModel already scoped to that fragment,
            // so this reads the same LiveData the screen observes.
            Fragment home = activity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
            LiveData<Resource<List<Home>>> page = ViewModelProviders.of(home).get(HomeViewModel.class).getHome();
            // A missing Data still ends in SUCCESS, not ERROR, with an empty list.
            Await.until(() -> page.getValue().status == Status.SUCCESS);
            assertTrue(page.getValue().data.isEmpty());
        } finally {
            server.shutdown();
        }
    }

    /**
     * A server on localhost:80 that answers the home page call with body and nothing else.
     */
    private static MockWebServer homeServer(String body) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the home page path (getstorepage) is answered; menu and other calls get
                // 404, so the bar falls back to the built-in menu.
                return request.getPath().contains("getstorepage")
                        ? new MockResponse().setBody(body) : new MockResponse().setResponseCode(404);
            }
        });
        // localhost:80 is where the app sends its requests; start throws if the port is still
        // taken.
        server.start(InetAddress.getByName("localhost"), 80);
        return server;
    }

    /**
     * The server sends each component as ComIndex, ComCode, OrgId (always 1 here) and ComAttr,
     * where ComAttr is a JSON string of its own.
     */
    private static JsonObject component(int index, String code, String attr) {
        JsonObject component = new JsonObject();
        component.addProperty("ComIndex", index);
        component.addProperty("ComCode", code);
        component.addProperty("OrgId", 1);
        component.addProperty("ComAttr", attr);
        return component;
    }
}
