/*
 * Checks AppUsageWorker through WorkManager against one replacement server shared by the class,
 * started in BeforeClass and shut down in AfterClass. Each test installs packages into
 * Robolectric's package manager, enqueues the worker and reads the state it finishes in. It
 * succeeds for a signed-up member and fails without one.
 */
package com.callenia.run2gather.worker

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.api.awaitMain
import app.api.signUp
import app.api.startWorkManager
import dagger.hilt.android.EntryPointAccessors
import di.RepositoryEntryPoint
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppUsageWorkerTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    companion object {
        private lateinit var server: ReplacementServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ReplacementServer.startForApp()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.shutdown()
    }

    /**
     * The ApplicationInfo carries the same package name, so the package is listed with its
     * application data.
     */
    private fun install(packageName: String) {
        val info = PackageInfo()
        info.packageName = packageName
        info.applicationInfo = ApplicationInfo().also { it.packageName = packageName; it.name = packageName }
        shadowOf(app.packageManager).installPackage(info)
    }

    /** Runs the worker as WorkManager does and returns the state it ends in. */
    private fun runWorker(): WorkInfo.State {
        // WorkManager is started before getInstance is called on the next lines.
        startWorkManager(app)
        val request = OneTimeWorkRequest.Builder(AppUsageWorker::class.java).build()
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        // isFinished holds for SUCCEEDED, FAILED and CANCELLED, so the wait ends whichever way the
        // work goes.
        awaitMain { workManager.getWorkInfoById(request.id).get(1, TimeUnit.SECONDS)?.state?.isFinished == true }
        return workManager.getWorkInfoById(request.id).get(1, TimeUnit.SECONDS)!!.state
    }

    /** A signed-in member's installed apps reach the server, which takes them: the work succeeds. */
    @Test
    fun theWorkerSendsTheInstalledAppsToTheServer() {
        // The repository comes from the Hilt entry point, so the member is signed up in the same
        // repository the worker uses.
        val repository = EntryPointAccessors.fromApplication(app, RepositoryEntryPoint::class.java).repository()
        runBlocking { repository.signUp("01077705678", "appwalker") }
        install("kr.walkers.pedometer")
        install("com.android.settings.extra")

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker())
    }

    /** Without a log-in the server refuses the list (401): the work fails, it does not report success. */
    @Test
    fun withoutALogInTheWorkFails() {
        // No signUp here, so the worker runs with no member logged in.
        install("kr.walkers.pedometer")

        assertEquals(WorkInfo.State.FAILED, runWorker())
    }
}
