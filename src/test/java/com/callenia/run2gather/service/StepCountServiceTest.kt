package com.callenia.run2gather.service

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import analytics.NotificationHelper
import app.steps2.ForegroundServiceController
import app.steps2.DateChangeReceiver
import app.steps2.StepManager
import app.data.dto.StepDto
import app.steps.StepRepository
import app.steps.queryAllSteps
import app.api.awaitMain
import com.callenia.run2gather.data.room.StepDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import dagger.hilt.android.EntryPointAccessors
import di.RepositoryEntryPoint
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StepCountServiceTest {

    private val app: Context = ApplicationProvider.getApplicationContext()

    /** Step counter readings 1000, 1002, 1005: the first sets the baseline, the next two make one section of 5 steps. */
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
    fun counterEventsEndAsOneStoredSection() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true)
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val shadowSensors = shadowOf(sensorManager)
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowSensors.addSensor(counter)

        val service = Robolectric.buildService(StepCountService::class.java).create().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shadowSensors.listeners.size)

        for (reading in listOf(1000f, 1002f, 1005f)) {
            shadowSensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(counter, floatArrayOf(reading)).setTimestamp(System.nanoTime()).build()
            )
        }
        // DelayedStepInsert waits 2 s on the main thread before it stores the section.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val steps = storedSections()
        assertEquals(1, steps.size)
        assertEquals(5, steps[0].steps)

        // The ongoing notification shows today's count (StepManager posts it from an IO coroutine).
        val notificationManager = shadowOf(app.getSystemService(NotificationManager::class.java))
        awaitMain { notificationManager.allNotifications.any { shadowOf(it).contentTitle?.toString()?.contains("5") == true } }
        service.onDestroy()
    }

    /** Eight accelerometer samples with two peaks 600 ms apart: a phone without a step counter counts two steps. */
    @Test
    fun accelerometerPeaksEndAsAStoredSection() {
        // An acceleration section ended earlier today, so these samples are not the first of a new day.
        val service = twoAccelerometerPeaks(sectionEndedMillisAgo = 60_000L)

        assertEquals(2, StepManager.instance!!.todayStep)
        assertEquals(listOf(2), storedSections().map { it.steps })
        service.onDestroy()
    }

    /** The same two peaks when the last acceleration section ended yesterday: the day's first step counts too. */
    @Test
    fun theFirstAccelerometerStepOfANewDayCounts() {
        val service = twoAccelerometerPeaks(sectionEndedMillisAgo = 86_400_000L)

        assertEquals(2, StepManager.instance!!.todayStep)
        service.onDestroy()
    }

    /** Starts the service on a phone with only an accelerometer and sends eight samples with two peaks 600 ms apart. */
    private fun twoAccelerometerPeaks(sectionEndedMillisAgo: Long): StepCountService {
        val shadowSensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowSensors.addSensor(accelerometer)
        EntryPointAccessors.fromApplication(app, RepositoryEntryPoint::class.java).repository()
            .setAccelerationSectionEndTime(System.currentTimeMillis() - sectionEndedMillisAgo)

        val service = Robolectric.buildService(StepCountService::class.java).create().get()
        shadowOf(Looper.getMainLooper()).idle()

        val start = System.nanoTime()
        val samples = listOf(0 to 9.8f, 100 to 15f, 200 to 9.8f, 300 to 9.8f, 700 to 20f, 800 to 9.8f, 900 to 9.8f, 1000 to 9.8f)
        for ((millis, z) in samples) {
            shadowSensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, z)).setTimestamp(start + millis * 1_000_000L).build()
            )
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return service
    }

    private fun storedSections(): List<StepDto> {
        val db = Room.databaseBuilder(app, StepDatabase::class.java, "run2gather_db").build()
        try {
            return runBlocking {
                val repository = StepRepository(db.stepDao(), db.recordDao(), Dispatchers.IO)
                var rows: List<StepDto>? = null
                for (i in 0 until 50) {
                    rows = repository.queryAllSteps()
                    if (!rows.isNullOrEmpty()) break
                    Thread.sleep(100)
                }
                rows.orEmpty()
            }
        } finally {
            db.close()
        }
    }
}
