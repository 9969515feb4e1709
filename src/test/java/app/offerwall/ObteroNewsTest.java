package app.offerwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.dravedor.sdk.obtero.ads.AdItem;
import com.dravedor.sdk.obtero.ads.AlertDialogFragment;
import com.dravedor.sdk.obtero.ads.NewsListFragment;
import com.dravedor.sdk.obtero.ads.R;
import com.dravedor.sdk.obtero.v2.activity.NewsActivity;
import com.dravedor.sdk.obtero.v2.activity.NewsContentActivity;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Obtero v2's news for points, as its news tab opens it: the news screen shows the news list, whose
 * page request goes to the SDK's list address (encrypted in the SDK, read as "" here), so the list
 * stays empty and the screen reports the error. The article screen counts the reading time once the
 * page has loaded, asks before leaving early, and after the full time sends the reward postback;
 * with no server answering, it reports that the save failed.
 */
@RunWith(RobolectricTestRunner.class)
public class ObteroNewsTest {

    @Test
    public void newsListRequestFailsIntoTheErrorDialog() {
        Intent intent = new Intent().putExtra("referrer", "1234");
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = news.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof NewsListFragment);
        NewsListFragment list = (NewsListFragment) shown;
        assertEquals("1234", list.referrer);

        waitFor(() -> alertOf(news) != null);
        assertEquals(news.getString(R.string.adbc_gr_common_err), alertOf(news).title);
        assertEquals(View.GONE, news.findViewById(R.id.progressbar_wrap).getVisibility());
        assertEquals(0, list.newsAdapter.getItemCount());
        // The failed page is asked for again on the next scroll to the end.
        assertEquals(1, list.page);
        assertFalse(list.lastPage);
    }

    @Test
    public void articleAsksBeforeLeavingEarlyAndReportsTheFailedSave() {
        Intent intent = new Intent().putExtra("url", "about:blank").putExtra("key", "k1").putExtra("time", 1000);
        ActivityController<NewsContentActivity> controller = Robolectric.buildActivity(NewsContentActivity.class, intent).setup();
        NewsContentActivity article = controller.get();
        assertEquals(1, article.limitSeconds);

        // Leaving before the reading time is up asks first; staying keeps the screen.
        article.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialogFragment ask = alertOf(article);
        assertEquals(article.getString(R.string.adbc_gr_news_exit_info), ask.contents);
        ask.leftListener.onClick(null);
        assertFalse(article.isFinishing());

        // The loaded page starts the reading timer; when it runs out the postback is sent, and no
        // server takes it.
        shadowOf(article.webView).getWebViewClient().onPageFinished(article.webView, "about:blank");
        assertTrue(article.timerStarted);
        waitFor(() -> article.infoText.getVisibility() == View.GONE);
        assertEquals(article.getString(R.string.adbc_gr_news_save_fail), article.countText.getText().toString());
        assertFalse(article.isSaved);

        article.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(article).getResultCode());
        assertFalse(shadowOf(article).getResultIntent().getBooleanExtra("isSaved", true));
    }

    @Test
    public void anArticleSavedToTheEndLeavesTheList() {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NewsListFragment list = (NewsListFragment) news.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> alertOf(news) != null);
        java.util.ArrayList<AdItem> items = new java.util.ArrayList<>();
        for (String id : new String[] {"11", "12"}) {
            AdItem item = new AdItem();
            item.setAdId(id);
            items.add(item);
        }
        list.newsAdapter.setItems(items);

        // Back from an article not read to the end: the item stays.
        list.pendingNewsId = "11";
        list.onActivityResult(8845, Activity.RESULT_OK, new Intent().putExtra("isSaved", false));
        assertEquals(2, list.newsAdapter.getItemCount());

        // Read and saved: the item leaves the list.
        list.onActivityResult(8845, Activity.RESULT_OK, new Intent().putExtra("isSaved", true));
        assertEquals(1, list.newsAdapter.getItemCount());
        assertEquals("12", list.newsAdapter.items.get(0).getAdId());
    }

    private static AlertDialogFragment alertOf(androidx.fragment.app.FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlertDialogFragment) {
                return (AlertDialogFragment) f;
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
