package app.offerwall

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.telephony.TelephonyManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.api.QueryOnlyProvider
import app.api.appRepository
import app.api.awaitMain
import app.api.awaitScreen
import app.api.shownFragment
import app.api.signUp
import app.api.startAppServer
import app.api.tapWhenBound
import app.api.touch
import app.api.findText
import app.api.closeHomePopups
import app.api.shownPlaceholders
import app.api.startedScreen
import com.dravedor.sdk.obtero.v3.CsInquiryFragment
import com.dravedor.sdk.obtero.v3.MyInfoFragment as ObteroMyInfoFragment
import com.dravedor.sdk.obtero.v3.activity.CSActivity
import com.dravedor.sdk.obtero.v3.activity.OfferwallActivity as ObteroOfferwallActivity
import app.coupon.CouponFragment
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.main.MainActivity
import com.mitetix.nstation.ui.activity.BenefitsReceivedActivity
import com.mitetix.nstation.ui.activity.NStationActivity
import com.mitetix.nstation.ui.activity.RequestActivity
import app.data.model.LoginRun2Gather
import kotlinx.coroutines.runBlocking
import offerserver.OfferServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import server.ReplacementServer

/**
 * The NStation offerwall as the shop tab opens it (its second entry, after the first has started Obtero's), then the offerwall's two other
 * jobs: "benefits received" lists the rewards the offer server credited, and the inquiry icon's
 * form sends an inquiry about an offer the member took part in; an install offer waits for its app
 * to be installed before it asks the server whether it is done. A finger on an offer's row opens it, and
 * the Obtero offerwall's header icons open its profile and inquiry screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class, qualifiers = "w360dp-h1600dp")
class NStationShopJobsTest {
    private lateinit var server: ReplacementServer
    private lateinit var offers: OfferServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = startAppServer(app)
        offers = OfferServer.startForApp()
        forgetNStationLaunchers()
        // the Obtero launcher too keeps the host and key it was last given: forget an earlier test's
        ObteroOffer::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // A phone with a SIM: the offer list request carries the operator's name.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimOperatorName("SKTelecom")
    }

    @After
    fun tearDown() {
        offers.shutdown()
        server.shutdown()
    }

    /** The shop tab, whose first entry starts the Obtero offerwall for the member's offerwall id (a finger on the word it shows). */
    private fun obteroFromTheShop(): MainActivity {
        val repository = appRepository(app)
        runBlocking { repository.signUp("01055556666", "offers") }
        // The phone certificate of the join gives the member's birth date (the offerwall sends the
        // age); the replacement server's member info has none.
        repository.saveMyInfo(repository.getMyInfo()!!.apply { birth = "19900101" })
        // the app logs in again at its next start: the log-in answer (no birth) keeps the certified one
        runBlocking { repository.loginRun2gather(LoginRun2Gather("01055556666", repository.getUuid(), "", "")) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.closeHomePopups()
        touch(main.findViewById(R.id.radio_shop))
        awaitScreen { main.shownFragment() is CouponFragment }
        val shop = (main.shownFragment() as CouponFragment).binding
        // the first entry starts the Obtero offerwall for the member's offerwall id (a finger on the word it shows)
        touch(findText(shop.tabFirst, app.getString(R.string.offerwall_entry_obtero))!!)
        awaitScreen { shadowOf(app).peekNextStartedActivity()?.component?.className == ObteroOfferwallActivity::class.java.name }
        assertEquals(repository.getMyInfo()!!.loginInfo!!.offerWallId.toString(), app.getSharedPreferences("adbc_reward", Context.MODE_PRIVATE).getString("userId", null))
        return main
    }

    /** The shop tab's first entry starts the Obtero offerwall, its second opens this one; its consent given, it asks for the list. */
    private fun offerwallFromTheShop(): NStationActivity {
        val shop = (obteroFromTheShop().shownFragment() as CouponFragment).binding
        shadowOf(app).clearNextStartedActivities()
        // the second opens the NStation offerwall
        touch(findText(shop.tabSecond, app.getString(R.string.offerwall_entry_nstation))!!)
        awaitScreen { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(NStationActivity::class.java.name, opened.component?.className)
        val offerwall = Robolectric.buildActivity(NStationActivity::class.java, opened).setup().get()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return offerwall
    }

    private val userId get() = app.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE).getString("PREFER_USER_ID", null)!!

    @Test
    fun benefitsReceivedListsACompletedOffer() {
        offers.addOffer(OfferServer.Offer(11, "만보 걷기 앱 설치", price = 250.0))
        val offerwall = offerwallFromTheShop()
        val rows = offerwall.findViewById<RecyclerView>(R.id.rv_list)
        awaitMain { rows.childCount > 0 }
        // the list answered: no error line, and no layout's placeholder word
        assertEquals(View.GONE, offerwall.findViewById<View>(R.id.ll_error_refresh).visibility)
        assertEquals(listOf<String>(), shownPlaceholders(offerwall.findViewById(android.R.id.content)))
        rows.getChildAt(0).findViewById<View>(R.id.ll_native).performClick()
        awaitMain { offers.joins.isNotEmpty() }
        offers.complete(userId, 11)
        awaitScreen { offerwall.getString(R.string.ns_participation_complete) == ShadowToast.getTextOfLatestToast() }

        // the sheet of benefits to receive, which the offerwall opens over itself, is closed first (if still open)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.findViewById<View>(R.id.iv_close)?.let(::touch) }
        // "benefits received" by a finger: its word, on the offerwall
        shadowOf(app).clearNextStartedActivities() // the offer's landing page, which the join opened
        touch(findText(offerwall.findViewById(R.id.ll_benefits_received), offerwall.getString(R.string.ns_benefits))!!)
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(BenefitsReceivedActivity::class.java.name, opened.component?.className)
        val benefits = Robolectric.buildActivity(BenefitsReceivedActivity::class.java, opened).setup().get()
        val list = benefits.rvList as RecyclerView
        awaitMain { list.childCount > 0 }
        assertEquals("만보 걷기 앱 설치", list.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("250 P", list.getChildAt(0).findViewById<TextView>(R.id.tv_reward_price).text.toString())
    }

    @Test
    fun aFingerOnAnOfferRowOpensTheOffer() {
        offers.addOffer(OfferServer.Offer(21, "만보기 앱 설치하고 실행하기"))
        offers.addOffer(OfferServer.Offer(22, "걷기 습관 설문 참여", type = 4))
        val offerwall = offerwallFromTheShop()
        // the sheet of benefits to receive, over the offerwall, says what it is and how much the two offers still give; its close picture closes it
        fun shownSheet() = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.iv_close) != null }
        awaitMain { shownSheet() != null }
        val sheet = shownSheet()!!
        awaitMain { findText(sheet.window!!.decorView, offerwall.getString(R.string.ns_can_receive_benefits) + " 200 P") != null }
        touch(sheet.findViewById(R.id.iv_close))
        // a finger on each row (no banner: the row shows its icon, name, texts and point) opens its offer's landing page:
        // a participation offer's row, then, on the purchase tab, a purchase offer's
        val list = offerwall.findViewById<RecyclerView>(R.id.rv_list)
        fun open(title: String, campId: Int) {
            fun row() = (0 until list.childCount).map(list::getChildAt).firstOrNull { findText(it, title) != null }
            awaitMain { row() != null }
            touch(row()!!)
            awaitMain { shadowOf(app).peekNextStartedActivity()?.dataString == "https://landing.offer.example/$campId" }
            shadowOf(app).nextStartedActivity
        }
        open("만보기 앱 설치하고 실행하기", 21)
        touch(findText(offerwall.findViewById(R.id.tabs), offerwall.getString(R.string.ns_purchase_benefits))!!)
        open("걷기 습관 설문 참여", 22)
        assertEquals(listOf(21, 22), offers.joins.map { it.campId })
    }

    @Test
    fun theObteroProfileAndInquiryOpenByAFinger() {
        obteroFromTheShop()
        val obtero = startedScreen(app, ObteroOfferwallActivity::class.java)
        // the header's profile and inquiry icons, each by a finger, open their screens
        for ((icon, page) in listOf(R.id.my_info to ObteroMyInfoFragment::class.java, R.id.cs to CsInquiryFragment::class.java)) {
            touch(obtero.findViewById(icon))
            awaitMain { shadowOf(app).peekNextStartedActivity() != null }
            val side = startedScreen(app, CSActivity::class.java)
            assertTrue(page.isInstance(side.supportFragmentManager.findFragmentById(side.container.id)))
            side.finish()
        }
    }

    @Test
    fun theInquiryFormSendsAnInquiryAboutAnOffer() {
        val form = inquiryForm()
        fillAndSend(form, form.getString(R.string.ns_request_type_savings))

        awaitMain { offers.inquiries.isNotEmpty() }
        val sent = offers.inquiries[0]
        assertEquals("reward", sent["cstype"])
        assertEquals("12", sent["campid"])
        assertEquals(userId, sent["userid"])
        assertEquals("포인트가 들어오지 않았어요", sent["content"])
        // the server took it: the form says so
        awaitMain { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        val done = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(form.getString(R.string.ns_inquiry_done), done.text.toString())
    }

    @Test
    fun anInquiryWithNoTypeIsRefused() {
        val form = inquiryForm()
        fillAndSend(form)
        assertEquals(form.getString(R.string.ns_enter_all), ShadowToast.getTextOfLatestToast())
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(0, offers.inquiries.size)
    }

    /** The inquiry icon's form, about an offer the member took part in. */
    private fun inquiryForm(): RequestActivity {
        offers.addOffer(OfferServer.Offer(12, "퀴즈 풀고 포인트"))
        val offerwall = offerwallFromTheShop()
        offers.credited(userId, 12)

        tapWhenBound { offerwall.findViewById(R.id.iv_inquiry) }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(RequestActivity::class.java.name, opened.component?.className)
        val form = Robolectric.buildActivity(RequestActivity::class.java, opened).setup().get()
        // the offers the member took part in come first (the ad picker lists them)
        awaitMain { form.pendingParams.isNotEmpty() }
        return form
    }

    /** A gallery that gives its pictures no file path, as current phones' pickers do. */
    class PathlessGallery : QueryOnlyProvider() {
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DISPLAY_NAME)).apply { addRow(arrayOf("shot.png")) }
    }

    @Test
    fun aPictureWithNoFilePathLeavesTheInquiryFormOpen() {
        Robolectric.setupContentProvider(PathlessGallery::class.java, MediaStore.AUTHORITY)
        val form = inquiryForm()
        tapWhenBound { form.findViewById(R.id.iv_attach) }
        // the offerwall's start of the form comes first in the record of started screens
        val pick = generateSequence { shadowOf(form).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_PICK }
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/picker/0/7")))
        assertFalse(form.isFinishing)
    }

    @Test
    fun anInquiryWaitsForConsent() {
        val form = inquiryForm()
        fill(form, form.getString(R.string.ns_request_type_savings))
        // 동의 unticked: 보내기 takes no finger
        val send = form.findViewById<TextView>(R.id.tv_positive)
        assertFalse(send.isEnabled)
        touch(form.findViewById(R.id.cb_agree))
        awaitMain { send.isEnabled }
        touch(send)
        awaitMain { offers.inquiries.isNotEmpty() }
        assertEquals("포인트가 들어오지 않았어요", offers.inquiries.single()["content"])
    }

    /** Picks the request [type] (if any) and the offer and fills the rest of the form, 동의 left unticked. */
    private fun fill(form: RequestActivity, type: String?) {
        type?.let { form.findViewById<View>(R.id.ll_request_type).performClick(); pick(it) }
        form.findViewById<View>(R.id.ll_ad_select).performClick()
        pick("퀴즈 풀고 포인트")
        form.findViewById<EditText>(R.id.et_name).setText("홍길동")
        form.findViewById<EditText>(R.id.et_phone_number).setText("01055556666")
        form.findViewById<EditText>(R.id.et_email).setText("walker@mail.example")
        form.findViewById<EditText>(R.id.et_input_inquiry).setText("포인트가 들어오지 않았어요")
    }

    /** Fills the form, ticks 동의, then sends it. */
    private fun fillAndSend(form: RequestActivity, type: String? = null) {
        fill(form, type)
        form.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        form.findViewById<TextView>(R.id.tv_positive).performClick()
    }

    @Test
    fun anInstallOfferIsCheckedOnceItsAppIsInstalled() {
        offers.addOffer(OfferServer.Offer(13, "걷기 게임 설치하기", type = 2, flowType = 2, packageName = "com.example.walkgame"))
        val offerwall = offerwallFromTheShop()
        val list = offerwall.findViewById<RecyclerView>(R.id.rv_list)
        awaitMain { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.ll_native).performClick()
        awaitMain { offers.joins.isNotEmpty() && shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("https://landing.offer.example/13", shadowOf(app).nextStartedActivity.dataString)
        offers.complete(userId, 13)
        val done = offerwall.getString(R.string.ns_participation_complete)

        // another app's install is not the offer's: nothing is asked
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")))
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
            Thread.sleep(30)
        }
        assertNotEquals(done, ShadowToast.getTextOfLatestToast())

        // the offer's app arrives: the state polls see it done
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.walkgame")))
        awaitScreen { done == ShadowToast.getTextOfLatestToast() }
    }

    @Test
    fun twoQuickJoinsBothReachTheServer() {
        offers.addOffer(OfferServer.Offer(14, "계단 오르기 퀴즈"))
        offers.addOffer(OfferServer.Offer(15, "걷기 챌린지 참여"))
        val offerwall = offerwallFromTheShop()
        val list = offerwall.findViewById<RecyclerView>(R.id.rv_list)
        awaitMain { list.childCount > 1 }
        fun join(title: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_name).text == title }.findViewById<View>(R.id.ll_native).performClick()
        // each join's answer opens the offer's landing page and starts its state polls; the second
        // is tapped once the first page opened (the answers of two joins in flight may come in either order)
        fun joinAndSeeTheLandingPage(title: String, campId: Int) {
            join(title)
            awaitMain { shadowOf(app).peekNextStartedActivity()?.dataString == "https://landing.offer.example/$campId" }
            shadowOf(app).nextStartedActivity
        }
        joinAndSeeTheLandingPage("계단 오르기 퀴즈", 14)
        joinAndSeeTheLandingPage("걷기 챌린지 참여", 15)
        assertEquals(listOf(14, 15), offers.joins.map { it.campId })
        // the second offer is done; its poll says so, and the polls' countdown runs out quietly
        offers.complete(userId, 15)
        // the polls' ticks need the looper's clock, their answers real time: 10 ms of each (any toast
        // shown counts, as the step service toasts too)
        val done = offerwall.getString(R.string.ns_participation_complete)
        val until = System.currentTimeMillis() + 20_000
        var shown = false
        while (!shown && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
            shown = ShadowToast.showedToast(done)
        }
        assertTrue(shown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
    }

    /** Checks the choice labelled [label] in the picker dialog on screen and confirms it. */
    private fun pick(label: String) {
        val dialog = ShadowDialog.getLatestDialog()
        val group = dialog.findViewById<RadioGroup>(R.id.rg_benefits)
        (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { it.text == label }.isChecked = true
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
    }
}
