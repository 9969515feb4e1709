package ads.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.VideoProgressTicker;
import java.util.ArrayList;
import java.util.List;
import kr.co.digitalcamp.adlib.constants.AdError;
import kr.co.digitalcamp.adlib.constants.AdEvent;
import kr.co.digitalcamp.adlib.listeners.AdEventHandler;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The in-tree video player's progress ticker: each tick of a playing video moves the progress bar
 * to the share played, and a video that keeps playing without a network is given up.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAdTickerTest {
    private final List<Object> reported = new ArrayList<>();
    private Context context;
    private VideoAdView player;
    private MediaPlayer media;
    private VideoProgressTicker ticker;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        player = new VideoAdView(context);
        player.setOnHandler(new AdEventHandler() {
            @Override public void onAdEvent(AdEvent event) { reported.add(event); }
            @Override public void onAdError(AdError error) { reported.add(error); }
            @Override public void onVastXml(String xml) { reported.add(xml); }
        });
        // What the player holds once its 30 s video plays (startAd and onPrepared): a bar as wide
        // as the video, the ad label, and the media player.
        player.enableSkip = false;
        player.targetWidth = 600;
        player.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        player.progressBar.setMax(600);
        player.adLabel = new TextView(context);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("ad.mp4"), new ShadowMediaPlayer.MediaInfo(30_000, 0));
        media = new MediaPlayer();
        media.setDataSource("ad.mp4");
        media.prepare();
        media.start();
        player.mediaPlayer = media;
        ticker = new VideoProgressTicker(player);
    }

    /** One tick, as the ticker's thread sends it every 100 ms. */
    private void tick() {
        Handler handler = ticker.handler;
        handler.sendMessage(handler.obtainMessage(0, ticker));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTickMovesTheBarToTheSharePlayed() {
        shadowOf(media).setCurrentPosition(15_000);
        tick();
        assertEquals(300, player.progressBar.getProgress());
        // A stopped ticker's late ticks change nothing.
        ticker.stopped = true;
        shadowOf(media).setCurrentPosition(24_000);
        tick();
        assertEquals(300, player.progressBar.getProgress());
    }

    @Test
    public void theFifthTickWithoutANetworkReportsANetworkError() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        for (int i = 0; i < 4; i++) tick();
        assertEquals(List.of(), reported);
        tick();
        assertEquals(List.of(AdError.AD_ERR_NETWORK), reported);
    }
}
