package app.mypage

import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.startAppServer
import app.api.awaitScreen
import app.api.findText
import app.api.myPageList
import app.api.openMyPage
import app.api.openPanelChangeRow
import app.api.shownFragment
import app.api.signUp
import app.api.tapWhenBound
import app.badge.BadgeFragment
import app.offerwall.ObteroOffer
import app.offerwall.forgetNStationLaunchers
import app.coupon.CouponItemListFragment
import app.coupon.CouponTab
import app.databinding.PointTotalBinding
import app.myinfo.tasks.ActionType
import androidx.lifecycle.ViewModelProvider
import com.callenia.run2gather.ui.my.info.MyInfoViewModel
import app.mypage2.MyPageFragment
import app.ui.panelsetting.PanelSettingFragment
import com.callenia.run2gather.Run2GatherApplication
import com.mitetix.nstation.ui.activity.NStationActivity
import app.data.model.LoginRun2Gather
import kotlinx.coroutines.runBlocking
import androidx.databinding.DataBindingUtil
import app.databinding.EditFormBinding
import app.dialog.IntroduceDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import point.PointTotalFragment
import server.ReplacementServer

/**
 * My page's list opens its menus (MyPageBinding2's buttons, MyPageActionHandler's pages): the
 * points page shows the balance the server keeps, my coupons the gifticon bought, and the badge
 * and panel buttons their pages.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the placeholder layouts stack every view of a screen in one column.
@Config(application = Run2GatherApplication::class, qualifiers = "w360dp-h1600dp")
class MyPageJobsTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = startAppServer(app)
        runBlocking { appRepository(app).signUp("01012345678", "runner") }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun thePointsButtonShowsTheBalance() {
        val page = openMyPage(app)
        tapWhenBound { page.myPageList().pointButton }
        awaitScreen { page.shownFragment() is PointTotalFragment }
        // the join paid 100 points: the page's balance
        awaitScreen { ((page.shownFragment() as PointTotalFragment).binding as PointTotalBinding).totalBalanceText.text.toString() == "100P" }
    }

    @Test
    fun theGifticonButtonShowsMyCoupons() {
        // a gifticon bought before: the 300-point Americano of Bean Cafe, after the panel's 1000
        runBlocking {
            val repository = appRepository(app)
            assertTrue(repository.joinPanel("Seoul", "Gangnam", "office", "college", "2", null, "N").result)
            assertTrue(repository.orderCoupon(1, 300, "G001").result)
        }
        val page = openMyPage(app)
        tapWhenBound { page.myPageList().fourthButton }
        awaitScreen { (page.shownFragment() as? CouponItemListFragment)?.getViewModel()?.tabState?.value == CouponTab.MY_COUPON }
        awaitScreen { findText(page.window.decorView, "Bean Cafe") != null }
    }

    @Test
    fun theBadgeAndPanelButtonsOpenTheirPages() {
        val page = openMyPage(app)
        tapWhenBound { page.myPageList().firstButton }
        awaitScreen { page.shownFragment() is BadgeFragment }
        page.onBackPressed()
        awaitScreen { page.shownFragment() is MyPageFragment }
        // a moment later (my page drops a page change right after the last one)
        Thread.sleep(500)
        tapWhenBound { page.myPageList().panelButton }
        awaitScreen { page.shownFragment() is PanelSettingFragment }
    }

    @Test
    fun thePointsPagesOfferwallButtonsOpenObteroAndNStation() {
        forgetNStationLaunchers()
        // the Obtero launcher too keeps its first host and key for the process: forget an earlier test's
        ObteroOffer::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // the phone certificate of the join gives the birth date (the NStation offerwall sends the age)
        val repository = appRepository(app)
        repository.saveMyInfo(repository.getMyInfo()!!.apply { birth = "19900101" })
        // the app logs in again at its next start: the log-in answer (no birth) keeps the certified one
        runBlocking { repository.loginRun2gather(LoginRun2Gather("01012345678", repository.getUuid(), "", "")) }
        val page = openMyPage(app)
        tapWhenBound { page.myPageList().pointButton }
        awaitScreen { page.shownFragment() is PointTotalFragment }
        val total = (page.shownFragment() as PointTotalFragment).binding as PointTotalBinding
        awaitScreen { page.model.user.value?.loginInfo != null }
        val offerWallId = page.model.user.value!!.loginInfo!!.offerWallId.toString()
        // a moment later (my page drops a page change right after the last one)
        Thread.sleep(500)
        // the first offerwall button: Obtero, started for the member's offerwall id
        tapWhenBound { total.pointLayout }
        awaitScreen { page.getSharedPreferences("adbc_reward", 0).getString("userId", null) == offerWallId }
        Thread.sleep(500)
        // the second: the NStation offerwall's screen
        tapWhenBound { total.totalLayout }
        awaitScreen { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(NStationActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun thePanelSettingsChangeRowOpensThePanelInfoPage() {
        runBlocking { assertTrue(appRepository(app).joinPanel("Seoul", "Gangnam", "office", "college", "2", null, "N").result) }
        val page = openMyPage(app)
        page.openPanelChangeRow()
        assertEquals(ActionType.PANEL_INFO, ViewModelProvider(page)[MyInfoViewModel::class.java].pageStateLive.value)
    }

    @Test
    fun myPageShowsTheChangedNickname() {
        val page = openMyPage(app)
        val list = page.myPageList()
        awaitScreen { list.nicknameText.text.toString() == "runner" }
        tapWhenBound { list.profileImage }
        awaitScreen { page.supportFragmentManager.fragments.any { it is IntroduceDialog && it.view != null } }
        val sheet = DataBindingUtil.findBinding<EditFormBinding>(page.supportFragmentManager.fragments.first { it is IntroduceDialog }.requireView())!!
        sheet.inputField.setText("runner2")
        sheet.secondButton.performClick()
        awaitScreen { list.nicknameText.text.toString() == "runner2" }
    }
}
