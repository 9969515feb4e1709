/*
 * Drives VideoAdView under Robolectric with a handler that records every event, error and VAST
 * string in reported. Each test then checks what was reported, or what the player put in its bid
 * request. setUp gives each test a fresh player with its own list and an api key set. The third
 * test never loads; it fills the app info as the activity would and reads the request map
 * directly.
 */
package ads.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import adinfo.AdAppInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kr.co.digitalcamp.adlib.constants.AdError;
import kr.co.digitalcamp.adlib.constants.AdEvent;
import kr.co.digitalcamp.adlib.listeners.AdEventHandler;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-tree DigitalCamp video player: the bid request it sends and what it reports when no ad comes. */
@RunWith(RobolectricTestRunner.class)
public class VideoAdViewNoFillTest {
    /**
     * The list keeps the order of calls, so comparing it with List.of checks both which reports
     * came and how many.
     */
    private final List<Object> reported = new ArrayList<>();
    private Context context;
    private VideoAdView player;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        player = new VideoAdView(context);
        player.setOnHandler(new AdEventHandler() {
            @Override public void onAdEvent(AdEvent event) { reported.add(event); }
            @Override public void onAdError(AdError error) { reported.add(error); }
            @Override public void onVastXml(String xml) { reported.add(xml); }
        });
        player.setApikey("key");
    }

    @Test
    public void anEmptyVastAnswerIsReportedAsNoData() {
        player.loadAd();
        // The handler must have heard exactly this one error, with no AdEvent and no VAST xml.
        assertEquals(List.of(AdError.AD_ERR_RESPONSE_NO_DATA), reported);
    }

    @Test
    public void withoutANetworkNothingIsRequested() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how Robolectric's connectivity shadow reports no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        player.loadAd();
        assertEquals(List.of(AdError.AD_ERR_NETWORK), reported);
        // Still null, so loadAd stopped at the network check before building any VAST request.
        assertEquals(null, player.vastRequest);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theRequestCarriesTheAppTheActivityFilledAndOneVideoSlot() {
        // What BaseAdActivity does before loading: its own app id, name and bundle.
        AdAppInfo app = (AdAppInfo) player.adRequest.appState;
        // These fields are set on the object the request holds, so toMap reads them when it is
        // called.
        app.appId = "app-1";
        app.appName = "run";
        app.bundleId = "com.example.run";
        player.setIfaID("ifa-1");

        // toMap nests the parts: "app" and "device" are maps, and "imp" is a list of impression
        // maps.
        HashMap<String, Object> body = player.adRequest.toMap();

        Map<String, Object> appMap = (Map<String, Object>) body.get("app");
        assertEquals("app-1", appMap.get("id"));
        assertEquals("run", appMap.get("name"));
        assertEquals("com.example.run", appMap.get("bundle"));
        assertEquals("ifa-1", ((Map<String, Object>) body.get("device")).get("ifa"));
        List<Map<String, Object>> imps = (List<Map<String, Object>>) body.get("imp");
        assertEquals(1, imps.size());
        // The single impression's id is the string "1", not a number.
        assertEquals("1", imps.get(0).get("id"));
        // Kind 1 requests a video (adType 1), never a banner.
        assertTrue(imps.get(0).containsKey("video"));
        // The id is the Android id, then the time and a random number in their short form.
        assertEquals(3, ((String) body.get("id")).split("-").length);
    }
}
