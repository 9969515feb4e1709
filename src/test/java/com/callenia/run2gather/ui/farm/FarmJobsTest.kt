package com.callenia.run2gather.ui.farm

import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.awaitMain
import app.api.signUp
import app.api.startWorkManager
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.my.MyPageActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class FarmJobsTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = ReplacementServer.startForApp()
        startWorkManager(app)
        runBlocking { appRepository(app).signUp("01012345678", "farmer") }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun probe() {
        val farm = Robolectric.buildActivity(FarmActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        println("FARM " + farm.getFarmViewModel().farm.value)
    }
}
