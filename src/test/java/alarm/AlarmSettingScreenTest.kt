package alarm

import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import android.view.WindowManagerGlobal
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.startAppServer
import app.api.awaitMain
import app.api.awaitScreen
import app.api.findText
import app.api.shownFragment
import app.api.toolbarBack
import app.api.touch
import app.api.openMyPage
import app.api.openSettingsRow
import app.api.signUp
import app.databinding.AlarmSettingBinding
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ReplacementServer

/**
 * The alarm settings from the main screen: the toolbar's "my" opens my page, its settings entry the
 * settings page, whose alarm row opens the alarm settings. Turning push off there is sent to the
 * server (postPushInfo) and kept in the saved member info, so the screen opens with it off; a
 * picked quiet hour is sent too.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the placeholder layouts stack every view of a screen in one column.
@Config(application = Run2GatherApplication::class, qualifiers = "w360dp-h1600dp")
class AlarmSettingScreenTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()
    private val repository get() = appRepository(app)

    @Before
    fun setUp() {
        server = startAppServer(app)
        runBlocking { repository.signUp("01055501234", "alarmwalker") }
    }

    @After
    fun tearDown() = server.shutdown()

    /** Main screen → toolbar "my" → my page → settings → the alarm row. */
    private fun alarmSettings(): AlarmSettingFragment =
        openMyPage(app).openSettingsRow(app.getString(R.string.setting_alarm)) as AlarmSettingFragment

    @Test
    fun pushTurnedOffIsSavedAndShownNextTime() {
        assertEquals(true, repository.getLoginInfo()!!.pushEnable)

        val first = alarmSettings()
        val pushSwitch = (first.binding as AlarmSettingBinding).vibrationSwitch
        awaitMain { pushSwitch.isChecked }
        pushSwitch.performClick()
        awaitMain { appRepository(app).getLoginInfo()?.pushEnable == false }

        val next = alarmSettings()
        awaitMain { next.alarmViewModel.alarmEnabled.value == false }
        assertFalse((next.binding as AlarmSettingBinding).vibrationSwitch.isChecked)
    }

    /**
     * Quiet hours: turning repeat on sends the saved times (0 to 0), then picking another end
     * spinner hour sends it as the start of quiet hours, after which the screen holds the saved time.
     */
    @Test
    fun aPickedQuietHourIsSent() {
        val screen = alarmSettings()
        val binding = screen.binding as AlarmSettingBinding
        awaitMain { screen.alarmViewModel.selectedHour.value == "0" }
        binding.soundSwitch.performClick()
        awaitMain { appRepository(app).getLoginInfo()?.etiquetteEnable == true }

        binding.endSpinner.setSelection(22)
        awaitMain { appRepository(app).getLoginInfo()?.etiquetteStart == 22 }
        assertEquals(0, appRepository(app).getLoginInfo()!!.etiquetteEnd)
        awaitMain { screen.alarmViewModel.isSameAsSaved() }
    }

    /**
     * Quiet hours picked by touch (23 to 6) stay when the page opens again: its spinners show 23 and
     * 6, and the server still holds 23 to 6.
     */
    @Test
    fun pickedQuietHoursStayWhenThePageOpensAgain() {
        val caption = app.getString(R.string.setting_alarm)
        val page = openMyPage(app)
        val first = page.openSettingsRow(caption) as AlarmSettingFragment
        val binding = first.binding as AlarmSettingBinding
        // the saved hours (0 to 0) load a moment after the page opens
        awaitMain { first.alarmViewModel.selectedHour.value == "0" }
        touch(binding.soundSwitch)
        awaitMain { appRepository(app).getLoginInfo()?.etiquetteEnable == true }
        // 시작 (the binding's endSpinner) 23, 종료 (its startSpinner) 6
        pick(binding.endSpinner, "23")
        awaitMain { appRepository(app).getLoginInfo()?.etiquetteStart == 23 }
        pick(binding.startSpinner, "6")
        awaitMain { appRepository(app).getLoginInfo()?.etiquetteEnd == 6 }

        touch(page.toolbarBack())
        awaitScreen { page.shownFragment() is app.settings.SettingsFragment }
        awaitScreen { findText(page.window.decorView, caption) != null }
        touch(findText(page.window.decorView, caption)!!)
        awaitScreen { (page.shownFragment() as? AlarmSettingFragment)?.let { it !== first && it.view != null } == true }
        val next = (page.shownFragment() as AlarmSettingFragment).binding as AlarmSettingBinding
        runCatching { awaitScreen { shown(next.endSpinner) == "23" && shown(next.startSpinner) == "6" } }
        // and a second on, with the page's requests done, still shows them
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
        assertEquals(listOf("23", "6"), listOf(shown(next.endSpinner), shown(next.startSpinner)))
        val saved = runBlocking { repository.fetchMyInfo() }
        assertEquals(listOf("Y", "23", "6"), listOf(saved.etiquetteEnable, "${saved.etiquetteStart}", "${saved.etiquetteEnd}"))
    }

    /** The hour [spinner] shows. */
    private fun shown(spinner: Spinner): String? = (spinner.selectedView as? TextView)?.takeIf { it.isShown }?.text?.toString()

    /** Touches [spinner], then the row of [hour] in the list it drops down, as a finger picks it. */
    private fun pick(spinner: Spinner, hour: String) {
        touch(spinner)
        fun row(): View? = WindowManagerGlobal.getInstance().windowViews.last().let { findText(it, hour) }
        awaitScreen { row() != null }
        touch(row()!!)
        awaitScreen { shown(spinner) == hour }
    }
}
