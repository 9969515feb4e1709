/*
 * Checks AdManager, obtained through AppHelper for a "member" user, by showing ads of several
 * types and recording the callbacks it reports to a registered AdCallback. Each test starts from a
 * cleared singleton and shared AdMob cache. StubAds decides whether a network fills, by default
 * none, and StubAds.fillNext queues one fill. Every show idles the main looper so the callbacks
 * posted by a load or a show are recorded before the test inspects them.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import ads2.AppHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.StubAds;

/** AdManager's pools with the stand-ins' default (no network fills) and with AdMob made to fill. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerNoFillTest {
    /**
     * Each callback adds one line of its kind and ad type, so the order of lines is the order of
     * callbacks.
     */
    private final List<String> events = new ArrayList<>();
    private final AdCallback recorder = new AdCallback() {
        @Override public void onAdLoaded(AdType requestType, AdType loadedType) { events.add("loaded " + requestType); }
        @Override public void onAdShowedFullScreenContent(AdType adType) { events.add("showed " + adType); }
        @Override public void onUserEarnedReward(AdType adType) { events.add("reward " + adType); }
        @Override public void onAdDismissedFullScreenContent(AdType adType) { events.add("dismissed " + adType); }
        @Override public void onAdFailed(AdType adType) { events.add("failed " + adType); }
    };
    private AdManager manager;

    @Before
    public void setUp() {
        // The manager and its activity are static; clearing them makes getAdManager build a new
        // manager for this test's activity instead of reusing one from an earlier test.
        AdManager.instance = null;
        AdManager.activity = null;
        AdMobManager.Companion.setSharedCache(null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = AppHelper.INSTANCE.getAdManager(activity, "member");
        manager.reportEvent(recorder, "test");
    }

    @After
    public void tearDown() {
        StubAds.reset();
    }

    private boolean show(AdType type) {
        boolean shown = manager.showAds2(type, false, false, "test");
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    @Test
    public void everyPoolTellsItsListenersThatNoAdCame() {
        AdType[] types = {AdPlacementType.ATTEND, RewardMediationType.REWARD_MEDIATION_PANGLE, MediationRequestType.FULL_MEDIATION,
                UnityRequestType.FULL_UNITY, PangleRequestType.FULL_PANGLE, ApplovinFullType.FULL_APPLOVIN_1};
        List<String> expected = new ArrayList<>();
        for (AdType type : types) {
            assertFalse(show(type));
            expected.add("failed " + type);
        }
        // Comparing as sets ignores the order in which the failures arrive; the size check then
        // catches a type failing twice or any extra event.
        assertEquals(new HashSet<>(expected), new HashSet<>(events));
        assertEquals(expected.size(), events.size());
        // The failed loads left no pool loading or holding an ad.
        assertFalse(manager.isAdReady(AdPlacementType.ATTEND));
        assertFalse(manager.isAdReady(RewardMediationType.REWARD_MEDIATION_PANGLE));
    }

    @Test
    public void aFilledRewardAdIsShownThenPaysAndCloses() {
        StubAds.fillNext(StubAds.Network.ADMOB);
        // The first request finds no ad: it fails and starts the load, which fills.
        assertFalse(show(RewardMediationType.REWARD_MEDIATION_PANGLE));
        assertTrue(show(RewardMediationType.REWARD_MEDIATION_PANGLE));
        StubAds.closeShowing();
        shadowOf(Looper.getMainLooper()).idle();
        String type = RewardMediationType.REWARD_MEDIATION_PANGLE.toString();
        // A list comparison, so order matters: the failed first request, then the show, reward and
        // dismissal of the loaded ad.
        assertEquals(Arrays.asList("failed " + type, "showed " + type, "reward " + type, "dismissed " + type), events);
    }
}
