/*
 * Opens WebViewActivity on a campaign whose landing address also travels as the lurl extra, then
 * presses back at once and expects the activity to finish.
 */
package app.request;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.mitetix.nstation.ui.activity.WebViewActivity;
import java.util.ArrayList;
import model.Campaign;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The landing page: before the visit gauge starts, back leaves without a prompt. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static WebViewActivity open() {
        Campaign campaign = new Campaign(1, 0, 7, 6, 0, "t", "s", "https://landing.offer.example/7", "", "", "",
                "", "", 0.0, "P", "", 1, new ArrayList(), 5, 1);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class)
                .putExtra("camp", campaign).putExtra("lurl", "https://landing.offer.example/7");
        // setup() brings the activity to resumed with that intent.
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void backBeforeTheGaugeStartsLeaves() {
        WebViewActivity activity = open();
        // handleBackPress is called directly, right after setup, before anything else runs.
        activity.handleBackPress();
        // isFinishing turns true once finish is called, so back closed the activity.
        assertTrue(activity.isFinishing());
    }
}
