/*
 * Starts the app in Robolectric with ShopServer running, opens the launcher activity named in the
 * manifest, and waits for the menu and the home page. It then waits three more seconds for images
 * and writes the window to target/screenshot.png. The qualifiers fix the screen at 360×640 dp and
 * xhdpi (2 px per dp), so the image is about 720×1280 pixels. NATIVE graphics mode is what makes
 * Canvas drawing produce real pixels.
 */
package com.drarotix.dt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.drarotix.stub.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host here: the shop server's stand-in on localhost, then
 * the launcher activity named by the manifest (Robolectric has created App from it), lets the first
 * screen load and saves it as target/screenshot.png. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // The server starts before the activity, so the app's first requests already find it;
        // finally stops it even when a wait fails.
        ShopServer server = ShopServer.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            // If the manifest declares no launcher activity, launcher is null and the test fails
            // on the next line.
            ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
            Class<? extends Activity> activityClass =
                    Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume and makes it visible;
            // the launch intent becomes its getIntent().
            Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
            ViewGroup navigation = activity.findViewById(R.id.navigation);
            ViewGroup home = activity.findViewById(R.id.homeLayout);
            // Both containers are filled from server answers on background threads, so the main
            // looper has to be run until they have children (Await gives up after 15 s).
            Await.until(() -> navigation.getChildCount() > 0 && home.getChildCount() > 0);
            // 图片由 Glide 在后台加载
            long end = System.currentTimeMillis() + 3000;
            // Await is used for the 3 s wait rather than Thread.sleep because each pass also runs
            // the main looper, which delivers image loads posted back to it.
            Await.until(() -> System.currentTimeMillis() > end);

            View root = activity.getWindow().getDecorView();
            // The bitmap takes the size of the laid-out decor view, which covers the whole window.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The relative path resolves against the working directory, which under Maven is the
            // module directory that holds target/.
            File file = new File("target/screenshot.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
