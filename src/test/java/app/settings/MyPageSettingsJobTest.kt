package app.settings

import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.awaitScreen
import app.api.startAppServer
import app.api.openMyPage
import app.api.openSettingsRow
import app.api.signUp
import app.api.tapWhenBound
import app.databinding.DebuggingSettingBinding
import app.myinfo.tasks.ActionType
import app.myinfo.tasks.MyInfoFragment
import androidx.lifecycle.ViewModelProvider
import com.callenia.run2gather.ui.my.info.MyInfoViewModel
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.my.MyPageActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ReplacementServer

/**
 * The settings job from the main screen: the toolbar's "my" opens my page, its settings entry the
 * settings page, whose developer row opens the switches page; a switch flipped there is saved and
 * shows flipped when the page opens again.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the placeholder layouts stack every view of a screen in one column.
@Config(application = Run2GatherApplication::class, qualifiers = "w360dp-h1600dp")
class MyPageSettingsJobTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = startAppServer(app)
        runBlocking { appRepository(app).signUp("01012345678", "runner") }
    }

    @After
    fun tearDown() = server.shutdown()

    /** From my page's list to the settings' switches page. */
    private fun switchesPage(page: MyPageActivity): SettingsSubFragment =
        page.openSettingsRow(page.getString(R.string.setting_debugging)) as SettingsSubFragment

    @Test
    fun aSwitchFlippedInSettingsIsSavedAndShownNextTime() {
        val repository = appRepository(app)
        assertFalse(repository.getPushEnableSound())

        val switches = switchesPage(openMyPage(app))
        // the developer page's sound switch (its binding names the view accelerationSwitch)
        tapWhenBound { (switches.binding as DebuggingSettingBinding).accelerationSwitch }
        assertTrue(repository.getPushEnableSound())

        val again = switchesPage(openMyPage(app))
        assertEquals(true, again.viewModel.pushEnableSound.value)
    }

    @Test
    fun theChangeInfoRowOpensTheMembersInfoPage() {
        val page = openMyPage(app)
        assertTrue(page.openSettingsRow(page.getString(R.string.setting_info_change)) is MyInfoFragment)
        // the member's base info page (its button changes), filled from the server's member info
        val info = ViewModelProvider(page)[MyInfoViewModel::class.java]
        assertEquals(ActionType.BASE_INFO, info.pageStateLive.value)
        awaitScreen { info.userInfo.value?.nickName == "runner" }
    }
}
