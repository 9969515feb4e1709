/*
 * Checks whether the beacon goes out through KTWorker or from StepCountService itself, depending
 * on a stored advertising id and Bluetooth. Before each test, the step singletons are cleared,
 * WorkManager is started and a Timber tree collects every message into logged. Tests then advance
 * the main looper's clock to reach the service's ten-minute round. KTWorker's work is read by its
 * class-name tag, which WorkManager adds to each request.
 */
package com.callenia.run2gather.worker

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import analytics.NotificationHelper
import app.api.awaitMain
import app.api.startWorkManager
import app.steps2.DateChangeReceiver
import app.steps2.ForegroundServiceController
import app.steps2.StepManager
import com.callenia.run2gather.service.StepCountService
import dagger.hilt.android.EntryPointAccessors
import di.RepositoryEntryPoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class KTWorkerTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val workManager get() = WorkManager.getInstance(app)
    /**
     * Guarded by its own lock both when written in log and when read in the tests, because
     * messages may be logged from worker threads.
     */
    private val logged = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            synchronized(logged) { logged += message }
        }
    }

    @Before
    fun newProcess() {
        // The singletons are cleared so that each test builds the service's helpers afresh, as in
        // a new process.
        StepManager.instance = null
        NotificationHelper.instance = null
        ForegroundServiceController.instance = null
        DateChangeReceiver.instance = null
        startWorkManager(app)
        Timber.plant(tree)
    }

    @After
    fun uproot() = Timber.uproot(tree)

    private fun ktWork(): List<WorkInfo> = workManager.getWorkInfosByTag(KTWorker::class.java.name).get(1, TimeUnit.SECONDS)

    /** With no advertising id stored, the service's ten-minute BLE round leaves the beacon to KTWorker, which runs through. */
    @Test
    fun withoutAStoredIdTheServiceEnqueuesKTWorker() {
        val service = Robolectric.buildService(StepCountService::class.java).create().get()
        // At nine minutes the round has not come, so no KTWorker may be queued yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9))
        assertTrue(ktWork().isEmpty())

        // One more minute reaches ten minutes, and the round enqueues the work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        // singleOrNull also requires that exactly one KTWorker was enqueued.
        awaitMain { ktWork().singleOrNull()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, ktWork().single().state)
        service.onDestroy()
    }

    /** A stored id goes out from the service itself: no KTWorker is enqueued. */
    @Test
    fun aStoredIdIsSentWithoutTheWorker() {
        // The id is stored before the service is created, so its first round finds it.
        EntryPointAccessors.fromApplication(app, RepositoryEntryPoint::class.java).repository().setAdvertisingId("ad-id-1")
        val service = Robolectric.buildService(StepCountService::class.java).create().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))

        assertTrue(synchronized(logged) { logged.any { it == "[KT] sendKtBleInfo(startBleJob) ad-id-1" } })
        assertTrue(ktWork().isEmpty())
        service.onDestroy()
    }

    /** The worker sends a stored id as the beacon only while Bluetooth is on. */
    @Test
    fun theWorkerSendsTheStoredIdWhenBluetoothIsOn() {
        EntryPointAccessors.fromApplication(app, RepositoryEntryPoint::class.java).repository().setAdvertisingId("ad-id-2")
        // Enqueues a fresh request on each call and requires it to succeed, whether Bluetooth is
        // on or off.
        fun runWorker() {
            val request = OneTimeWorkRequest.from(KTWorker::class.java)
            workManager.enqueue(request)
            awaitMain { workManager.getWorkInfoById(request.id).get(1, TimeUnit.SECONDS)?.state?.isFinished == true }
            assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.id).get(1, TimeUnit.SECONDS)!!.state)
        }
        val beacon = "[KT] sendBleBeacon(doWork) ad-id-2"

        // The off run comes first: logged only grows, so the beacon's absence can only be checked
        // before the on run.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        runWorker()
        assertTrue(synchronized(logged) { beacon !in logged })

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        runWorker()
        assertTrue(synchronized(logged) { beacon in logged })
    }
}
