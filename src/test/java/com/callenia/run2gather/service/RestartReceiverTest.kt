/*
 * Checks what the app does on the boot and package-replaced broadcasts, against a replacement
 * server started once for the whole class. Each test clears the per-process singletons, signs a
 * fresh phone number in through the Hilt-provided repository, sends a broadcast, runs the main
 * looper and then reads the service start it recorded. A signed-up user gets the step service
 * started with the broadcast named in its reason extra, and a user who only logged in gets no
 * start. After an update, sections written to the legacy database turn up in Room and the legacy
 * file is deleted.
 */
package com.callenia.run2gather.service

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import analytics.NotificationHelper
import app.steps2.ForegroundServiceController
import app.steps2.DateChangeReceiver
import app.steps2.StepManager
import analytics.LegacyStepDatabase
import androidx.room.Room
import app.api.signUp
import app.data.dto.StepDto
import app.steps.StepRepository
import app.steps.queryAllSteps
import com.callenia.run2gather.data.room.StepDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.data.model.LoginRun2Gather
import di.RepositoryEntryPoint
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class RestartReceiverTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Logs in through the app's repository; a registered user has also joined. */
    private fun signIn(registered: Boolean) = runBlocking {
        // The repository comes from the application's Hilt graph, so sign-in state lands where the
        // broadcast handling reads it.
        val repository = EntryPointAccessors.fromApplication(app, RepositoryEntryPoint::class.java).repository()
        // The server outlives each test's app: every test is a new member.
        val phone = "010" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        if (registered) {
            // A new member named walker plus the last six digits, for example walker567890.
            repository.signUp(phone, "walker" + phone.takeLast(6))
        } else {
            // Only a login, with no sign-up, and the login must succeed for the test to mean
            // anything.
            assertTrue(repository.loginRun2gather(LoginRun2Gather(phone, repository.getUuid(), "", "")).result)
        }
    }

    companion object {
        private lateinit var server: ReplacementServer

        // Started before the app is, so the app's repository talks to it.
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Kept in the companion so that one server serves every test and is shut down after
            // the last.
            server = ReplacementServer.startForApp()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.shutdown()
    }

    // The step manager, the notification helper and the service controller live once per process;
    // each test here is a new process for the app.
    @Before
    fun newProcess() {
        StepManager.instance = null
        NotificationHelper.instance = null
        ForegroundServiceController.instance = null
        DateChangeReceiver.instance = null
    }

    @Test
    fun bootStartsTheStepServiceForARegisteredUser() {
        signIn(true)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // The broadcast is only queued; idling the main looper lets the receiver run before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // Takes the next recorded service start; this is null if nothing was started, and then the
        // className read fails.
        val started = shadowOf(app).nextStartedService
        assertEquals(StepCountService::class.java.name, started.component?.className)
        assertEquals("BOOT_COMPLETED", started.getStringExtra("reason"))
    }

    @Test
    fun bootLeavesTheServiceStoppedForAnUnregisteredUser() {
        signIn(false)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun anUpdateMovesTheOldStepSectionsIntoRoomAndRestartsTheService() {
        signIn(true)
        // The legacy helper creates its table; use closes the database after the two inserts so
        // the move can open the file.
        LegacyStepDatabase(app).writableDatabase.use { old ->
            old.execSQL("INSERT INTO CalleNia_Steps (s_time, e_time, steps) VALUES (?, ?, ?)", arrayOf<Any>(1_000L, 9_000L, 12))
            old.execSQL("INSERT INTO CalleNia_Steps (s_time, e_time, steps) VALUES (?, ?, ?)", arrayOf<Any>(20_000L, 26_000L, 7))
        }

        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ACTION_MY_PACKAGE_REPLACED", shadowOf(app).nextStartedService.getStringExtra("reason"))

        // Same file name the app uses, so this reads the app's own Room data.
        val db = Room.databaseBuilder(app, StepDatabase::class.java, "run2gather_db").build()
        val rows = runBlocking {
            val repository = StepRepository(db.stepDao(), db.recordDao(), Dispatchers.IO)
            var rows: List<StepDto>? = null
            // Polls up to 50 times at 100 ms, about 5 s, and stops early once both rows are
            // present and the legacy file is gone; otherwise the last rows read are returned and
            // the assertions below fail.
            for (i in 0 until 50) {
                rows = repository.queryAllSteps()
                if (rows?.size == 2 && !app.getDatabasePath("callenia_run2gather_db").exists()) break
                Thread.sleep(100)
            }
            rows
        }
        db.close()
        // Order matters: the section of 12 steps starting at 1_000 comes before the one of 7
        // starting at 20_000.
        assertEquals(listOf(12 to 1_000L, 7 to 20_000L), rows!!.map { it.steps to it.startTimeMillis })
        // The old file is gone, so the next update finds nothing to move.
        assertFalse(app.getDatabasePath("callenia_run2gather_db").exists())
    }
}
