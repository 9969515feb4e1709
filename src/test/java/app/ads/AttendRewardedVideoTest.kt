package app.ads

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.startAppServer
import app.api.awaitMain
import app.api.closeHomePopups
import app.api.findText
import app.api.signUp
import app.api.touch
import app.attend.dialog.AttendEventDialog
import app.attend.request.AttendEventFragment
import app.databinding.AttendanceBinding
import app.databinding.FragmentAttendEventBindingImpl
import app.dialog.CommonDialog
import app.home.HomeFragment
import com.callenia.run2gather.R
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
import standin.StubAds

/**
 * The rewarded video of the attendance event, from the main screen: the event's button opens its
 * sheet, whose 포인트 더 받기 asks the main activity (a BaseAdActivity) for an ad session, which
 * tries the AdMob rewarded ad, the AdMob placement, the mediated full-screen ad, Bratanor and
 * DigitalCamp in turn. A watched video sends the attendance, the replacement server credits its
 * points, and the sheet shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class AttendRewardedVideoTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        StubAds.reset()
        // The ad manager is a process-wide singleton holding its first activity: a test's own
        // main screen starts without one, as a fresh process does.
        AdManager.instance = null
        AdManager.activity = null
        server = startAppServer(app)
        val repository = appRepository(app)
        runBlocking { repository.signUp("01012345678", "runner") }
        // The advertising id the user-info worker stores on a device with Play services (Robolectric
        // has none); the DigitalCamp request carries it.
        repository.setIfa("38400000-8cf0-11bd-b23e-10b96e40000d")
    }

    @After
    fun tearDown() {
        // The loading overlay closes 300 ms after its dismiss, posted from a timer thread: it
        // lands here, not in the next test.
        Thread.sleep(400)
        shadowOf(Looper.getMainLooper()).idle()
        StubAds.reset()
        server.shutdown()
    }

    private fun points() = runBlocking { appRepository(app).fetchPoints().totalCurrentPoint }

    /** The main screen, moved on to the attendance event as the home's attendance item does. */
    private fun openAttendEvent(): Pair<MainActivity, AttendanceBinding> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { main.supportFragmentManager.fragments.any { it is HomeFragment } }
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        // The home's data and the popups it brings come first, as they do before a user can tap.
        awaitMain { home.viewModel.homeData.value != null }
        main.closeHomePopups()
        home.onAttendClick(true)
        awaitMain { main.supportFragmentManager.fragments.any { it is AttendEventFragment && it.binding != null } }
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<AttendEventFragment>().first()
        return main to fragment.binding as AttendanceBinding
    }

    /** The event's sheet, while it shows. */
    private fun sheet(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<AttendEventDialog>().firstOrNull { it.dialog?.isShowing == true }

    /** Touches the sheet's button that reads [label], once the sheet shows it. */
    private fun touchOnSheet(main: MainActivity, label: String) {
        awaitMain { sheet(main)?.view?.let { findText(it, label) } != null }
        touch(findText(sheet(main)!!.requireView(), label)!!)
    }

    /** Touches the event's button, then its sheet's 포인트 더 받기, and waits until the ad session has played out. */
    private fun watchAd(main: MainActivity, binding: AttendanceBinding, whileShowing: () -> Unit = {}) {
        // the button is enabled once the event's state has loaded, as a user sees before tapping
        awaitMain { binding.submitButton.isEnabled }
        touch(binding.submitButton)
        touchOnSheet(main, main.getString(R.string.point_more_get))
        // the sheet's button starts an ad session
        awaitMain { main.currentAdType != null }
        whileShowing()
        awaitMain { main.currentAdType == null }
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** No source had an ad: the network error dialog comes up, and its confirm ends the session. */
    private fun confirmNoAdDialog(main: MainActivity) {
        val confirm = main.getString(R.string.action_confirm)
        var button: View? = null
        awaitMain {
            // Dialogs show one at a time: popups the main screen queued before it (its mission
            // reward, a new badge) are in front, and the user closes them first.
            val front = main.dialogManager.shownFragment
            if (front != null && front !is CommonDialog && front.dialog?.isShowing == true) front.dismiss()
            button = main.supportFragmentManager.fragments.filterIsInstance<CommonDialog>()
                .firstNotNullOfOrNull { dialog -> dialog.dialog?.window?.decorView?.let { find(it, confirm) } }
            button != null
        }
        button!!.performClick()
    }

    @Test
    fun withNoAdAnywhereTheSessionEndsWithoutPoints() {
        val (main, binding) = openAttendEvent()
        val before = points()
        watchAd(main, binding) { confirmNoAdDialog(main) }
        // Every source answered no fill: nothing was watched, so nothing is sent.
        assertEquals(before, points())
        assertTrue(main.supportFragmentManager.fragments.any { it is AttendEventFragment })
    }

    @Test
    fun aWatchedRewardedVideoEarnsTheAttendancePoints() {
        val (main, binding) = openAttendEvent()
        val before = points()
        // The network has one ad. The first session finds none loaded yet: it asks AdMob for its
        // rewarded ad and goes on to the other sources, which have none.
        StubAds.fillNext(StubAds.Network.ADMOB)
        watchAd(main, binding) { confirmNoAdDialog(main) }
        assertEquals(before, points())
        // 다음에 받기 closes the sheet, and the event's button opens it again.
        touchOnSheet(main, main.getString(R.string.point_more_later))
        awaitMain { sheet(main) == null }
        // a moment later: the screen's list, shrunk during the session, has settled when the finger comes back
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The next tap shows the loaded video; closing it after watching earns the reward.
        watchAd(main, binding) {
            awaitMain { find(main.window.decorView, "Ad") != null }
            StubAds.closeShowing()
        }
        awaitMain { points() > before }
    }

    @Test
    fun whenAdMobHasNoneBratanorsVideoEarnsThePointsInTheSameSession() {
        val (main, binding) = openAttendEvent()
        val before = points()
        // AdMob's sources answer no fill; the session goes on to Bratanor, which has a video.
        StubAds.fillNext(StubAds.Network.BRATANOR)
        watchAd(main, binding) {
            awaitMain { find(main.window.decorView, "Video ad") != null }
            StubAds.closeShowing()
        }
        awaitMain { points() > before }
        // The sheet turns to its result page: the points won; 확인 closes it.
        val won = points() - before
        awaitMain { sheet(main)?.view?.let { findText(it, "${won}P") } != null }
        touchOnSheet(main, main.getString(R.string.action_confirm))
        awaitMain { sheet(main) == null }
        // The screen's 확인 closes the screen, as its back does.
        touch((binding as FragmentAttendEventBindingImpl).btnConfirm)
        awaitMain { main.supportFragmentManager.fragments.none { it is AttendEventFragment } }
    }

    @Test
    fun aSecondClaimInTheSameWindowShowsTheRefusalWithNoSheetInFront() {
        val (main, binding) = openAttendEvent()
        val before = points()
        val watchVideo = {
            awaitMain { find(main.window.decorView, "Video ad") != null }
            StubAds.closeShowing()
        }
        StubAds.fillNext(StubAds.Network.BRATANOR)
        watchAd(main, binding, watchVideo)
        awaitMain { points() > before }
        touchOnSheet(main, main.getString(R.string.action_confirm))
        awaitMain { sheet(main) == null }
        val won = points()
        // A second whole video in the same window: the claim is refused, and the refusal shows at once, over no sheet.
        StubAds.fillNext(StubAds.Network.BRATANOR)
        watchAd(main, binding, watchVideo)
        val refusal = main.getString(R.string.attend_event_none_now)
        val dialog = { main.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull { it.dialog?.isShowing == true && findText(it.requireView(), refusal) != null } }
        awaitMain { dialog() != null }
        assertEquals(null, sheet(main))
        touch(findText(dialog()!!.requireView(), main.getString(R.string.action_confirm))!!)
        awaitMain { dialog() == null }
        assertEquals(won, points())
    }
}
