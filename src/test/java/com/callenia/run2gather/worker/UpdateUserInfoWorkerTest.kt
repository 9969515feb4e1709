package com.callenia.run2gather.worker

import android.app.Application
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.api.awaitMain
import app.api.signUp
import app.api.startWorkManager
import com.callenia.run2gather.ui.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.EntryPointAccessors
import di.RepositoryEntryPoint
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UpdateUserInfoWorkerTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    companion object {
        private lateinit var server: ReplacementServer

        // Started before the app is, so the app's repository talks to it.
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ReplacementServer.startForApp()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.shutdown()
    }

    /** The worker saves the push token and logs in again with it: the server hands out a new log-in token. */
    @Test
    fun theWorkerSendsThePushTokenToTheServer() {
        val repository = EntryPointAccessors.fromApplication(app, RepositoryEntryPoint::class.java).repository()
        runBlocking { repository.signUp("01077701234", "tokenwalker") }
        // The member form saves its member with an empty phone: only the log-in info keeps the number.
        repository.saveMyInfo(repository.getMyInfo()!!.also { it.phone = "" })
        val firstLogin = repository.getLoginInfo()!!.token

        // What the system does at process start: the manifest's startup provider initialises WorkManager.
        startWorkManager(app, startProvider = false)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.callenia.run2gather.androidx-startup")
        val request = OneTimeWorkRequest.Builder(UpdateUserInfoWorker::class.java).build()
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        awaitMain { workManager.getWorkInfoById(request.id).get(1, TimeUnit.SECONDS)?.state == WorkInfo.State.SUCCEEDED }

        val pushToken = FirebaseMessaging.getInstance().token.result
        awaitMain { repository.getLoginInfo()?.token != firstLogin }
        assertEquals(pushToken, repository.getPushToken())
        assertNotEquals(firstLogin, repository.getLoginInfo()!!.token)
    }

    /** The splash enqueues the worker as it opens: a signed-in member's push token reaches the server. */
    @Test
    fun theSplashEnqueuesTheWorker() {
        val repository = EntryPointAccessors.fromApplication(app, RepositoryEntryPoint::class.java).repository()
        runBlocking { repository.signUp("01077704321", "splashwalker") }
        startWorkManager(app)
        val workManager = WorkManager.getInstance(app)
        fun work() = workManager.getWorkInfosByTag(UpdateUserInfoWorker::class.java.name).get(1, TimeUnit.SECONDS)

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The worker saves the token in the token task's listener, which may run after the work ends.
        awaitMain { work().singleOrNull()?.state == WorkInfo.State.SUCCEEDED && repository.getPushToken() != "" }
        assertEquals(FirebaseMessaging.getInstance().token.result, repository.getPushToken())
    }
}
