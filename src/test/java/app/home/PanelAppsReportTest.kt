package app.home

import app.api.openMainScreen
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.api.appRepository
import app.api.awaitMain
import app.api.signUp
import app.api.startAppServer
import app.di.PermissionConstants
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.main.MainActivity
import com.callenia.run2gather.worker.AppUsageWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.ReplacementServer

/**
 * The home tab checks a panel member's recording permission each time its data load; with the
 * permission held, the installed-apps report (AppUsageWorker) goes out. Members outside the panel
 * send none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class PanelAppsReportTest {
    private lateinit var server: ReplacementServer
    private var main: ActivityController<MainActivity>? = null
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = startAppServer(app)
        shadowOf(app).grantPermissions(*PermissionConstants.audioPermissions)
        runBlocking { appRepository(app).signUp("01012345678", "runner") }
    }

    @After
    fun tearDown() {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        main?.pause()?.stop()?.destroy()
        server.shutdown()
    }

    private fun reports(): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosByTag(AppUsageWorker::class.java.name).get()

    private fun openHome(): HomeFragment {
        main = openMainScreen()
        val home = main!!.get().currentFragment as HomeFragment
        awaitMain { home.viewModel.homeData.value != null }
        return home
    }

    @Test
    fun aPanelMembersHomeSendsTheInstalledApps() {
        runBlocking { assertTrue(appRepository(app).joinPanel("Seoul", "Gangnam", "office", "college", "2", null, "N").result) }
        openHome()
        awaitMain { reports().any { it.state.isFinished } }
        assertEquals(WorkInfo.State.SUCCEEDED, reports().first().state)
    }

    @Test
    fun aMemberOutsideThePanelSendsNone() {
        val home = openHome()
        awaitMain { home.viewModel.listItems.value != null }
        assertTrue(reports().isEmpty())
    }
}
