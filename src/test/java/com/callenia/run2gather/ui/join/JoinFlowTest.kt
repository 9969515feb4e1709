package com.callenia.run2gather.ui.join

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.api.acceptTerms
import app.api.appRepository
import app.api.awaitDialog
import app.api.awaitScreen
import app.api.confirmDialog
import app.api.dialogButtons
import app.api.fillBaseForm
import app.api.findText
import app.api.shownTexts
import app.api.myPageList
import app.api.openMyPage
import app.api.openSettingsRow
import app.api.shownFragment
import app.api.signUp
import app.api.startWorkManager
import app.api.tapWhenBound
import app.api.toolbarTitle
import app.api.touch
import app.data.model.LoginRun2Gather
import app.databinding.DialogBinding2
import app.databinding.JoinAgreementBinding
import app.databinding.JoinCertificateBinding
import app.databinding.JoinSuccessionBinding
import app.databinding.MyInfoBinding
import app.di.PermissionConstants
import app.databinding.IntroBinding
import app.databinding.PointTotalBinding
import app.offerwall.forgetNStationLaunchers
import com.mitetix.nstation.ui.activity.NStationActivity
import point.PointTotalFragment
import app.join.JoinCertificateFragment
import app.join.JoinSuccessionFragment
import app.join.WebBridge
import app.myinfo.tasks.MyInfoFragment
import app.ui.policy.PolicyFragment
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.intro.IntroActivity
import com.callenia.run2gather.ui.main.MainActivity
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

