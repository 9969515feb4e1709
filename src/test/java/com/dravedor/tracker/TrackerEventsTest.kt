package com.dravedor.tracker

import android.Manifest
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.awaitMain
import app.api.awaitScreen
import app.api.shownFragment
import app.api.signUp
import app.api.startAppServer
import app.api.touch
import app.api.findText
import app.api.closeHomePopups
import app.coupon.CouponFragment
import app.offerwall.TrackerManager
import app.offerwall.forgetNStationLaunchers
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import offerserver.OfferServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ReplacementServer
import trackerserver.TrackerServer

/**
 * The install tracker as the main screen starts it: with its manifest's tracker key and a tracker
 * referrer, it verifies with the attribution server and reports the install and the day's open;
 * then the screens' usage events go out with that session (the shop tab, the offerwall it opens).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class, qualifiers = "w360dp-h1600dp")
class TrackerEventsTest {
    private lateinit var server: ReplacementServer
    private lateinit var offers: OfferServer
    private lateinit var tracker: TrackerServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = startAppServer(app)
        offers = OfferServer.startForApp()
        // the attribution server knows the app by the tracker key of its manifest
        tracker = TrackerServer.startForApp(TrackerUtils.getAppKey(app))
        forgetNStationLaunchers()
        // the usage tracker is made once per process by the first screen that needs it
        TrackerManager.instance = null
    }

    @After
    fun tearDown() {
        tracker.shutdown()
        offers.shutdown()
        server.shutdown()
    }

    private fun names() = synchronized(tracker) { tracker.events.map { it.name } }

    @Test
    fun mainScreenReportsTheInstallAndOpenThenTheScreensEvents() {
        // install-time permissions, granted with the install on a device
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // The store's install referrer as the tracker keeps it once read (the store's referrer
        // service is not on this host): a tracker link's click.
        TrackerUtils.a(app, "sender=qtracker&clk_id=c-77&pub_id=p-5", 1_700_000_000L, 1_700_000_100L)
        val repository = appRepository(app)
        runBlocking { repository.signUp("01077778888", "tracked") }
        // The phone certificate of the join gives the member's birth date (the offerwall sends the
        // age); the replacement server's member info has none.
        repository.saveMyInfo(repository.getMyInfo()!!.apply { birth = "19900101" })

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { names().containsAll(listOf("install", "open")) }
        assertEquals(TrackerUtils.getAppKey(app), tracker.verifies[0].getString("pubk"))
        assertNotEquals("", tracker.verifies[0].getString("pubk"))
        assertEquals("c-77", tracker.verifies[0].getString("clk_id"))
        assertEquals(listOf("install", "open"), names())
        assertEquals(TrackerServer.Event("install", "c-77"), tracker.events[0])

        main.closeHomePopups()
        touch(main.findViewById<View>(R.id.radio_shop))
        awaitScreen { main.shownFragment() is CouponFragment }
        awaitMain { "shop" in names() }
        touch(findText((main.shownFragment() as CouponFragment).binding.tabSecond, app.getString(R.string.offerwall_entry_nstation))!!)
        awaitMain { "offerwall_nas" in names() }

        // the next start verifies again, but the install is reported once and the open once a day
        Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitMain { synchronized(tracker) { tracker.verifies.size } == 2 }
        repeat(10) { awaitMain { true }; Thread.sleep(50) }
        assertEquals(1, names().count { it == "install" })
        assertEquals(1, names().count { it == "open" })
    }
}
