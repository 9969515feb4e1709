package com.callenia.run2gather.ui.splash;

import static app.api.ScreenTapsKt.onWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.databinding.DialogBinding;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.login.LoginActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;
import org.robolectric.shadows.ShadowActivity;
import app.api.AppRepositoryKt;
import androidx.test.core.app.ApplicationProvider;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The program's first screen without the permissions it needs: it asks for them and goes nowhere (the routes: StartRoutesTest). */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    private Application app;

    @Before
    public void setUp() {
        server.ReplacementServer.startForApp();
        app = ApplicationProvider.getApplicationContext();
        AppRepositoryKt.startWorkManager(app, true);
        // The manifest's TedPermission provider, which Robolectric does not create by itself.
        Robolectric.setupContentProvider(TedPermissionProvider.class, "com.callenia.run2gather.tedpermissionprovider");
    }

    /** Starts the splash and waits up to 5 s, in real time too: it moves on from a Timer thread after 2 s. */
    private SplashActivity start() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 25 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        return splash;
    }

    @Test
    public void withoutThemOnlyThePermissionSheetShows() throws Exception {
        SplashActivity splash = start();
        assertNull(shadowOf(app).getNextStartedActivity());
        List<Fragment> shown = splash.getSupportFragmentManager().getFragments();
        assertEquals(1, shown.size());
        assertEquals("PermissionDialogFragment", shown.get(0).getClass().getSimpleName());
    }

    /** A fresh install taps the sheet's "allow", grants what the system then asks for, and reaches log-in. */
    @Test
    public void allowOnTheSheetLeadsToLogIn() throws Exception {
        SplashActivity splash = start();
        Fragment sheet = splash.getSupportFragmentManager().getFragments().get(0);
        DialogBinding buttons = DataBindingUtil.<DialogBinding>findBinding(sheet.requireView());
        // The sheet's two buttons say which is which: allow, and not now.
        assertEquals(app.getString(R.string.permission_allow), buttons.positiveButton.getText().toString());
        assertEquals(app.getString(R.string.permission_deny), buttons.negativeButton.getText().toString());
        assertTrue(buttons.positiveButton.isShown() && buttons.negativeButton.isShown());
        buttons.positiveButton.performClick();
        Intent ask = awaitStarted();
        assertEquals(TedPermissionActivity.class.getName(), ask.getComponent().getClassName());
        TedPermissionActivity system = Robolectric.buildActivity(TedPermissionActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(system).getLastRequestedPermission();
        shadowOf(app).clearNextStartedActivities(); // the system's own permission screen
        shadowOf(app).grantPermissions(request.requestedPermissions);
        system.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        assertEquals(LoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    /** On the default window, a finger's drags up the sheet's permission rows bring Bluetooth's, then the buttons and 마이크, onto the window; drags down bring 연락처 back. */
    @Test
    public void aDragOnTheRowsBringsBluetoothOntoTheWindow() throws Exception {
        View sheet = start().getSupportFragmentManager().getFragments().get(0).requireView();
        DialogBinding binding = DataBindingUtil.findBinding(sheet);
        View rows = binding.dialogScroll;
        View ble = sheet.findViewById(R.id.tv_ble);
        assertFalse(onWindow(ble));
        for (int i = 0; i < 10 && !onWindow(ble); i++) drag(rows, 1);
        assertTrue(onWindow(ble));
        // and the sheet, at the rows' end, brings its buttons onto the window too
        assertTrue(onWindow(binding.positiveButton) && onWindow(binding.negativeButton));
        // on to the last row, 마이크: the sheet stays open, with 허용 on the window
        BottomSheetBehavior<View> open = BottomSheetBehavior.from((View) sheet.getParent());
        View mic = sheet.findViewById(R.id.tv_mic);
        for (int i = 0; i < 10 && !onWindow(mic); i++) drag(rows, 1);
        assertTrue(onWindow(mic));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, open.getState());
        assertTrue(onWindow(binding.positiveButton));
        // and drags down bring 연락처 back, the sheet still open
        View contact = sheet.findViewById(R.id.tv_contact);
        for (int i = 0; i < 10 && !onWindow(contact); i++) drag(rows, -1);
        assertTrue(onWindow(contact));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, open.getState());
    }

    /** A finger laid on the part of {@code view} on the window, drawn up to its top (down to its bottom: {@code up} -1), held, lifted, and the sheet left to settle. */
    private static void drag(View view, int up) {
        Rect seen = new Rect();
        view.getGlobalVisibleRect(seen);
        long time = SystemClock.uptimeMillis();
        int steps = (seen.height() - 2) / 8;
        for (int i = 0; i <= steps + 2; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == steps + 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            int y = up > 0 ? seen.bottom - 1 - 8 * Math.min(i, steps) : seen.top + 1 + 8 * Math.min(i, steps);
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time + 16L * i, action, seen.centerX(), y, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Intent awaitStarted() throws InterruptedException {
        for (int i = 0; i < 50 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return shadowOf(app).getNextStartedActivity();
    }
}
