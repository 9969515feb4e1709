/*
 * Gathers app-wide helpers in one singleton. It computes the next run time for scheduled work, and
 * lazily builds the shared AdManager and ForegroundServiceController under its own lock, so each
 * is created once and then reused. getAdManager calls loadMediationConfig, which decodes the
 * cached mediation list into AdManager.waitingList, before it hands that list to the AdMob pool.
 * getStepCounter stores the application context that isStepServiceRunning later reads. It also
 * unregisters the date-change receiver, runs a WorkSpec migration, writes View flags by reflection
 * and supplies a flag value.
 */
package ads2

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

import app.ads.AdManager
import app.ads.AdMobManager
import app.ads.AdMobFullController
import app.ads.AdMobRewardManager
import app.ads.PangleAdProvider
import app.ads.RotatingInterstitial
import app.ads.UnityInterstitialAd
import app.analytics.FlagRegistry
import app.analytics.FlagSupplier
import app.database.Database
import logging.LoggerFactory as LogTags
import app.logging.Logger
import app.migration.Migration
import kotlinx.serialization.json.Json

import com.callenia.audio.util.ALog
import com.callenia.run2gather.service.StepCountService
import com.google.android.gms.internal.measurement.v7_2
import com.google.android.gms.internal.measurement.x7_2
import com.google.android.gms.internal.measurement.y7_2

import java.lang.reflect.Field
import java.util.Objects

import app.storage.PreferenceStore
import app.data.model.AdsMediationResponse
import app.steps2.DateChangeReceiver
import app.steps2.ForegroundServiceController

object AppHelper : Migration, FlagSupplier {

    /**
     * Cached reflective handle to View.mViewFlags; it stays null if the lookup failed.
     */
    @JvmField
    var viewFlagsField: Field? = null
    /**
     * Set after the first lookup attempt, whether it succeeded or not, so setViewFlags never
     * retries the reflection.
     */
    @JvmField
    var fetchedViewFlags = false

    /**
     * Returns an absolute time in the units of now, checking cases in order. A periodic spec with
     * an override generation other than Long.MAX_VALUE returns that generation. Otherwise a
     * backoff delay wins, then the periodic schedule, then a one-off now + intervalDuration. When
     * none applies (neither flag is set and now is -1), it returns Long.MAX_VALUE.
     */
    @JvmStatic
    fun computeNextDelay(
        hasBackoffDelay: Boolean,
        runAttemptCount: Int,
        backoffPolicy: Int,
        backoffDelayDuration: Long,
        now: Long,
        initialDelay: Int,
        isPeriodic: Boolean,
        intervalDuration: Long,
        flexInterval: Long,
        nextScheduleTimeOverride: Long,
        nextScheduleTimeOverrideGeneration: Long
    ): Long {
        if (nextScheduleTimeOverrideGeneration != Long.MAX_VALUE && isPeriodic) {
            // Held back to at least 15 minutes after `now` when initialDelay is non-zero.
            if (initialDelay != 0) {
                val earliest = 900000L + now
                if (nextScheduleTimeOverrideGeneration < earliest) {
                    return earliest
                }
            }
            return nextScheduleTimeOverrideGeneration
        }
        var nextSchedule = Long.MAX_VALUE
        if (hasBackoffDelay) {
            // Policy 2 grows linearly and any other value grows exponentially: with
            // backoffDelayDuration 30000 and runAttemptCount 3, linear gives 90000 and exponential
            // gives 30000 × 2² = 120000.
            val delay = if (backoffPolicy == 2) {
                runAttemptCount * backoffDelayDuration
            } else {
                Math.scalb(backoffDelayDuration.toFloat(), runAttemptCount - 1).toLong()
            }
            // Backoff delay is capped at five hours.
            nextSchedule = now + (if (delay > 18000000L) 18000000L else delay)
        } else if (isPeriodic) {
            // With initialDelay 0 the run is one interval after now, shifted by
            // nextScheduleTimeOverride − flexInterval when the two differ; interval 3600000,
            // override 3600000 and flex 900000 give now + 6300000. Otherwise it is now +
            // nextScheduleTimeOverride.
            nextSchedule = if (initialDelay == 0) now + intervalDuration else now + nextScheduleTimeOverride
            if (flexInterval != nextScheduleTimeOverride && initialDelay == 0) {
                nextSchedule += nextScheduleTimeOverride - flexInterval
            }
        } else if (now != -1L) {
            nextSchedule = now + intervalDuration
        }
        return nextSchedule
    }

