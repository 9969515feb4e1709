package app.ads

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.startAppServer
import app.api.signUp
import app.storage.PreferenceStore
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ReplacementServer
import java.time.Duration

/**
 * The main screen starts the ad SDKs (Unity Ads and Mobile Ads, through AdManager) when it comes
 * to the front, at most once every 30 minutes: the time of the last start is kept in the ad
 * manager's preferences.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class AdSdkStartTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        // The ad manager is a process-wide singleton: a test's main screen starts without one.
        AdManager.instance = null
        AdManager.activity = null
        server = startAppServer(app)
        runBlocking { appRepository(app).signUp("01012345678", "runner") }
    }

    @After
    fun tearDown() {
        // The loading overlay closes 300 ms after its dismiss, posted from a timer thread: it
        // lands here, not in the next test.
        Thread.sleep(400)
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
    }

    private fun lastStart(): Long = PreferenceStore(app, "com.callenia.run2gather.AdMobManager").getLong(".refreshAdMob")

    /** The manager's record of its last start, as if it had started [minutes] ago. */
    private fun startedMinutesAgo(minutes: Long): Long {
        val time = System.currentTimeMillis() - Duration.ofMinutes(minutes).toMillis()
        AdManager.instance!!.adMobStorage!!.putValue(time, ".refreshAdMob")
        return time
    }

    @Test
    fun theSdksStartAgainOnlyAfter30Minutes() {
        val before = System.currentTimeMillis()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the first visit starts the SDKs", lastStart() >= before)

        // Back on the main screen 20 minutes after the last start: nothing starts again.
        val twentyAgo = startedMinutesAgo(20)
        main.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(twentyAgo, lastStart())

        // 31 minutes after: they start again.
        startedMinutesAgo(31)
        val now = System.currentTimeMillis()
        main.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(lastStart() >= now)
    }
}
