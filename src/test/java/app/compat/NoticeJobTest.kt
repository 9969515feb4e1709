package app.compat

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.startAppServer
import app.api.awaitScreen
import app.api.findText
import app.api.hasTheRoom
import app.api.onWindow
import app.api.shownPlaceholders
import app.api.shownFragment
import app.api.signUp
import app.api.tapText
import app.api.tapWhenBound
import app.api.toolbarTitle
import app.databinding.NoticeItemBinding
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.main.MainActivity
import com.callenia.run2gather.ui.notice.NoticeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * The notices job from the main screen: the toolbar's notice button opens the notices, whose list
 * shows the server's app notices; a tapped notice opens its page with its text.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the placeholder layouts stack every view of a screen in one column.
@Config(application = Run2GatherApplication::class, qualifiers = "w360dp-h1600dp")
class NoticeJobTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = startAppServer(app)
        runBlocking { appRepository(app).signUp("01012345678", "runner") }
    }

    @After
    fun tearDown() = server.shutdown()

    /** The notices as the main screen's toolbar button opens them. */
    private fun openNotices(): NoticeActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapWhenBound { main.findViewById<View>(R.id.btn_toolbar_notice) }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NoticeActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(NoticeActivity::class.java, intent).setup().get()
    }

    /** A panel member sees the panel's tab beside the app's, and it shows the panel's notices. */
    @Test
    fun aPanelMemberReadsThePanelNotices() {
        runBlocking { assertTrue(appRepository(app).joinPanel("Seoul", "Gangnam", "office", "college", "2", null, "N").result) }
        val notices = openNotices()
        awaitScreen { findText(notices.window.decorView, "Shop opening") != null }
        // the panel's tab lies whole on the window, where a finger reaches it
        awaitScreen { findText(notices.window.decorView, notices.getString(R.string.notice_tab_panel))?.let(::onWindow) == true }
        notices.tapText(notices.getString(R.string.notice_tab_panel))
        awaitScreen { findText(notices.window.decorView, "Panel survey") != null && findText(notices.window.decorView, "Shop opening") == null }
    }

    @Test
    fun aNoticeTappedInTheListOpensItsText() {
        val notices = openNotices()
        awaitScreen { notices.shownFragment() is NoticeFragment && findText(notices.window.decorView, "Shop opening") != null }
        // the toolbar names the list, then the notice's page
        awaitScreen { notices.toolbarTitle() == notices.getString(R.string.notice_title) }
        // the list shows its notices and no "nothing here" word under them
        assertEquals(listOf<String>(), shownPlaceholders(notices.window.decorView))
        // the list has the page's room under the tabs
        val page = notices.shownFragment()!!.requireView()
        assertTrue(hasTheRoom(page, DataBindingUtil.getBinding<app.databinding.FragmentNoticeBinding>(page)!!.viewRecycler))
        // the type tabs say what they show: the FAQ tab shows the questions, the app's tab its notices
        assertNotNull(findText(notices.window.decorView, notices.getString(R.string.notice_tab_app)))
        // each row shows its kind: an app notice reads as a notice, with the megaphone; a question has the question icon
        val row = { title: String -> DataBindingUtil.findBinding<NoticeItemBinding>(findText(notices.window.decorView, title)!!)!! }
        assertEquals(notices.getString(R.string.notice_type_notification), row("Shop opening").contentText.text.toString())
        assertEquals(R.drawable.icon_megaphone_40_px, shadowOf(row("Shop opening").iconView.drawable).createdFromResId)
        notices.tapText(notices.getString(R.string.notice_tab_faq))
        awaitScreen { findText(notices.window.decorView, "How are steps counted?") != null && findText(notices.window.decorView, "Shop opening") == null }
        assertEquals(R.drawable.icon_faq_40px, shadowOf(row("How are steps counted?").iconView.drawable).createdFromResId)
        notices.tapText(notices.getString(R.string.notice_tab_app))
        awaitScreen { findText(notices.window.decorView, "Shop opening") != null }
        // a notice row opens through its detail button, a moment after the list came (the screen
        // drops a page change within a second of the last one)
        Thread.sleep(1000)
        // the row's button says it opens the notice
        assertEquals(notices.getString(R.string.notice_detail), DataBindingUtil.findBinding<NoticeItemBinding>(findText(notices.window.decorView, "Shop opening")!!)!!.detailButton.text.toString())
        tapWhenBound { DataBindingUtil.findBinding<NoticeItemBinding>(findText(notices.window.decorView, "Shop opening")!!)!!.detailButton }
        awaitScreen { notices.shownFragment() is NoticeDetailFragment }
        awaitScreen { findText(notices.window.decorView, "The coupon shop is open.") != null }
        awaitScreen { notices.toolbarTitle() == notices.getString(R.string.notice_detail_title) }
    }
}
