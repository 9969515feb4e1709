package alarm

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.api.awaitMain
import app.api.signUp
import app.api.startWorkManager
import app.databinding.AlarmSettingBinding
import app.databinding.MySettingBinding
import app.mypage.MyPageMenu
import app.settings.SettingsFragment
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.my.MyPageActivity
import dagger.hilt.android.EntryPointAccessors
import di.RepositoryEntryPoint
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
import org.robolectric.annotation.Config
import server.ReplacementServer

/*
 * Held (not compiled): it passes once four edits of other parts land — SettingsFragment opens
 * AlarmSettingFragment for the alarm row (SettingsAction.ALARM), AlarmSettingViewModel.hourOptions
 * holds a List (the binding reads one), r0_2 kind 19 writes the push switch back to alarmEnabled,
 * and R.array.hours holds plain hours "0".."23" (CLAIMS.md, local7's asks; held/alarm/others.patch
 * is the trial of all four). Then move it to src/test/java/alarm/.
 */

/**
 * My page → settings → the alarm row opens the alarm settings; turning push off there is sent to
 * the server (postPushInfo) and kept in the saved member info, so the screen opens with it off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class AlarmSettingScreenTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = ReplacementServer.startForApp()
        startWorkManager(app)
    }

    @After
    fun tearDown() = server.shutdown()

    /** Opens my page on its settings page, taps the alarm row and returns the alarm screen. */
    private fun openAlarmSettings(): AlarmSettingFragment {
        val intent = Intent(app, MyPageActivity::class.java).putExtra("navigation", MyPageMenu.SETTING)
        val activity = Robolectric.buildActivity(MyPageActivity::class.java, intent).setup().get()
        awaitMain { activity.supportFragmentManager.fragments.any { it is SettingsFragment && it.isResumed } }
        val settings = activity.supportFragmentManager.fragments.first { it is SettingsFragment } as SettingsFragment
        (settings.binding as MySettingBinding).buttonOne.performClick()
        awaitMain { activity.supportFragmentManager.fragments.any { it is AlarmSettingFragment && it.isResumed } }
        return activity.supportFragmentManager.fragments.first { it is AlarmSettingFragment } as AlarmSettingFragment
    }

    @Test
    fun pushTurnedOffIsSavedAndShownNextTime() {
        val repository = EntryPointAccessors.fromApplication(app, RepositoryEntryPoint::class.java).repository()
        runBlocking { repository.signUp("01055501234", "alarmwalker") }
        assertEquals(true, repository.getLoginInfo()!!.pushEnable)

        val first = openAlarmSettings()
        val pushSwitch = (first.binding as AlarmSettingBinding).vibrationSwitch
        awaitMain { pushSwitch.isChecked }
        pushSwitch.performClick()
        awaitMain { repository.getLoginInfo()?.pushEnable == false }

        val next = openAlarmSettings()
        val nextSwitch = (next.binding as AlarmSettingBinding).vibrationSwitch
        awaitMain { !next.alarmViewModel.alarmEnabled.value!! }
        assertFalse(nextSwitch.isChecked)
        assertTrue(next.alarmViewModel.repeatEnabled.value == false)
    }

    /**
     * Quiet hours: turning repeat on sends the saved times (0 to 0), then picking another end
     * spinner hour sends it as the start of quiet hours, after which the screen holds the saved time.
     */
    @Test
    fun aPickedQuietHourIsSentOnlyWhenItChanges() {
        val repository = EntryPointAccessors.fromApplication(app, RepositoryEntryPoint::class.java).repository()
        runBlocking { repository.signUp("01055505678", "quietwalker") }

        val screen = openAlarmSettings()
        val binding = screen.binding as AlarmSettingBinding
        awaitMain { screen.alarmViewModel.selectedHour.value == "0" }
        binding.soundSwitch.performClick()
        awaitMain { repository.getLoginInfo()?.etiquetteEnable == true }

        binding.endSpinner.setSelection(22)
        awaitMain { repository.getLoginInfo()?.etiquetteStart == 22 }
        assertEquals(0, repository.getLoginInfo()!!.etiquetteEnd)
        assertEquals("22", screen.alarmViewModel.selectedHour.value)
        assertTrue(screen.alarmViewModel.isSameAsSaved())
    }
}
