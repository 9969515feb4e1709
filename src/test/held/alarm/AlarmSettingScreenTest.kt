package alarm

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.awaitMain
import app.api.awaitScreen
import app.api.shownFragment
import app.api.signUp
import app.api.startWorkManager
import app.api.tapText
import app.databinding.AlarmSettingBinding
import app.databinding.MyPageBinding
import app.di.PermissionConstants
import app.mypage2.MyPageFragment
import app.settings.SettingsFragment
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.main.MainActivity
import com.callenia.run2gather.ui.my.MyPageActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ReplacementServer

/*
 * Held (not compiled here): it passes (trial: local7 + shop7's branch + others.patch) once main
 * holds shop7's my-page route (MyPageFragment's settings button, SettingsFragment.openRow,
 * AlarmSettingViewModel.hourOptions as a List, the ScreenTaps helpers) and the two edits of
 * others.patch: SettingsFragment.openRow's row `SettingsAction.ALARM ->
 * changeFragment(alarm.AlarmSettingFragment())`, and R.array.hours as plain hours "0".."23" (only
 * the quiet-hours test needs that one). Then move it to src/test/java/alarm/.
 */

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
        server = ReplacementServer.startForApp()
        startWorkManager(app)
        shadowOf(app).grantPermissions(*PermissionConstants.phonePermissions, *PermissionConstants.bluetoothPermissions)
        runBlocking { repository.signUp("01055501234", "alarmwalker") }
    }

    @After
    fun tearDown() = server.shutdown()

    /** Main screen → toolbar "my" → my page → settings → the alarm row. */
    private fun alarmSettings(): AlarmSettingFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btn_toolbar_user).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MyPageActivity::class.java.name, intent.component?.className)
        val page: FragmentActivity = Robolectric.buildActivity(MyPageActivity::class.java, intent).setup().get()
        awaitScreen { page.shownFragment() is MyPageFragment }
        ((page.shownFragment() as MyPageFragment).binding as MyPageBinding).settingButton.performClick()
        awaitScreen { page.shownFragment() is SettingsFragment }
        page.tapText(page.getString(R.string.setting_alarm))
        awaitScreen { page.shownFragment() is AlarmSettingFragment }
        return page.shownFragment() as AlarmSettingFragment
    }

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
        assertTrue(screen.alarmViewModel.isSameAsSaved())
    }
}
