package com.callenia.run2gather.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.fragment.app.Fragment;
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
}
