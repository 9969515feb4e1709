package app.challenge

import app.api.openMainScreen
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.api.appRepository
import app.api.startAppServer
import app.api.awaitMain
import app.api.awaitScreen
import app.api.confirmDialog
import app.api.tapWhenBound
import app.api.touch
import app.api.closeHomePopups
import app.api.findText
import app.api.onWindow
import app.api.dialogButtons
import app.api.awaitDialog
import app.api.shownTexts
import com.callenia.run2gather.R
import app.api.signUp
import app.challenge.detail.ChallengeDetailFragment
import app.challenge.detail.ChallengeFragment
import app.data.model.Challenge
import app.data.model.FinishType
import app.data.model.RoomAction
import app.data.model.StatisticKind
import app.databinding.ChallengeAddressDialogBinding2
import app.databinding.ChallengeDetailBinding
import app.databinding.ChallengeItemBinding2
import app.databinding.MainBinding
import app.dialog.ChallengeAddressDialog
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.common.WebActivity
import com.callenia.run2gather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.ReplacementServer

/**
 * Joining a product challenge from the main screen's challenge tab: the row opens the detail, the
 * join button asks for a delivery address, and confirming the address joins the challenge with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class, qualifiers = "w360dp-h780dp-xhdpi")
class ChallengeJoinTest {
    private lateinit var server: ReplacementServer
    private lateinit var main: ActivityController<MainActivity>
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    private companion object {
        /** The replacement server's challenge whose reward type is "G" (a product sent to an address). */
        const val PRODUCT = "50,000 steps this month"

        /** The replacement server's challenge whose reward type is "P" (points). */
        const val POINT = "10,000 steps this week"

        /** The replacement server's challenge whose reward type is "M" (a gift card). */
        const val GIFTICON = "Walk to win a coffee"
    }

    @Before
    fun setUp() {
        server = startAppServer(app)
        runBlocking { appRepository(app).signUp("01012345678", "runner") }
        main = openMainScreen()
        main.get().closeHomePopups()
    }

    @After
    fun tearDown() {
        // The dialogs go before the screen, so no dismissal of theirs is left for the next test.
        fragments(main.get().supportFragmentManager).filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        main.pause().stop().destroy()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        server.shutdown()
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The challenge list's row showing [title] on the page shown, scrolled into view (the list shows about one row here). */
    private fun row(title: String): View? {
        for (list in views(main.get().window.decorView).filterIsInstance<RecyclerView>().filter { it.parent !is ViewPager2 && onWindow(it) }) {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                shadowOf(android.os.Looper.getMainLooper()).idle()
                val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
                if (views(row).any { it is TextView && it.text.toString() == title }) return row
            }
        }
        return null
    }

    /** Whether the member sees [view]: it is shown and no shown view with a background drawn after it covers it. */
    private fun seen(view: View): Boolean {
        if (!view.isShown) return false
        val at = android.graphics.Rect().also { view.getGlobalVisibleRect(it) }
        var child = view
        while (child.parent is ViewGroup) {
            val parent = child.parent as ViewGroup
            val over = (parent.indexOfChild(child) + 1 until parent.childCount).map { parent.getChildAt(it) }
            if (over.any { it.isShown && it.background != null && android.graphics.Rect().also { r -> it.getGlobalVisibleRect(r) }.contains(at) }) return false
            child = parent
        }
        return true
    }

    private fun joined(): List<Challenge> = runBlocking {
        @Suppress("UNCHECKED_CAST")
        appRepository(app).getChallengeList(RoomAction.JOIN, StatisticKind.DATE, FinishType.FINISH_ALL, 1, 20).items as List<Challenge>
    }

    /**
     * Opens the detail of the challenge titled [title] (the product one unless told) from the challenge tab's list on [page]
     * (0 new, 1 joined, 2 ended), touching the bottom bar's challenge tab, the page's tab and the row's body.
     */
    private fun openProductDetail(page: Int = 0, title: String = PRODUCT): ChallengeDetailFragment {
        awaitMain { main.get().currentFragment !is ChallengeDetailFragment }
        if (main.get().currentFragment !is ChallengeFragment) touch((main.get().binding as MainBinding).radioFirst)
        awaitMain { main.get().currentFragment is ChallengeFragment }
        // The page's label is a tab view's: the tab view takes the touch.
        val label = app.resources.getStringArray(R.array.challenge_list_category)[page]
        awaitMain { findText(main.get().window.decorView, label)?.let(::onWindow) == true }
        touch(findText(main.get().window.decorView, label)!!.parent as View)
        awaitMain { row(title) != null }
        // The list with its challenges covers the tab's "none" message; a joined row's button says it is joined.
        val tab = DataBindingUtil.findBinding<app.databinding.ChallengeListBinding>(row(title)!!.parent as View)!!
        assertEquals(false, seen(tab.titleText))
        val item = DataBindingUtil.getBinding<ChallengeItemBinding2>(row(title)!!)!!
        // A joined or ended row's button says it is joined; a new row has none, its detail joins.
        assertEquals(page != 0, item.joinButton.isShown)
        if (page != 0) assertEquals("참여 완료", item.joinButton.text.toString())
        // A finger on the row's body opens the challenge's detail.
        touch(item.rootLayout)
        awaitMain { main.get().currentFragment is ChallengeDetailFragment }
        val detail = main.get().currentFragment as ChallengeDetailFragment
        awaitMain { detail.viewModel.comments.value != null }
        return detail
    }

    /** Touches the join button of [detail] once its binding has set it up and it shows. */
    private fun touchJoin(detail: ChallengeDetailFragment) {
        val button = (detail.binding as ChallengeDetailBinding).joinButton
        awaitMain { button.hasOnClickListeners() && button.isShown }
        touch(button)
    }

    /** In the address dialog now open: the address search (its page's answer), the typed detail, then confirm. */
    private fun enterAddress(address1: String, address2: String, confirmLabel: Int = R.string.action_agree) {
        // The home tab's popups (a joined challenge's popup, a badge) may come first: closed.
        awaitMain {
            val shown = fragments(main.get().supportFragmentManager).filterIsInstance<DialogFragment>()
            shown.filter { it !is ChallengeAddressDialog && it.isResumed }.forEach { it.dismiss() }
            shown.any { it is ChallengeAddressDialog && it.isResumed }
        }
        val dialog = fragments(main.get().supportFragmentManager).first { it is ChallengeAddressDialog } as ChallengeAddressDialog
        val form = dialog.binding as ChallengeAddressDialogBinding2
        // Joining, the dialog names the challenge it joins (not yet joined); changing, what it changes.
        val title = if (confirmLabel == R.string.action_agree) "Stand-in catalogue 상품 챌린지 참여" else app.getString(R.string.dialog_address_change_title)
        awaitMain { form.titleText.text.toString() == title }
        // The search button opens the address search page; the page answers with the address found.
        assertEquals(listOf(R.string.dialog_address_search, R.string.action_cancel, confirmLabel).map { app.getString(it) },
            listOf(form.buttonSearch, form.buttonConfirm, form.buttonAgree).map { it.text.toString() })
        tapWhenBound { form.buttonSearch }
        val search = shadowOf(main.get()).nextStartedActivityForResult
        assertEquals(WebActivity::class.java.name, search.intent.component!!.className)
        // The member picks an address on the page: its script hands it to the page's bridge, which closes the page with it.
        val page = Robolectric.buildActivity(WebActivity::class.java, search.intent).setup().get()
        val webView = views(page.window.decorView).filterIsInstance<android.webkit.WebView>().single()
        (shadowOf(webView).getJavascriptInterface("Android") as web.ErrorRetryListener).setAddress(address1, null)
        assertTrue(page.isFinishing)
        shadowOf(main.get()).receiveResult(search.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        // The dialog shows the address found; the member types the detail under it.
        awaitMain { form.confirmText.text.toString() == address1 }
        form.editAddress.editText.setText(address2)
        tapWhenBound { form.buttonAgree }
    }

    /** The detail's question shown, once the home tab's popups in front of it are closed. */
    private fun awaitQuestion() = awaitMain {
        val shown = fragments(main.get().supportFragmentManager).filterIsInstance<DialogFragment>()
        shown.filter { it !is app.dialog.CommonDialog && it.isResumed }.forEach { it.dismiss() }
        shown.any { it is app.dialog.CommonDialog && it.view != null }
    }

    /** A joined challenge's join button asks to cancel: "취소" keeps it joined, "확인" cancels it. */
    @Test
    fun theCancelQuestionCancelsOnlyOnConfirm() {
        runBlocking { appRepository(app).joinChallenge(2, "N", "1 Gangnam-daero, Seoul", "Apt 101") }
        val page = openProductDetail(1).binding as ChallengeDetailBinding
        tapWhenBound { page.joinButton }
        awaitQuestion()
        assertEquals(listOf(app.getString(R.string.action_confirm), app.getString(R.string.action_cancel)), main.get().dialogButtons())
        main.get().confirmDialog(app.getString(R.string.action_cancel))
        // a moment for a request that should not go
        Thread.sleep(1000)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, joined().size)
        tapWhenBound { page.joinButton }
        awaitQuestion()
        main.get().confirmDialog()
        awaitMain { joined().isEmpty() }
    }

    @Test
    fun aProductChallengeIsJoinedWithTheDeliveryAddress() {
        touchJoin(openProductDetail())
        enterAddress("1 Gangnam-daero, Seoul", "Apt 101")
        awaitMain { joined().isNotEmpty() }
        val challenge = joined().single()
        assertEquals(PRODUCT, challenge.title)
        assertEquals("1 Gangnam-daero, Seoul", challenge.receivedAddress1)
        assertEquals("Apt 101", challenge.receivedAddress2)
    }

    /** A gift card ("M") challenge asks before it joins; "확인" joins it. */
    @Test
    fun aGifticonChallengeAsksBeforeItJoins() {
        touchJoin(openProductDetail(title = GIFTICON))
        awaitQuestion()
        awaitMain { "coffee coupon 기프티콘 챌린지에 참여할까요?" in shownTexts(main.get().awaitDialog().requireView()) }
        assertEquals(0, joined().size)
        main.get().confirmDialog()
        awaitMain { joined().singleOrNull()?.title == GIFTICON }
    }

    @Test
    fun theAddressChangeOfAJoinedProductChallengeKeepsItJoined() {
        runBlocking { appRepository(app).joinChallenge(2, "N", "1 Gangnam-daero, Seoul", "Apt 101") }
        // The detail's address button (shown on a joined product challenge) opens the address dialog in its change mode.
        val change = (openProductDetail(1).binding as ChallengeDetailBinding).startButton
        awaitMain { change.isShown }
        assertEquals(app.getString(com.callenia.run2gather.R.string.dialog_address_change_title), change.text.toString())
        tapWhenBound { change }
        enterAddress("9 Teheran-ro, Seoul", "Office 3", R.string.action_confirm)
        awaitMain { joined().singleOrNull()?.receivedAddress1 == "9 Teheran-ro, Seoul" }
        assertEquals("Office 3", joined().single().receivedAddress2)
    }

    /** Only a joined product challenge has an address to change: a joined point challenge and a new product one offer none. */
    @Test
    fun otherChallengesOfferNoAddressChange() {
        runBlocking { appRepository(app).joinChallenge(1, "N", null, null) }
        for (open in listOf({ openProductDetail(1, POINT) }, { openProductDetail(0) })) {
            val page = open().binding as ChallengeDetailBinding
            awaitMain { page.joinButton.isShown }
            assertEquals(false, page.startButton.isShown)
            // back to the list the member came from
            main.get().onBackPressedDispatcher.onBackPressed()
        }
    }

    @Test
    fun theSponsorLinkOpensItsPage() {
        val link = (openProductDetail().binding as ChallengeDetailBinding).actionText
        // The challenge has a sponsor address: its link shows and says where it goes.
        awaitMain { link.isShown }
        assertEquals(app.getString(R.string.challenge_detail_company_link), link.text.toString())
        link.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
        assertEquals("https", opened.data!!.scheme)
    }

    /**
     * A challenge with pictures (the replacement server gives each a cover and two sponsor pages):
     * its detail opens from the challenge tab with the sponsor pages stacked in id order, each
     * loaded from its address; the cover, loaded too, shows only in their place on a challenge
     * without sponsor pages.
     */
    @Test
    fun theDetailShowsTheChallengesPictures() {
        val detail = openProductDetail()
        val challenge = detail.viewModel.comments.value!!
        assertEquals((challenge.images.first() as app.data.model.ImgInfo).url, detail.viewModel.page.value)
        val page = detail.binding as ChallengeDetailBinding
        val stacked = (0 until page.contentLayout.childCount).map { page.contentLayout.getChildAt(it) }.filterIsInstance<android.widget.ImageView>()
        assertEquals(listOf(1, 2), challenge.companyImages.map { (it as app.data.model.ImgInfo).id })
        assertEquals(2, stacked.size)
        // Glide fetches each picture from the server and sets it on its view: the cover and both sponsor pages.
        awaitScreen { page.coverImage.drawable != null && stacked.all { it.drawable != null } }
        assertEquals(listOf(false, true, true), (listOf(page.coverImage) + stacked).map { it.isShown })
        assertEquals(main.get().currentFragment, detail)
    }

    /** A join the server refuses (joined meanwhile elsewhere) shows the error on the detail, which stays open. */
    @Test
    fun aRefusedJoinShowsTheError() {
        val detail = openProductDetail()
        runBlocking { appRepository(app).joinChallenge(2, "N", "1 Gangnam-daero, Seoul", "Apt 101") }
        touchJoin(detail)
        enterAddress("9 Teheran-ro, Seoul", "Office 3")
        // The home tab's popups that come meanwhile are closed in front of the error.
        awaitMain {
            val shown = fragments(main.get().supportFragmentManager).filterIsInstance<DialogFragment>()
            shown.filter { it !is app.dialog.InspectionDialog && it.isResumed }.forEach { it.dismiss() }
            shown.any { it is app.dialog.InspectionDialog && it.isResumed }
        }
        val shown = fragments(main.get().supportFragmentManager).first { it is app.dialog.InspectionDialog } as app.dialog.InspectionDialog
        assertEquals(app.getString(com.callenia.run2gather.R.string.text_err_net), shown.message)
        assertEquals(detail, main.get().currentFragment)
        assertEquals("1 Gangnam-daero, Seoul", joined().single().receivedAddress1)
    }

    /**
     * Three joined challenges that ended (the server's day moved past their end) show as rows on the challenge tab's "종료" tab,
     * under the filters' words; an ended row's detail says its challenge ended. The new tab's sorts and failed-challenges filter have their words.
     */
    @Test
    fun endedChallengesShowOnTheEndedTab() {
        runBlocking { for (id in 1..3) appRepository(app).joinChallenge(id, "N", "1 Gangnam-daero, Seoul", "Apt 101") }
        server.today = server.today.plusDays(30)
        touch((main.get().binding as MainBinding).radioFirst)
        for (word in listOf("걸음순", "날짜순", "챌린지 실패")) awaitMain { findText(main.get().window.decorView, word)?.let(::onWindow) == true }
        // The tab's label is a tab view's: the tab view takes the touch.
        awaitMain { findText(main.get().window.decorView, "종료") != null }
        touch(findText(main.get().window.decorView, "종료")!!.parent as View)
        // the ended page's list lies on the window with its rows laid out (the page was loaded while it lay off the window)
        awaitMain {
            views(main.get().window.decorView).filterIsInstance<RecyclerView>().any { it.parent !is ViewPager2 && onWindow(it) && it.childCount > 0 }
        }
        val list = views(main.get().window.decorView).filterIsInstance<RecyclerView>().first { it.parent !is ViewPager2 && onWindow(it) }
        val tab = DataBindingUtil.findBinding<app.databinding.ChallengeListBinding>(list.parent as View)!!
        assertEquals(listOf("챌린지 성공", "전체"), listOf(tab.infoText1, tab.infoText3).map { it.text.toString() })
        // A finger on the ended row's body opens its detail.
        touch(DataBindingUtil.getBinding<ChallengeItemBinding2>(list.getChildAt(0))!!.rootLayout)
        awaitMain { (main.get().currentFragment as? ChallengeDetailFragment)?.viewModel?.comments?.value != null }
        val detail = (main.get().currentFragment as ChallengeDetailFragment).binding as ChallengeDetailBinding
        awaitMain { detail.joinButton.isShown }
        assertEquals("종료된 챌린지", detail.joinButton.text.toString())
    }
}
