package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.storage.PreferenceStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.StubAds;

/** The rotation pool of AdMobManager, built from the cached "adsMediation" list. */
@RunWith(RobolectricTestRunner.class)
public class AdMobRotationTest {
    // Two rotation keys, one of them twice, and one key that belongs to a fixed placement.
    private static final String MEDIATION = "{\"mediation_list\":[{\"ad_key_video\":\"rot-a\"},"
            + "{\"ad_key_video\":\"rot-b\"},{\"ad_key_video\":\"rot-a\"},{\"ad_key_video\":\"YOUR_ADMOB_AD_UNIT_ID_SPARE\"}]}";

    private Activity activity;

    @Before
    public void setUp() {
        AdMobManager.Companion.setSharedCache(null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        new PreferenceStore(activity, "com.callenia.run2gather.SharedPreferencesCache").putValue(MEDIATION, "adsMediation");
    }

    @After
    public void tearDown() {
        StubAds.reset();
    }

    private boolean showRotation(AdMobManager manager) {
        boolean shown = manager.showAd(activity, AdPlacementType.ROTATION, "test", false, false);
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    @Test
    public void showsTheNextSlotThatHoldsAnAdAndReloadsTheClosedOne() {
        AdMobManager manager = new AdMobManager("member");

        // No slots yet: nothing shows, and the slots come from the cached list, once per key and
        // without the fixed placement's key.
        assertFalse(showRotation(manager));
        assertEquals(2, manager.rotateList.size());
        assertEquals("rot-a", manager.rotateList.get(0).code);
        assertEquals("rot-b", manager.rotateList.get(1).code);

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
