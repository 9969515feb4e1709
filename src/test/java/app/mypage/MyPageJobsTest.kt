package app.mypage

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import app.api.QueryOnlyProvider
import app.api.startedScreen
import app.data.model.Join
import app.data.model.SocialProvider
import app.databinding.FriendInviteBinding
import app.databinding.FriendInviteBinding2
import app.databinding.PanelSettingBinding
import app.friend.FriendInviteFragment
import com.callenia.run2gather.ui.panel.PanelInviteActivity
import android.os.Looper
import java.time.Duration
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import app.api.awaitDialog
import app.api.shownTexts
import app.databinding.ButtonPairBinding
import app.databinding.MyPageBinding2
import app.di.PermissionConstants
import app.dialog.CommonDialog
import app.dialog.PictureSelectDialog
import com.callenia.run2gather.ui.my.MyPageActivity
import java.io.File
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.startAppServer
import app.api.awaitScreen
import app.api.findText
import app.api.myPageList
import app.api.openMyPage
import app.api.openMyPageScreen
import app.api.openPanelChangeRow
import app.api.shownFragment
import app.api.signUp
import app.api.tapText
import app.api.tapWhenBound
import app.api.touch
import app.api.toolbarTitle
import app.badge.BadgeFragment
import app.offerwall.ObteroOffer
import dagger.hilt.android.EntryPointAccessors
import di.RepositoryEntryPoint
import app.offerwall.forgetNStationLaunchers
import app.api.closeHomePopups
import app.coupon.CouponFragment
import app.home.HomeFragment
import com.callenia.run2gather.ui.my.point.PointActivity
import com.callenia.run2gather.ui.main.MainActivity
import app.coupon.CouponItemListFragment
import app.coupon.CouponTab
import app.databinding.PointTotalBinding
import app.myinfo.tasks.ActionType
import androidx.lifecycle.ViewModelProvider
import com.callenia.run2gather.ui.my.info.MyInfoViewModel
import app.mypage2.MyPageFragment
import app.ui.panelsetting.PanelSettingFragment
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.R
import com.mitetix.nstation.ui.activity.NStationActivity
import com.dravedor.sdk.obtero.v3.activity.OfferwallActivity as ObteroOfferwallActivity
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
        assertEquals(app.getString(R.string.point_title), page.myPageList().pointButton.text.toString())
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
        assertEquals(app.getString(R.string.my_page_gifticon_title), page.myPageList().fourthButton.text.toString())
        tapWhenBound { page.myPageList().fourthButton }
        awaitScreen { (page.shownFragment() as? CouponItemListFragment)?.getViewModel()?.tabState?.value == CouponTab.MY_COUPON }
        awaitScreen { findText(page.window.decorView, "Bean Cafe") != null }
        // my coupons show none of the shop's sorts
        assertTrue(shownTexts(page.shownFragment()!!.requireView()).none { it in listOf(R.string.coupon_sort_popular, R.string.coupon_sort_price_asc, R.string.coupon_sort_price_desc).map(app::getString) })
        // the filters say what they show: the expired coupons (none), then the valid ones again
        page.tapText(app.getString(R.string.coupon_filter_expired))
        awaitScreen { findText(page.window.decorView, "Bean Cafe") == null }
        page.tapText(app.getString(R.string.coupon_filter_available))
        awaitScreen { findText(page.window.decorView, "Bean Cafe") != null }
    }

    @Test
    fun theBadgePanelAndPointsButtonsOpenTheirPagesUnderTheirTitles() {
        val page = openMyPage(app)
        awaitScreen { page.toolbarTitle() == app.getString(R.string.my_page_title) }
        assertEquals(app.getString(R.string.badge_title), page.myPageList().firstButton.text.toString())
        tapWhenBound { page.myPageList().firstButton }
        awaitScreen { page.shownFragment() is BadgeFragment }
        awaitScreen { page.toolbarTitle() == app.getString(R.string.badge_title) }
        page.onBackPressed()
        awaitScreen { page.shownFragment() is MyPageFragment }
        // a moment later (my page drops a page change right after the last one)
        Thread.sleep(500)
        assertEquals(app.getString(R.string.my_panel_setting_title), page.myPageList().panelButton.text.toString())
        tapWhenBound { page.myPageList().panelButton }
        awaitScreen { page.shownFragment() is PanelSettingFragment }
        awaitScreen { page.toolbarTitle() == app.getString(R.string.my_panel_setting_title) }
        // back on my page, its points page and the saving history name themselves, not the panel settings
        page.onBackPressed()
        awaitScreen { page.shownFragment() is MyPageFragment && page.toolbarTitle() == app.getString(R.string.my_page_title) }
        Thread.sleep(500)
        tapWhenBound { page.myPageList().pointButton }
        awaitScreen { page.shownFragment() is PointTotalFragment && page.toolbarTitle() == app.getString(R.string.point_title) }
        Thread.sleep(500)
        tapWhenBound { ((page.shownFragment() as PointTotalFragment).binding as PointTotalBinding).mboundView1 }
        awaitScreen { page.shownFragment() is point.PointHistoryFragment && page.toolbarTitle() == app.getString(R.string.point_history_saving_title) }
    }

    @Test
    fun thePointsPagesOfferwallButtonsOpenObteroAndNStation() {
        forgetNStationLaunchers()
        // the Obtero launcher too keeps the host and key it was last given: forget an earlier test's
        ObteroOffer::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // the phone certificate of the join gives the birth date (the NStation offerwall sends the age)
        val repository = appRepository(app)
        repository.saveMyInfo(repository.getMyInfo()!!.apply { birth = "19900101" })
        // the app logs in again at its next start: the log-in answer (no birth) keeps the certified one
        runBlocking { repository.loginRun2gather(LoginRun2Gather("01012345678", repository.getUuid(), "", "")) }
        val page = openMyPage(app)
        touch(page.myPageList().pointButton)
        awaitScreen { page.shownFragment() is PointTotalFragment }
        val total = (page.shownFragment() as PointTotalFragment).binding as PointTotalBinding
        awaitScreen { page.model.user.value?.loginInfo != null }
        val offerWallId = page.model.user.value!!.loginInfo!!.offerWallId.toString()
        // a moment later (my page drops a page change right after the last one)
        Thread.sleep(500)
        // the first offerwall button: Obtero, started for the member's offerwall id (a finger on the word it shows)
        touch(findText(total.pointLayout, app.getString(R.string.offerwall_entry_obtero))!!)
        awaitScreen { shadowOf(app).peekNextStartedActivity()?.component?.className == ObteroOfferwallActivity::class.java.name }
        assertEquals(offerWallId, shadowOf(app).nextStartedActivity.getStringExtra("referrer"))
        Thread.sleep(500)
        // the second: the NStation offerwall's screen
        touch(findText(total.totalLayout, app.getString(R.string.offerwall_entry_nstation))!!)
        awaitScreen { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(NStationActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun theOfferwallsOpenForTheMemberLoggedInNow() {
        forgetNStationLaunchers()
        val nstationUser = { app.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE).getString("PREFER_USER_ID", null) }
        // another member joins on this phone (through the app's own repository)
        val repository = EntryPointAccessors.fromApplication(app, RepositoryEntryPoint::class.java).repository()
        val member = { repository.getMyInfo()!!.loginInfo!!.offerWallId.toString() }
        // my page's points page, then its two offerwall buttons, as the member logged in now: the Obtero screen's referrer
        val openFromMyPage = {
            val page = openMyPage(app)
            touch(page.myPageList().pointButton)
            // once my page has the member's log-in answer
            awaitScreen { page.shownFragment() is PointTotalFragment && page.model.user.value?.loginInfo?.offerWallId?.toString() == member() }
            Thread.sleep(500)
            val total = (page.shownFragment() as PointTotalFragment).binding as PointTotalBinding
            touch(findText(total.pointLayout, app.getString(R.string.offerwall_entry_obtero))!!)
            awaitScreen { shadowOf(app).peekNextStartedActivity()?.component?.className == ObteroOfferwallActivity::class.java.name }
            val referrer = shadowOf(app).nextStartedActivity.getStringExtra("referrer")
            Thread.sleep(500)
            touch(findText(total.totalLayout, app.getString(R.string.offerwall_entry_nstation))!!)
            awaitScreen { shadowOf(app).peekNextStartedActivity()?.component?.className == NStationActivity::class.java.name }
            shadowOf(app).clearNextStartedActivities()
            referrer
        }
        openFromMyPage()
        runBlocking { repository.signUp("01098765432", "walker") }
        assertEquals(member(), openFromMyPage())
        assertEquals(member(), nstationUser())
        // the first member logs in again and opens the shop tab's NStation entry
        val logIn = { phone: String -> runBlocking { assertTrue(repository.loginRun2gather(LoginRun2Gather(phone, repository.getUuid(), "", "")).result) } }
        logIn("01012345678")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.closeHomePopups()
        touch(main.findViewById(R.id.radio_shop))
        awaitScreen { main.shownFragment() is CouponFragment }
        touch(findText((main.shownFragment() as CouponFragment).binding.tabSecond, app.getString(R.string.offerwall_entry_nstation))!!)
        awaitScreen { shadowOf(app).peekNextStartedActivity()?.component?.className == NStationActivity::class.java.name }
        assertEquals(member(), nstationUser())
        // the second again, from the home tab's point screen
        logIn("01098765432")
        shadowOf(app).clearNextStartedActivities()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitScreen { home.currentFragment is HomeFragment }
        touch(((home.currentFragment as HomeFragment).binding as app.databinding.HomeBinding4).actionButton)
        val points = Robolectric.buildActivity(PointActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        awaitScreen { points.shownFragment() is PointTotalFragment }
        Thread.sleep(500)
        touch(findText(((points.shownFragment() as PointTotalFragment).binding as PointTotalBinding).totalLayout, app.getString(R.string.offerwall_entry_nstation))!!)
        awaitScreen { shadowOf(app).peekNextStartedActivity()?.component?.className == NStationActivity::class.java.name }
        assertEquals(member(), nstationUser())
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
        page.saveNickname("runner2")
        awaitScreen { list.nicknameText.text.toString() == "runner2" }
    }

    @Test
    fun thePanelInvitePageCopiesTheCodeAndCountsAFriendWhoJoined() {
        // "walker" joins with runner's invite code
        val code = runBlocking {
            val repository = appRepository(app)
            val code = repository.getFriendMyInfo().myReferralCode!!
            assertTrue(repository.loginRun2gather(LoginRun2Gather("01011110000", repository.getUuid(), "", "")).result)
            assertTrue(repository.join(Join("walker", "", "170", "60", "Seoul", "Gangnam", code, "", SocialProvider.NONE)).result)
            assertTrue(repository.loginRun2gather(LoginRun2Gather("01012345678", repository.getUuid(), "", "")).result)
            code
        }
        val page = openMyPage(app)
        tapWhenBound { page.myPageList().panelButton }
        awaitScreen { (page.shownFragment() as? PanelSettingFragment)?.view != null }
        Thread.sleep(500)
        // the panel settings' invite row opens the invite page
        tapWhenBound { ((page.shownFragment() as PanelSettingFragment).binding as PanelSettingBinding).panelButton1 }
        val invite = startedScreen(app, PanelInviteActivity::class.java)
        awaitScreen { invite.supportFragmentManager.fragments.any { it is FriendInviteFragment && it.view != null } }
        val fragment = invite.supportFragmentManager.fragments.first { it is FriendInviteFragment }
        val binding = DataBindingUtil.findBinding<FriendInviteBinding>(fragment.requireView()) as FriendInviteBinding2
        // the points an invite pays, and the friend who joined
        awaitScreen { shownTexts(binding.root).containsAll(listOf("초대할 때마다 500P를 받아요", "1명 초대 완료")) }
        // its copy button copies the code
        awaitScreen { binding.inviteButton.isEnabled }
        tapWhenBound { binding.inviteButton }
        assertEquals(code, (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)
    }

    /** The profile sheet from my page's picture, [nickname] typed and saved. */
    private fun MyPageActivity.saveNickname(nickname: String) {
        tapWhenBound { myPageList().profileImage }
        awaitScreen { supportFragmentManager.fragments.any { it is IntroduceDialog && it.view != null } }
        val sheet = DataBindingUtil.findBinding<EditFormBinding>(supportFragmentManager.fragments.first { it is IntroduceDialog }.requireView())!!
        sheet.inputField.setText(nickname)
        tapWhenBound { sheet.secondButton }
    }

    @Test
    fun theProfileSheetClosesWhenTheScreenRotates() {
        val screen = openMyPageScreen(app)
        tapWhenBound { screen.get().myPageList().profileImage }
        awaitScreen { screen.get().supportFragmentManager.fragments.any { it is IntroduceDialog } }
        // the screen rotates: the system builds it anew; the sheet, whose text and callback cannot come back, is gone
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is IntroduceDialog })
    }

    @Test
    fun aTakenNicknameShowsTheServersReason() {
        runBlocking {
            val repository = appRepository(app)
            repository.signUp("01011110000", "walker")
            assertTrue(repository.loginRun2gather(LoginRun2Gather("01012345678", repository.getUuid(), "", "")).result)
        }
        val page = openMyPage(app)
        page.saveNickname("walker")
        val refusal = page.awaitDialog().requireView()
        awaitScreen { shownTexts(refusal).contains("nickname taken") }
    }

    /** The gallery as the picker reads it: the media store names the picked picture's file. */
    class Gallery : QueryOnlyProvider() {
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply {
                addRow(arrayOf(File(context!!.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path))
            }
    }

    @Test
    fun aPickedPhotoIsUploadedWithoutAFailure() {
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        // the storage permission the picture sheet asks for
        shadowOf(app).grantPermissions(*PermissionConstants.storagePermissions)
        val page = openMyPage(app)
        // the profile's second picture opens the picture sheet, whose second button the gallery
        assertEquals(app.getString(R.string.my_page_picture), (page.myPageList() as MyPageBinding2).boundView6.text.toString())
        tapWhenBound { (page.myPageList() as MyPageBinding2).boundView6 }
        awaitScreen { page.supportFragmentManager.fragments.any { it is PictureSelectDialog && it.view != null } }
        val sheet = DataBindingUtil.findBinding<ButtonPairBinding>(page.supportFragmentManager.fragments.first { it is PictureSelectDialog }.requireView())!!
        // the sheet's buttons: the gallery, and back to the default picture
        assertEquals(listOf(app.getString(R.string.picture_select_gallery), app.getString(R.string.picture_select_default)),
            listOf(sheet.positiveButton, sheet.negativeButton).map { it.text.toString() })
        tapWhenBound { sheet.positiveButton }
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        // the server keeps the photo and my page shows it, with no failure message
        awaitScreen { page.model.loading.value?.myPictureUrl == "my_photo.jpg" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(page.supportFragmentManager.fragments.none { it is CommonDialog })
    }
}
