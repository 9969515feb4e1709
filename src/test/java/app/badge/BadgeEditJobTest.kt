package app.badge

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.closePopupsInFrontOf
import app.api.openMainScreen
import app.databinding.BadgePopupBinding
import app.dialog.BadgeDialogFragment
import app.api.awaitMain
import app.api.awaitScreen
import app.api.confirmDialog
import app.api.cutTexts
import app.api.awaitDialog
import app.api.shownTexts
import app.api.myPageList
import app.api.openMyPage
import app.api.shownFragment
import app.api.signUp
import app.api.startAppServer
import app.api.findText
import app.api.tapWhenBound
import app.data.model.Badge
import app.data.model.Challenge
import app.data.model.FinishType
import app.data.model.RoomAction
import app.data.model.StatisticKind
import app.databinding.BadgeBinding
import app.databinding.MyBadgeBinding
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ReplacementServer

/**
 * Choosing the badges shown, from my page: the badge page's toolbar setting opens the edit, a tap
 * on an earned badge picks it, saving sends the choice to the server, and the confirm dialog goes
 * back to the badge page.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the placeholder layouts stack every view of a screen in one column.
@Config(application = Run2GatherApplication::class, qualifiers = "w360dp-h1600dp")
class BadgeEditJobTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = startAppServer(app)
        runBlocking {
            val repository = appRepository(app)
            repository.signUp("01012345678", "runner")
            // a joined challenge earns the challenger badge
            val open = repository.getChallengeList(RoomAction.NEW, StatisticKind.DATE, FinishType.FINISH_ALL, 1, 20)
            val challenge = open.items.filterIsInstance<Challenge>().first { it.rewardType == "P" }
            assertTrue(repository.joinChallenge(challenge.challengeId, "N", null, null).result)
        }
    }

    @After
    fun tearDown() = server.shutdown()

    /** The badge page from my page shows each kind's section with its badges (the server has one of each). */
    @Test
    fun theBadgePageShowsEachKindsBadges() {
        val page = openMyPage(app)
        tapWhenBound { page.myPageList().firstButton }
        awaitScreen { page.shownFragment() is BadgeFragment }
        for (name in listOf("First 10,000", "Mission done", "First friend", "Challenger", "Top ten")) {
            awaitMain { findText(page.window.decorView, name) != null }
        }
    }

    @Test
    fun aBadgeChosenInTheEditIsShownAndTheEditGoesBack() {
        val page = openMyPage(app)
        tapWhenBound { page.myPageList().firstButton }
        awaitScreen { page.shownFragment() is BadgeFragment }
        // the toolbar's badge setting
        awaitMain { page.model.permission.value?.content == true }
        // a moment later (my page drops a page change right after the last one)
        Thread.sleep(500)
        shadowOf(page).clickMenuItem(R.id.btn_toolbar_badge_setting)
        awaitScreen { page.shownFragment() is BadgeEditFragment }
        val edit = page.shownFragment() as BadgeEditFragment

        // the challenger badge's icon picks it (its row's title names it), and so does the first
        // friend's, a badge not earned yet (the edit offers every badge)
        for (title in listOf("Challenger", "First friend")) {
            awaitMain { findText(page.window.decorView, title) != null }
            var row: View = findText(page.window.decorView, title)!!
            while (DataBindingUtil.findBinding<BadgeBinding>(row) == null) row = row.parent as View
            tapWhenBound { DataBindingUtil.findBinding<BadgeBinding>(row)!!.badgeIcon }
        }
        // the save button says so
        assertEquals(page.getString(R.string.badge_edit_save), (edit.binding as MyBadgeBinding).badgeButton.text.toString())
        tapWhenBound { (edit.binding as MyBadgeBinding).badgeButton }
        // the save is confirmed, and the dialog's button goes back
        val done = page.awaitDialog().requireView()
        awaitMain { shownTexts(done).contains(page.getString(R.string.badge_edit_complete)) }
        page.confirmDialog()
        awaitScreen { page.shownFragment() is BadgeFragment }

        val shown = runBlocking { appRepository(app).requestBadge() }
        val sections = listOf(shown.walkList, shown.missionList, shown.friendList, shown.challengeList, shown.rankList)
        assertEquals(listOf(3, 4), sections.flatMap { it as List<Badge> }.filter { it.displayYn == "Y" }.map { it.id })
    }

    /**
     * A badge earned (the day's mission done) pops up on the main screen: it says a badge came,
     * names it, each text whole, and its confirm button closes it.
     */
    @Test
    // A phone's screen (720x1560 px), its texts measured as drawn: the dialog's width is set by them
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anEarnedBadgePopsUpSayingSoAndItsConfirmClosesIt() {
        runBlocking {
            appRepository(app).setTodayTotalSteps(6000)
            appRepository(app).getHomeData()
            appRepository(app).completeMission()
        }
        val main = openMainScreen()
        val dialogs = main.get().dialogManager
        main.get().closePopupsInFrontOf { (dialogs.shownFragment as? BadgeDialogFragment)?.view != null }
        val popup = dialogs.shownFragment as BadgeDialogFragment
        val binding = popup.binding as BadgePopupBinding
        awaitMain { binding.tvTitle.text.isNotEmpty() }
        val shown = shownTexts(binding.root)
        assertTrue(shown.contains(app.getString(R.string.badge_popup_title)))
        assertTrue(shown.contains(popup.badge!!.name))
        assertTrue(shown.none { it in listOf("제목", "이름", "설명") })
        // and each of its texts reads whole
        assertEquals(listOf<String>(), cutTexts(binding.root))
        // on its own box: the window is transparent, so the root draws an opaque shape (all but its rounded corners)
        val drawn = Bitmap.createBitmap(binding.root.width, binding.root.height, Bitmap.Config.ARGB_8888)
        binding.root.draw(Canvas(drawn))
        val pixels = IntArray(drawn.width * drawn.height).also { drawn.getPixels(it, 0, drawn.width, 0, 0, drawn.width, drawn.height) }
        assertTrue("${pixels.count { Color.alpha(it) < 255 }} of ${pixels.size} px see through", pixels.count { Color.alpha(it) == 255 } >= pixels.size * 0.98)
        assertEquals(app.getString(R.string.action_confirm), binding.btnConfirm.text.toString())
        tapWhenBound { binding.btnConfirm }
        awaitMain { dialogs.shownFragment !== popup }
        main.pause().stop().destroy()
    }
}
