package app.attend

import app.api.openMainScreen
import app.api.closeMainScreen
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.startAppServer
import app.api.awaitMain
import app.api.signUp
import app.api.closePopupsInFrontOf
import app.api.shownTexts
import app.api.scrollOnto
import android.widget.TextView
import app.dialog.CommonDialog
import app.attend.request.AttendEventFragment
import app.data.model.AttendEvent
import app.data.model.RequestCode
import app.databinding.AttendanceBinding
import app.databinding.FragmentAttendEventBindingImpl
import app.databinding.HomeBinding4
import com.callenia.run2gather.R
import app.databinding.HomeItemBinding
import app.home.HomeFragment
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.ReplacementServer

/**
 * The attendance event from the home list's panel attendance row: after its ad the random point of the window open now is
 * claimed once; the point shows on the screen, in the middle of its slot, and the event sheet turns to its result page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class AttendEventRandomPointTest {
    private lateinit var server: ReplacementServer
    private lateinit var main: ActivityController<MainActivity>
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = startAppServer(app)
        runBlocking {
            appRepository(app).signUp("01012345678", "runner")
            // A panel member: the home list opens with the panel's attendance row.
            appRepository(app).joinPanel("Seoul", "Gangnam", "office", "university", "2", null, "N")
        }
        main = openMainScreen()
    }

    @After
    fun tearDown() {
        closeMainScreen(main, server)
    }

    @Suppress("UNCHECKED_CAST")
    private fun claimed(): List<AttendEvent> = runBlocking {
        (appRepository(app).requestAttendEvent().eventList as List<AttendEvent>).filter { it.savingPoint > 0 }
    }

    /** The home list's row of the panel attendance (its item type 5). */
    private fun attendanceRow(home: HomeFragment): HomeItemBinding? {
        val list = (home.binding as HomeBinding4).recyclerView
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            val binding = DataBindingUtil.getBinding<ViewDataBinding>(row)
            if (binding is HomeItemBinding && binding.item?.type == 5) return binding
        }
        return null
    }

    @Test
    fun theAdClaimsTheOpenWindowsRandomPointOnce() {
        // The home list's attendance row.
        val home = main.get().currentFragment as HomeFragment
        awaitMain { attendanceRow(home) != null }
        attendanceRow(home)!!.root.performClick()
        awaitMain { main.get().currentFragment is AttendEventFragment }
        val event = main.get().currentFragment as AttendEventFragment
        val model = event.attendViewModel
        awaitMain { model.attendEventResponse.value != null && model.myPointData.value != null }
        val before = model.myPointData.value!!
        // The screen says how many attendance times a day has (the server's two) and what its button does.
        val screen = DataBindingUtil.findBinding<AttendanceBinding>(event.requireView())!!
        awaitMain { screen.dateText.text.toString() == "하루 출석 시간 2번" && screen.submitButton.text.toString() == "랜덤 포인트 받기" }
        // Its summary counts the same times and lists each one's hours.
        val summary = (screen as FragmentAttendEventBindingImpl).tvResult
        awaitMain { summary.isShown && summary.text.toString() == "하루 출석 시간 2번:\n  - 00:00 ~ 11:59:59\n  - 12:00 ~ 23:59:59\n" }
        // What the ad activity hands the screen once the ad was watched to its end.
        event.onDialogPermissionResult(RequestCode.REQ_ATTEND, true)
        awaitMain { model.moveNextPageEvent.value != null }
        val window = claimed().single()
        assertEquals(before + window.savingPoint, model.myPointData.value)
        // the screen's total of the day's random points
        awaitMain { screen.timeText.text.toString() == app.getString(R.string.attend_event_message_3, window.savingPoint) }
        // the claimed slot's points sit in the middle of its round background, which fills the slot
        val list = screen.recyclerView
        fun slot() = (0 until list.childCount).map { list.getChildAt(it) as TextView }.singleOrNull { it.text.toString() == "${window.savingPoint}P" }
        awaitMain { slot() != null }
        val slot = slot()!!
        scrollOnto(slot)
        val line = slot.layout
        assertEquals(slot.width / 2f, slot.totalPaddingLeft + (line.getLineLeft(0) + line.getLineRight(0)) / 2, 1f)
        assertEquals(slot.height / 2f, slot.totalPaddingTop + (line.getLineTop(0) + line.getLineBottom(0)) / 2f, 1f)
        // A second ad in the same window claims nothing more, and the screen says so.
        event.onDialogPermissionResult(RequestCode.REQ_ATTEND, true)
        main.get().closePopupsInFrontOf {
            main.get().supportFragmentManager.fragments.any { it is CommonDialog && it.view != null && "지금 받을 수 있는 랜덤 포인트가 없어요" in shownTexts(it.requireView()) }
        }
        assertEquals(1, claimed().size)
        assertTrue(window.savingPoint in 1..10)
    }
}