    @JvmStatic
    fun isStepServiceRunning(): Boolean {
        // Matches by class name against the running services that the ActivityManager reports,
        // using the context that getStepCounter stored.
        val name = StepCountService::class.java.name
        val context = ForegroundServiceController.context
        val systemService = context.getSystemService("activity")
        for (info in (systemService as ActivityManager).getRunningServices(Int.MAX_VALUE)) {
            if (name == info.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Builds the shared AdManager once with double-checked locking; later calls return the cached
     * instance and ignore activity and mainUrl.
     */
    fun getAdManager(activity: Activity?, mainUrl: String): AdManager =
        AdManager.instance ?: synchronized(this) {
            AdManager.instance ?: AdManager().also { manager ->
                AdManager.activity = activity
                AdManager.instance = manager

                val adMob = AdMobManager(mainUrl)

                if (activity != null) {
                    // Refreshes waitingList before AdMob receives it; with no activity, whatever
                    // waitingList already holds is used.
                    loadMediationConfig(activity)
                }

                AdManager.waitingList?.let { list ->
                    adMob.setAdsMediationList(list, false)
                }

                manager.sparePool = adMob
                manager.missionPool = AdMobFullController(mainUrl)
                manager.rewardPool = AdMobRewardManager(mainUrl)
                manager.panglePool = UnityInterstitialAd()
                manager.videoPool = PangleAdProvider()
                manager.applovinPool = RotatingInterstitial()

                LogTags.tag("example.ADMob")
                Logger.info(arrayOf<Any>())
            }
        }

    /** The main screen's name for getAdManager: the manager for the member id ("none" before login). */
    fun create(activity: Activity?, memberId: String): AdManager = getAdManager(activity, memberId)

    fun getStepCounter(_context: Context): ForegroundServiceController {
        val context = _context
        // Uses the same create-once pattern as getAdManager, but keeps only the application
        // context; the prepared Intent targets StepCountService.
        return ForegroundServiceController.instance ?: synchronized(this) {
            ForegroundServiceController.instance ?: ForegroundServiceController().also { controller ->
                ForegroundServiceController.context = context.applicationContext
                ForegroundServiceController.intent = Intent(
                    ForegroundServiceController.context,
                    StepCountService::class.java
                )
                ForegroundServiceController.instance = controller
            }
        }
    }

    private val mediationJson = Json { ignoreUnknownKeys = true }

    /** Decodes the mediation list cached under "adsMediation", skipping keys the app doesn't know. AdMob and the ad activities read it through here too. */
    @JvmStatic
    fun decodeMediation(json: String): AdsMediationResponse = mediationJson.decodeFromString(AdsMediationResponse.serializer(), json)

    @JvmStatic
    fun loadMediationConfig(context: Context) {
        if (AdManager.storage == null) {
            AdManager.storage = PreferenceStore(context, "com.callenia.run2gather.SharedPreferencesCache")
        }
        val adsMediation = AdManager.storage?.getString("adsMediation")
        LogTags.tag("example.AdMobManager")
        Logger.debug(arrayOf<Any>())
        try {
            val response: AdsMediationResponse? =
                adsMediation?.let { decodeMediation(it) }

            AdManager.waitingList = response?.items

            LogTags.tag("example.AdMobManager")
            Objects.toString(AdManager.waitingList)
            Logger.debug(arrayOf<Any>())

        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun unregisterDateReceiver(context: Context?) {
        if (context != null) {
            val helper = DateChangeReceiver.helper
            val receiver = DateChangeReceiver.instance
            if (receiver != null) {
                ALog.d(helper.javaClass.simpleName, "::unregisterDateChangeReceiver()", true)
                context.unregisterReceiver(receiver)
            }
            DateChangeReceiver.instance = null
        }
    }

    /**
     * Changes last_enqueue_time from 0 to -1; rows with other values are untouched.
     */
    override fun migrate(db: Database) {
        db.execute("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
    }

    /**
     * Replaces bits 2 and 3 of the view's flags and keeps the rest: an old value of 0x1D with
     * viewFlags 0x4 gives (0x1D and not 0xC) or 0x4 = 0x15. Any other bits in viewFlags are ORed
     * in too. Nothing happens when the field was not found.
     */
    fun setViewFlags(viewFlags: Int, view: View?) {
        if (!fetchedViewFlags) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (t: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            fetchedViewFlags = true
        }
        viewFlagsField?.let { field ->
            try {
                val oldViewFlags: Int = field.getInt(view)
                field.setInt(view, viewFlags or (oldViewFlags and 0xc.inv()))
            } catch (t: IllegalAccessException) {
                // Ignore
            }
        }

    }

    override fun getFlag(): Any {
        FlagRegistry.flags
        v7_2.c.get() as y7_2 as x7_2
        return x7_2.r.a() as Long
    }
}
