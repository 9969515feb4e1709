/*
 * Drives AlarmSettingViewModel directly, without a screen, against a ReplacementServer started
 * before each test and shut down after it. The first test records the Boolean of each hourSelected
 * and minuteSelected event as hour and minute strings are set. The second records the error and
 * page-step events of a save the server refuses.
 */
package alarm

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import app.api.ErrorState
import app.api.OneShotEvent
import app.api.appRepository
import app.api.awaitMain
import com.callenia.run2gather.ui.my.alarm.AlarmSettingViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ReplacementServer

/** The alarm screen's rules: when a picked time asks for a save, and what a refused save shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmSaveRulesTest {
    private lateinit var server: ReplacementServer
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        server = ReplacementServer.startForApp()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun onlyAWholePickedTimeAsksForASave() {
        val model = AlarmSettingViewModel(appRepository(context))
        val asked = ArrayList<Boolean>()
        val observer = Observer<OneShotEvent<Boolean>> { asked += it.content }
        model.hourSelected.observeForever(observer)
        model.minuteSelected.observeForever(observer)
        // A LiveData hands a new observer its latest value at once, so any value from before the
        // picks is dropped here.
        asked.clear()

        // Expected trace: hour 7 alone gives false, the string "null" as minute gives false,
        // minute 30 completes 7:30 and gives true, and hour -1 gives false again.
        model.selectedHour.value = "7"
        model.selectedMinute.value = "null"
        model.selectedMinute.value = "30"
        model.selectedHour.value = "-1"

        assertEquals(listOf(false, false, true, false), asked)
    }

    @Test
    fun aRefusedSaveShowsTheServersMessage() {
        // Nobody is logged in: the replacement server refuses the push settings (401).
        val model = AlarmSettingViewModel(appRepository(context))
        val errors = ArrayList<ErrorState>()
        val steps = ArrayList<Pair<Boolean, String>>()
        model.messageEvent.observeForever { errors += it.content }
        model.pageEvent.observeForever { steps += it.content }

        model.alarmEnabled.value = false
        model.saveAlarm()
        // The save answers asynchronously; this waits until its error has reached the observer
        // before the assertions run.
        awaitMain { errors.isNotEmpty() }

        // single() also fails if more than one error arrived.
        assertEquals(600, errors.single().status)
        // The request's start is shown, and the error ends it.
        assertEquals(listOf(true to "postPushInfo()", false to "passError()"), steps)
    }
}
