package app.settings

import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.awaitScreen
import app.api.startAppServer
import app.api.openMyPage
import app.api.openSettingsRow
import app.api.signUp
import app.api.tapWhenBound
import app.api.shownFragment
import app.api.shownTexts
import app.api.findText
import android.widget.Switch
import app.mypage2.MyPageFragment
import app.api.myPageList
import app.databinding.MyInfoBinding
import app.databinding.MyInfoBindingImpl
import androidx.databinding.DataBindingUtil
import app.databinding.DebuggingSettingBinding
import app.databinding.PolicyDetailBinding
import app.ui.policy.PolicyDetailFragment
import android.view.View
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
    fun theAdsMediationSwitchFlippedInSettingsIsSavedAndShownNextTime() {
        val repository = appRepository(app)
        assertFalse(repository.getPushEnableAdsMediation())

        val switches = switchesPage(openMyPage(app))
        val label = app.getString(R.string.debugging_ads)
        // the switch that says ads mediation (its binding names the view debugLocationSwitch)
        tapWhenBound { findText(switches.requireView(), label)!! }
        assertTrue(repository.getPushEnableAdsMediation())
        assertFalse(repository.getPushEnableSound())

        val again = switchesPage(openMyPage(app))
        awaitScreen { (findText(again.requireView(), label) as? Switch)?.isChecked == true }
    }

    @Test
    fun theChangeInfoRowOpensTheMembersInfoPage() {
        val page = openMyPage(app)
        // my page's settings button says so
        assertEquals(page.getString(R.string.action_setting), page.myPageList().settingButton.text.toString())
        assertTrue(page.openSettingsRow(page.getString(R.string.setting_info_change)) is MyInfoFragment)
        // the member's base info page (its button changes), filled from the server's member info
        val info = ViewModelProvider(page)[MyInfoViewModel::class.java]
        assertEquals(ActionType.BASE_INFO, info.pageStateLive.value)
        awaitScreen { info.userInfo.value?.nickName == "runner" }
        // its summary shows the stored nickname, address, height and weight (signUp: Seoul Gangnam, 170, 60)
        // under their labels, with no unset value or placeholder, and its one button says "change"
        val form = DataBindingUtil.findBinding<MyInfoBinding>(page.shownFragment()!!.requireView()) as MyInfoBindingImpl
        awaitScreen { form.textValueSeven.text.toString() == "Seoul Gangnam" }
        assertEquals(listOf("runner", "Seoul Gangnam", "170", "60"),
            listOf(form.textValueTen, form.textValueSeven, form.textValueNine, form.textValueEleven).map { it.text.toString() })
        val shown = shownTexts(form.root)
        assertTrue(shown.containsAll(listOf(page.getString(R.string.my_info_nickname), page.getString(R.string.my_info_address))))
        assertTrue(shown.none { it in listOf("버튼", "오류", "정보", "제목", "패널") || it.contains("null") })
        assertEquals(listOf(page.getString(R.string.action_change)), listOf(form.baseActionButton, form.btnLogout, form.btnSubmit, form.panelActionButton).filter { it.isShown }.map { it.text.toString() })
    }

    @Test
    fun aNicknameChangedInSettingsShowsOnMyPage() {
        val page = openMyPage(app)
        val form = page.openSettingsRow(page.getString(R.string.setting_info_change))!!
        val binding = DataBindingUtil.findBinding<MyInfoBinding>(form.requireView()) as MyInfoBindingImpl
        val info = ViewModelProvider(page)[MyInfoViewModel::class.java]
        awaitScreen { info.userInfo.value?.nickName == "runner" }
        // the info page's change button opens the inputs, filled with the member's info
        tapWhenBound { binding.baseActionButton }
        awaitScreen { binding.inputPhone.editText.text.toString() == "runner" }
        binding.inputPhone.editText.setText("walker")
        // the join left no e-mail: the form asks for one
        binding.inputBirthday.editText.setText("walker@example.com")
        // the change page's save button says "change"
        assertEquals(page.getString(R.string.action_change), binding.btnLogout.text.toString())
        tapWhenBound { binding.btnLogout }
        // the server keeps it, and the device's member once the answer is in
        awaitScreen { appRepository(app).getMyInfo()?.nickName == "walker" }
        assertEquals("walker", runBlocking { appRepository(app).fetchMyPage().nickName })
        // back to my page (the form's first back is its own), whose list shows the new nickname
        page.onBackPressed()
        page.onBackPressed()
        awaitScreen { page.shownFragment() is SettingsFragment }
        page.onBackPressed()
        awaitScreen { page.shownFragment() is MyPageFragment }
        awaitScreen { page.myPageList().nicknameText.text.toString() == "walker" }
        // and the info page, opened again, shows the saved nickname in its summary
        val again = DataBindingUtil.findBinding<MyInfoBinding>(page.openSettingsRow(page.getString(R.string.setting_info_change))!!.requireView()) as MyInfoBindingImpl
        awaitScreen { again.textValueTen.isShown && again.textValueTen.text.toString() == "walker" }
    }

    @Test
    fun thePolicyRowShowsItsVersionsToPickAndTheTermsRowNone() {
        val page = openMyPage(app)
        // the privacy policy page opens with its history: the spinner of its two versions shows
        val policy = DataBindingUtil.findBinding<PolicyDetailBinding>((page.openSettingsRow(page.getString(R.string.setting_policy)) as PolicyDetailFragment).requireView())!!
        awaitScreen { policy.spinner.adapter?.count == 2 }
        assertEquals(View.VISIBLE, policy.spinner.visibility)
        // the terms page opens without it: no spinner
        page.onBackPressed()
        awaitScreen { page.shownFragment() is SettingsFragment }
        page.onBackPressed()
        awaitScreen { page.shownFragment() is MyPageFragment }
        val terms = DataBindingUtil.findBinding<PolicyDetailBinding>((page.openSettingsRow(page.getString(R.string.join_policy_detail)) as PolicyDetailFragment).requireView())!!
        awaitScreen { !terms.hasPendingBindings() }
        assertEquals(View.GONE, terms.spinner.visibility)
    }
}
