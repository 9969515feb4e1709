package app.offerwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.callenia.run2gather.R;
import com.mitetix.nstation.ui.activity.NStationActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import offerserver.OfferServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The NStation offerwall as the app opens it (NStationOffer.startOfferwall): the list comes from the
 * stand-in offer server with the one offer this test put in; a click joins it, the landing page
 * opens, and the state polls see the completion the advertiser reported.
 */
@RunWith(RobolectricTestRunner.class)
public class NStationOfferwallTest {
    private OfferServer server;

    @Before
    public void startServer() {
        server = OfferServer.startForApp();
        NStationLaunchersKt.forgetNStationLaunchers();
    }

    @After
    public void stopServer() {
        server.shutdown();
    }

    @Test
    public void listJoinAndPollUntilComplete() {
        server.addOffer(new OfferServer.Offer(7, "걷기 앱 설치하고 포인트 받기", 2, 300.0, "P", 1, 2, "https://landing.offer.example/7", ""));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A phone with a SIM: the offer list request carries the operator's name.
        shadowOf(host.getSystemService(TelephonyManager.class)).setSimOperatorName("SKTelecom");

        NStationOffer.Companion.getInstance(host, "user-1", "1", 30).startOfferwall();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(NStationActivity.class.getName(), opened.getComponent().getClassName());
        NStationActivity offerwall = Robolectric.buildActivity(NStationActivity.class, opened).setup().get();

        // The consent the offerwall asks for first.
        AlertDialog consent = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        RecyclerView list = offerwall.findViewById(R.id.rv_list);
        waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("걷기 앱 설치하고 포인트 받기", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        row.findViewById(R.id.ll_native).performClick();
        waitFor(() -> !server.getJoins().isEmpty());
        assertEquals(new OfferServer.Join("user-1", 7, 70), server.getJoins().get(0));
        waitFor(() -> shadowOf(offerwall).peekNextStartedActivity() != null);
        Intent landing = shadowOf(offerwall).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, landing.getAction());
        assertEquals("https://landing.offer.example/7", landing.getDataString());

        // Not done yet: the first polls see the offer joined only.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        settle();
        assertTrue(ShadowToast.getTextOfLatestToast() == null
                || !ShadowToast.getTextOfLatestToast().equals(offerwall.getString(R.string.ns_participation_complete)));

        server.complete("user-1", 7);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            return offerwall.getString(R.string.ns_participation_complete).equals(ShadowToast.getTextOfLatestToast());
        });
        assertNotNull(ShadowToast.getLatestToast());
    }

    /** Runs the main thread until the condition holds; the offer server answers on worker threads. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    private static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
