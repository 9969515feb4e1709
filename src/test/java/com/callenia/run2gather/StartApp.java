package com.callenia.run2gather;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start under Robolectric (see README): launches the launcher activity that the
 * manifest names, with the manifest's Application, follows each screen that the app opens by
 * itself and saves a PNG of each into the folder given by -Dstart.out (default "screens").
 * Not part of the test run; started by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        server.ReplacementServer.startForApp();
        // The install tracker's attribution server, knowing the app by its manifest's key; the app installed
        // from a tracker link (the store's referrer as the tracker keeps it) with its install-time permissions.
        android.app.Application app = ApplicationProvider.getApplicationContext();
        trackerserver.TrackerServer.startForApp(com.dravedor.tracker.TrackerUtils.getAppKey(app));
        com.dravedor.tracker.TrackerUtils.a(app, "sender=qtracker&clk_id=start&pub_id=start", 0L, 0L);
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE);
        File out = new File(System.getProperty("start.out", "screens"));
        out.mkdirs();
        // On a device the manifest's androidx.startup provider starts WorkManager; Robolectric runs no providers.
        // (Its process is the package's, which Robolectric leaves null once the application holds meta-data.)
        app.getApplicationInfo().processName = app.getPackageName();
        androidx.startup.AppInitializer.getInstance(app).initializeComponent(androidx.work.WorkManagerInitializer.class);
        // Likewise the manifest's TedPermission provider, which hands the permission sheet its context.
        Robolectric.setupContentProvider(com.gun0912.tedpermission.provider.TedPermissionProvider.class, app.getPackageName() + ".tedpermissionprovider");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) fail("the manifest names no launcher activity");
        String launcher = found.get(0).activityInfo.name;
        Intent next = new Intent(main).setClassName(app, launcher);
        for (int screen = 1; next != null && screen <= 8; screen++) {
            String name = next.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                fail("not in the build yet: " + name);
                return;
            }
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Screens move on from Timer threads too, so the wait is in real time as well.
            for (int i = 0; i < 20 && shadowOf(app).peekNextStartedActivity() == null; i++) {
                Thread.sleep(200);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            }
            save(activity.getWindow().getDecorView(), new File(out, screen + "-" + type.getSimpleName() + ".png"));
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void save(View view, File file) throws Exception {
        int w = Math.max(1, view.getWidth()), h = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("saved " + file);
    }
}
