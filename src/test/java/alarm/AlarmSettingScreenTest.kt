package alarm

import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.startAppServer
import app.api.awaitMain
import app.api.openMyPage
import app.api.openSettingsRow
import app.api.signUp
import app.databinding.AlarmSettingBinding
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
}
