package com.callenia.run2gather.ui.main

import app.api.openMainScreen
import app.api.closeMainScreen
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.awaitDialog
import app.api.awaitMain
import app.api.confirmDialog
import app.api.cutTexts
import app.api.findText
import app.api.signUp
import app.api.startAppServer
import app.api.tapWhenBound
import app.databinding.BadgePopupBinding
import app.dialog.BadgeDialogFragment
import app.dialog.CommonDialog
import app.home.HomeFragment
import app.databinding.DialogBinding2
import com.callenia.run2gather.Run2GatherApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ReplacementServer

/**
 * The main screen asks the server for the app's state when it opens: while the server is under
 * inspection it shows the notice, and the member goes on (confirm) or leaves (close).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class ServerInspectionTest {
    private lateinit var server: ReplacementServer
    private lateinit var main: ActivityController<MainActivity>
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    private companion object {
        const val NOTICE = "Closed for maintenance until 06:00"
    }

    @Before
    fun setUp() {
        server = startAppServer(app)
        runBlocking { appRepository(app).signUp("01012345678", "runner") }
        server.inspection = NOTICE
        main = openMainScreen()
    }

    @After
    fun tearDown() {
        closeMainScreen(main, server)
    }

    /**
     * The notice, once it is in front. The main screen asks for the app's state, and its home tab
     * for the home data, at the same time, and shows one dialog at a time: when the home's answer
     * lands first, its badge popup comes first and the notice waits behind it. So both answers are
     * awaited, and a badge popup in front is closed first, as the member would.
     */
    private fun awaitNotice(): CommonDialog {
        val home = main.get().currentFragment as HomeFragment
        val dialogs = main.get().dialogManager
        awaitMain {
            main.get().mainViewModel.serverInspectionEvent.value != null &&
                home.homeViewModel.homeLoadedEvent.value != null && dialogs.shownFragment?.view != null
        }
        (dialogs.shownFragment as? BadgeDialogFragment)?.let { badge -> tapWhenBound { (badge.binding as BadgePopupBinding).btnConfirm } }
        return main.get().awaitDialog()
    }

    @Test
    // A phone's screen (720x1560 px), its texts measured as drawn: the dialog's width is set by them
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theNoticeShowsAndConfirmGoesOn() {
        val notice = awaitNotice().requireView()
        assertNotNull(findText(notice, NOTICE))
        // The dialog is as wide as its texts need: each reads whole.
        assertEquals(listOf<String>(), cutTexts(notice))
        main.get().confirmDialog()
        awaitMain { main.get().supportFragmentManager.fragments.none { it is CommonDialog } }
        assertFalse(main.get().isFinishing)
    }

    @Test
    fun closeLeavesTheApp() {
        DataBindingUtil.findBinding<DialogBinding2>(awaitNotice().requireView())!!.confirmButton.performClick()
        awaitMain { main.get().isFinishing }
        assertTrue(main.get().isFinishing)
    }
}
