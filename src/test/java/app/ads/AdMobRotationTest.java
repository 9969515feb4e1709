package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import app.api.AppRepositoryKt;
import app.api.ScreenTapsKt;
import app.storage.PreferenceStore;
import com.callenia.run2gather.Run2GatherApplication;
import com.callenia.run2gather.ui.main.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import server.ReplacementServer;
import standin.StubAds;

/**
 * The rotation pool of AdMobManager, built from the "adsMediation" list that the main screen's start
 * fetched from the server: its video keys, each once, without the key of a fixed placement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Run2GatherApplication.class)
public class AdMobRotationTest {
    private ReplacementServer server;
    private ActivityController<MainActivity> main;
    private Activity activity;

    @Before
    public void setUp() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        server = AppRepositoryKt.startAppServer(app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> AppRepositoryKt.signUp(AppRepositoryKt.appRepository(app), "01012345678", "runner", done));
        AdMobManager.Companion.setSharedCache(null);
        PreferenceStore settings = new PreferenceStore(app, "com.callenia.run2gather.SharedPreferencesCache");
        main = ScreenTapsKt.openMainScreen();
        AppRepositoryKt.awaitMain(() -> settings.getString("adsMediation") != null);
        activity = main.get();
    }

    @After
    public void tearDown() {
        StubAds.reset();
        ScreenTapsKt.closeMainScreen(main, server);
    }

    private boolean showRotation(AdMobManager manager) {
        boolean shown = manager.showAd(activity, AdPlacementType.ROTATION, "test", false, false);
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    @Test
    public void showsTheNextSlotThatHoldsAnAdAndReloadsTheClosedOne() {
        AdMobManager manager = new AdMobManager("member");

        // No slots yet: nothing shows, and the slots come from the stored list, once per key and
        // without the fixed placement's key.
        assertFalse(showRotation(manager));
        assertEquals(2, manager.rotateList.size());
        assertEquals("rotation-game", manager.rotateList.get(0).code);
        assertEquals("rotation-attend", manager.rotateList.get(1).code);

        StubAds.fillNext(StubAds.Network.ADMOB);
        StubAds.fillNext(StubAds.Network.ADMOB);
        for (RotationSlot slot : manager.rotateList) {
            manager.readyRotateAd(slot, activity, "test");
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.rotateList.get(0).ads);
        assertNotNull(manager.rotateList.get(1).ads);

        // The index moves before each look, so from 0 the first show takes slot 1.
        assertTrue(showRotation(manager));
        assertEquals(1, manager.getRotationIndex());
        StubAds.closeShowing();
        shadowOf(Looper.getMainLooper()).idle();
        // The closed slot is emptied and reloaded; with no fill it counts one failure.
        assertNull(manager.rotateList.get(1).ads);
        assertEquals(1, manager.rotateList.get(1).retryCount);

        // Showing slot 0 also preloads the empty slot after it (a second failure there).
        assertTrue(showRotation(manager));
        assertEquals(0, manager.getRotationIndex());
        assertEquals(2, manager.rotateList.get(1).retryCount);
        StubAds.closeShowing();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, manager.rotateList.get(0).retryCount);

        // Both slots empty: nothing shows, and the next slot is loaded again.
        assertFalse(showRotation(manager));
        assertEquals(1, manager.getRotationIndex());
        assertEquals(3, manager.rotateList.get(1).retryCount);
    }
}
