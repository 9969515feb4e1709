package app.home

import app.api.openMainScreen
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.api.appRepository
import app.api.awaitMain
import app.api.awaitScreen
import app.api.findText
import app.api.shownTexts
import app.api.onWindow
import app.api.touch
import android.Manifest
import androidx.databinding.DataBindingUtil
import app.coupon.CouponFragment
import app.databinding.DialogBinding
import app.databinding.HomeAdBinding
import app.dialog.HomeAdDialog
import app.dialog.PermissionDialogFragment
import com.callenia.run2gather.R
import com.gun0912.tedpermission.TedPermissionActivity
import com.gun0912.tedpermission.provider.TedPermissionProvider
import org.robolectric.Robolectric
import app.api.signUp
import app.api.startAppServer
import app.di.PermissionConstants
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.main.MainActivity
import com.callenia.run2gather.worker.AppUsageWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * permission held, the installed-apps report (AppUsageWorker) goes out, and without it home asks for
 * it. Members outside the panel send none.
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

    /**
     * A panel member without the microphone: the day's first home shows the ad sheet, which holds
     * back any other sheet. Once it is closed and the member comes back to home, home asks for the
     * microphone; the sheet's allow asks the system, and granted, the installed-apps report goes out.
     */
    @Test
    // A phone's screen: on the default window the sheet opens collapsed, 허용 below it until a drag opens it whole.
    @Config(qualifiers = "w360dp-h780dp")
    fun aPanelMemberIsAskedForTheMicrophoneBackOnHome() {
        // This member has not granted the microphone (setUp grants it for the report tests).
        shadowOf(app).denyPermissions(*PermissionConstants.audioPermissions)
        // The manifest's TedPermission provider, which asks the system; Robolectric does not create it by itself.
        Robolectric.setupContentProvider(TedPermissionProvider::class.java, "com.callenia.run2gather.tedpermissionprovider")
        runBlocking { assertTrue(appRepository(app).joinPanel("Seoul", "Gangnam", "office", "college", "2", null, "N").result) }
        openHome()
        val screen = main!!.get()
        // The popups in front of the ad sheet (a new badge) are closed by their buttons, then the sheet by its own.
        val closed = HashSet<Any>()
        awaitMain {
            val front = screen.dialogManager.shownFragment
            if (front != null && front.dialog?.isShowing == true && closed.add(front)) touch(findText(front.requireView(), app.getString(R.string.action_confirm))!!)
            (screen.dialogManager.pendingSheet as? HomeAdDialog)?.dialog?.isShowing == true
        }
        val ads = screen.dialogManager.pendingSheet as HomeAdDialog
        touch(DataBindingUtil.getBinding<HomeAdBinding>(ads.requireView())!!.adButton)
        awaitMain { ads.dialog?.isShowing != true }
        // The member looks at the shop a while, then comes back to home, which loads again.
        Thread.sleep(2_500)
        touch(screen.findViewById(R.id.radio_shop))
        awaitScreen { screen.currentFragment is CouponFragment }
        touch(screen.findViewById(R.id.radio_home))
        awaitMain { (screen.dialogManager.pendingSheet as? PermissionDialogFragment)?.dialog?.isShowing == true }
        val sheet = screen.dialogManager.pendingSheet!!.requireView()
        assertTrue(shownTexts(sheet).containsAll(listOf(app.getString(R.string.permission_mic), app.getString(R.string.permission_mic_msg))))
        // It names the microphone on the window, and none of the splash's other permissions.
        assertTrue(onWindow(findText(sheet, app.getString(R.string.permission_mic))!!))
        assertFalse(app.getString(R.string.permission_contact_2) in shownTexts(sheet))
        while (shadowOf(app).nextStartedActivity != null) Unit
        touch(DataBindingUtil.getBinding<DialogBinding>(sheet)!!.positiveButton)
        awaitMain { shadowOf(app).peekNextStartedActivity()?.component?.className == TedPermissionActivity::class.java.name }
        val system = Robolectric.buildActivity(TedPermissionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val request = shadowOf(system).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        system.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        awaitMain { reports().any { it.state.isFinished } }
        assertEquals(WorkInfo.State.SUCCEEDED, reports().first().state)
    }
}
