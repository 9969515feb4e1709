package app.offerwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.fragment.app.Fragment;
import app.api.ScreenTapsKt;
import com.callenia.run2gather.R;
import com.dravedor.sdk.obtero.v3.ObteroFragment;
import com.dravedor.sdk.obtero.v3.activity.OfferwallActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Obtero offerwall as the app opens it (ObteroOffer from the shop tab or the point panel): init
 * keeps the app code and the user's offerwall id, and once the SDK is ready its builder opens the
 * offerwall screen with the app's key.
 */
@RunWith(RobolectricTestRunner.class)
public class ObteroOfferwallTest {

    @Test
    public void initOpensTheOfferwallWithTheMembersKey() throws ReflectiveOperationException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // the offer keeps its first host for the process: forget the one an earlier test's screen made
        java.lang.reflect.Field kept = ObteroOffer.class.getDeclaredField("instance");
        kept.setAccessible(true);
        kept.set(null, null);

        ObteroOffer.Companion.getInstance(host, 1234).startOfferwall();
        SharedPreferences prefs = host.getSharedPreferences("adbc_reward", Context.MODE_PRIVATE);
        assertEquals("1234", prefs.getString("userId", null));
        assertEquals(host.getString(R.string.adforus_appcode), prefs.getString("appCode", null));
        ScreenTapsKt.awaitScreen(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(OfferwallActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1234", opened.getStringExtra("referrer"));

        OfferwallActivity offerwall = Robolectric.buildActivity(OfferwallActivity.class, opened).setup().get();
        Fragment shown = offerwall.getSupportFragmentManager().findFragmentById(offerwall.container.getId());
        assertTrue(shown instanceof ObteroFragment);
    }
}