/**
 * The join as the log-in screen opens it for an unknown phone number: the terms, the identity
 * check page (its script hands the certified person back through the page's bridge), the
 * member-info form, and the replacement server holding the new member.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class JoinFlowTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()
    private val phone = "01055556666"

    @Before
    fun setUp() {
        server = ReplacementServer.startForApp()
        startWorkManager(app)
        // What the splash's permission sheet asks for, and nothing else.
        shadowOf(app).grantPermissions(*PermissionConstants.phonePermissions)
    }

    /** The log-in screen's answer for an unknown number: a guest log-in (then it opens the join). */
    private fun logInAsGuest() = runBlocking { assertFalse(appRepository(app).loginRun2gather(LoginRun2Gather(phone, "u", "", "")).isRegistered == true) }

    @After
    fun tearDown() = server.shutdown()

    private fun openJoin(): JoinActivity {
        val join = Robolectric.buildActivity(JoinActivity::class.java, Intent(app, JoinActivity::class.java)).setup().get()
        awaitScreen { join.shownFragment() is PolicyFragment && join.shownFragment()!!.view != null }
        return join
    }

    private fun JoinActivity.terms() = DataBindingUtil.findBinding<JoinAgreementBinding>(shownFragment()!!.requireView())!!

    @Test
    fun nextStaysOffUntilTheThreeRequiredTermsAreChecked() {
        val terms = openJoin().terms()
        terms.thirdPartyCheck.performClick()
        terms.marketingCheck.performClick()
        terms.smsCheck.performClick()
        awaitScreen { terms.marketingCheck.isChecked }
        assertFalse(terms.nextButton.isEnabled)
        terms.privacyCheck.performClick()
        awaitScreen { terms.nextButton.isEnabled }
    }

    @Test
    fun thePrivacyPolicyLinkOpensItsPageUnderItsTitle() {
        val join = openJoin()
        tapWhenBound { join.terms().secondIcon }
        awaitScreen { join.shownFragment() is app.ui.policy.PolicyDetailFragment }
        awaitScreen { join.toolbarTitle() == join.getString(R.string.join_policy_detail_2) }
    }

    /** The terms, then the identity check page: its bridge, once the person has taken a moment on the page. */
    private fun identityBridge(join: JoinActivity): WebBridge {
        join.terms().acceptTerms()
        awaitScreen { (join.shownFragment() as? JoinCertificateFragment)?.view != null }
        val page = DataBindingUtil.findBinding<JoinCertificateBinding>(join.shownFragment()!!.requireView())!!
        // The page opens on its labelled button, with no error; the button opens the check in the web view.
        awaitScreen { page.mButton.isShown }
        assertEquals(app.getString(R.string.join_certificate_start), page.mButton.text.toString())
        assertFalse(page.mLayout.isShown || page.mWebView.isShown)
        tapWhenBound { page.mButton }
        awaitScreen { page.mWebView.isShown }
        assertFalse(page.mButton.isShown || page.mLayout.isShown)
        assertTrue(shadowOf(page.mWebView).lastLoadedUrl.endsWith("/user/auth/niceCiRequest"))
        val bridge = shadowOf(page.mWebView).getJavascriptInterface("Android") as WebBridge
        // The person takes a moment on the page (the screen drops a page change within 200 ms of the last, by the wall clock).
        Thread.sleep(300)
        return bridge
    }

    /** The terms, the identity check through the page's bridge, and the member-info form as it opens. */
    private fun openForm(join: JoinActivity): MyInfoBinding {
        identityBridge(join).processDATA(1, 0, "Kim Runner", phone, 1, "19900101")
        awaitScreen { (join.shownFragment() as? MyInfoFragment)?.view != null }
        val form = DataBindingUtil.findBinding<MyInfoBinding>(join.shownFragment()!!.requireView())!!
        // the certified name and phone show on the form (the layout's views 2 and 3)
        awaitScreen { form.viewModel!!.userInfo.value != null }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("Kim Runner", phone), listOf(form.textValueFive, form.textValueSix).map { it.text.toString() })
        return form
    }

    @Test
    fun anEmptyInviteCodeAsksFirstThenJoinsWithoutOne() {
        logInAsGuest()
        val join = openJoin()
        val form = openForm(join)
        form.viewModel!!.apply {
            nicknameInput.value = "nocode"
            emailInput.value = "nocode@example.com"
            heightInput.value = "Seoul"
            weightInput.value = "Gangnam"
        }
        tapWhenBound { form.btnLogout }
        val ask = DataBindingUtil.findBinding<DialogBinding2>(join.awaitDialog().requireView())!!
        assertFalse(join.isFinishing)
        // The question and both its buttons show.
        awaitScreen { findText(ask.root, app.getString(R.string.join_apply_attend_empty)) != null }
        assertTrue(ask.cancelButton.isShown)
        assertEquals(app.getString(R.string.action_cancel), ask.cancelButton.text.toString())
        // The dialog's left button carries the confirm label: join without a code.
        assertEquals(app.getString(R.string.action_confirm), ask.confirmButton.text.toString())
        ask.confirmButton.performClick()
        awaitScreen { join.isFinishing }
        // A new member: the guide opens first.
        assertEquals(IntroActivity::class.java.name, shadowOf(join).nextStartedActivity.component!!.className)
        assertTrue(runBlocking { appRepository(app).loginRun2gather(LoginRun2Gather(phone, "u", "", "")).isRegistered == true })
    }

    @Test
    fun anUnknownNumberJoinsThroughTermsIdentityCheckAndForm() {
        val inviteCode = runBlocking { appRepository(app).run { signUp("01077778888", "inviter"); getFriendMyInfo().myReferralCode!! } }
        logInAsGuest()
        val join = openJoin()
        val form = openForm(join)
        // Typed and picked on the form's own views (the layout's bound views 30, 31, 32, 33, 35, 36 and 38).
        form.inputAddress.editText.setText(inviteCode)
        val (city, district) = form.fillBaseForm("newrunner", "new@example.com", "172", "65")
        // The form reads as the join's: its rows' labels, no placeholder or unset value, and its button says "join".
        val shown = shownTexts(form.root)
        assertTrue(shown.containsAll(listOf(app.getString(R.string.my_info_nickname), app.getString(R.string.my_info_address), app.getString(R.string.my_info_recommend_title))))
        assertTrue(shown.none { it in listOf("버튼", "오류", "정보", "제목") || it.contains("null") })
        assertEquals(app.getString(R.string.action_join), form.btnLogout.text.toString())
        tapWhenBound { form.btnLogout }
        awaitScreen { runBlocking { appRepository(app).loginRun2gather(LoginRun2Gather(phone, "u", "", "")).isRegistered == true } }
        val held = runBlocking { appRepository(app).fetchMyInfo() }
        assertEquals(listOf("newrunner", "new@example.com", city, district, 172, 65, "Y"),
            listOf(held.nickName, held.email, held.address1, held.address2, held.height, held.weight, held.invitationYn))
        // The server's join answer carries a guide URL: the join ends on the intro guide, opened at it.
        awaitScreen { join.isFinishing }
        val next = shadowOf(join).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, next.component!!.className)
        assertEquals("guide/join", next.getStringExtra("url"))
        val intro = Robolectric.buildActivity(IntroActivity::class.java, next).setup().get()
        assertTrue((intro.binding as IntroBinding).pager.isShown)
        // my page's member info shows the certified name and phone
        val page = openMyPage(app)
        page.openSettingsRow(page.getString(R.string.setting_info_change))
        awaitScreen { (page.shownFragment() as? MyInfoFragment)?.view != null }
        val info = DataBindingUtil.findBinding<MyInfoBinding>(page.shownFragment()!!.requireView())!!
        awaitScreen { info.viewModel!!.userInfo.value?.nickName == "newrunner" }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("Kim Runner", phone), listOf(info.textValueFive, info.textValueSix).map { it.text.toString() })
    }

    @Test
    fun aFailedIdentityCheckShowsItsMessage() {
        logInAsGuest()
        val join = openJoin()
        identityBridge(join).processDATA(2, 0, "Kim Runner", phone, 1, "19900101")
        val dialog = join.awaitDialog().requireView()
        awaitScreen { findText(dialog, app.getString(R.string.certification_err)) != null }
    }

    @Test
    fun aMemberTakesOverTheAccountOfTheOldPhoneNumberAndEndsOnMain() {
        // the member joined earlier with the old number; this phone's number is new to the server
        runBlocking { appRepository(app).signUp("01033334444", "oldrunner") }
        logInAsGuest()
        val join = openJoin()
        // the identity check knows the person as a member already: the succession page opens
        identityBridge(join).processDATA(1, 1, "Kim Runner", phone, 1, "19900101")
        awaitScreen { (join.shownFragment() as? JoinSuccessionFragment)?.view != null }
        val page = DataBindingUtil.findBinding<JoinSuccessionBinding>(join.shownFragment()!!.requireView())!!
        page.inputField.inputContent.setText("010-3333-4444")
        touch(page.submitButton)
        val done = join.awaitDialog().requireView()
        awaitScreen { findText(done, app.getString(R.string.join_succession_ok)) != null }
        join.confirmDialog()
        // its confirm closes the join on the main screen, logged in as the member of the old number
        awaitScreen { join.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(join).nextStartedActivity.component!!.className)
        assertEquals("oldrunner", runBlocking { appRepository(app).fetchMyInfo() }.nickName)
    }

    @Test
    fun aWrongInviteCodeShowsTheServersRefusal() {
        logInAsGuest()
        val join = openJoin()
        val form = openForm(join)
        form.inputAddress.editText.setText("NOPE42")
        form.fillBaseForm("wrongcode", "wrong@example.com", "172", "65")
        tapWhenBound { form.btnLogout }
        val dialog = join.awaitDialog().requireView()
        awaitScreen { findText(dialog, "unknown referral code") != null }
        // Its one button says what it does, and closes the message on the form.
        assertEquals(listOf(app.getString(R.string.action_confirm)), join.dialogButtons())
        join.confirmDialog()
        awaitScreen { join.supportFragmentManager.fragments.none { it is app.dialog.CommonDialog } }
        assertFalse(join.isFinishing)
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun theNStationButtonOpensForAMemberWhoJoinedThroughTheForm() {
        forgetNStationLaunchers()
        logInAsGuest()
        val join = openJoin()
        val form = openForm(join)
        form.fillBaseForm("walker", "walker@example.com", "170", "60")
        tapWhenBound { form.btnLogout }
        DataBindingUtil.findBinding<DialogBinding2>(join.awaitDialog().requireView())!!.confirmButton.performClick()
        awaitScreen { join.isFinishing }
        // A new member: the guide opens first.
        assertEquals(IntroActivity::class.java.name, shadowOf(join).nextStartedActivity.component!!.className)
        // my page's points page: its second offerwall button sends the age of the certified birth date
        val page = openMyPage(app)
        touch(page.myPageList().pointButton)
        awaitScreen { page.shownFragment() is PointTotalFragment }
        Thread.sleep(500)
        touch(findText(((page.shownFragment() as PointTotalFragment).binding as PointTotalBinding).totalLayout, app.getString(R.string.offerwall_entry_nstation))!!)
        awaitScreen { shadowOf(app).peekNextStartedActivity()?.component?.className == NStationActivity::class.java.name }
    }
}
