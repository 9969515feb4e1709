/*
 * Runs one deferred action per instance, picked by an integer tag. The constructor stores four
 * untyped slots, and run() casts them to the types that the chosen branch needs. It then either
 * hands them to a static helper or runs inline logic: rescheduling work, predicting a button
 * event, or scheduling a transport event. The slots mean nothing on their own, so whoever builds a
 * TaskRunner must put values of the right types in the order that tag's branch reads them. A
 * mismatched type makes run() throw a cast exception, and so does a null in a slot the branch
 * casts as non-null.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.work.impl.WorkDatabase
import app.backends.DecoratingBackend
import app.callback.ScheduleCallback
import androidx.work.Configuration as WorkConfiguration
import app.crash.CrashGuard
import app.ml.PredictionTask
import app.ml.Predictor
import app.news.NewsDetailLoader
import app.persistence.PersistentStore
import app.scheduling.CriticalTask
import app.scheduling.EventScheduler
import app.sdk.EventProcessor
import app.sdk.Sdk
import app.suggest.ButtonClickListener
import app.suggest.FeatureExtractor
import app.suggest.PredictionHistory
import app.transport.TransportContext
import app.transport.TransportEvent
import androidx.work.impl.model.WorkGenerationalId as WorkId
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.d5_2
import com.applovin.impl.gc_2
import com.applovin.impl.la_2
import com.applovin.impl.ma_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.tb_2
import com.applovin.sdk.AppLovinAd
import com.tordano.service.redux.core.Action
import com.tordano.service.redux.core.AsyncStore
import com.tordano.service.redux.core.State
import com.tnkfactory.ad.ServiceCallback
import com.tnkfactory.ad.rwd.api.ServiceTask
import com.tnkfactory.framework.vo.ValueObject
import org.json.JSONObject
import java.util.Locale
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers

/** Runnable that performs one of several deferred actions, chosen by [tag]. */
class TaskRunner(
    @JvmField val staticJob: Any?,
    @JvmField val maybeTask: Any?,
    @JvmField val maybeState: Any?,
    @JvmField val maybeLock: Any?,
    @JvmField val tag: Int
) : Runnable {

    /**
     * Shortcut for tag 3 that moves items into the first slot and shifts the rest along. For
     * example, TaskRunner(owner, request, value, items) is stored as staticJob = items, maybeTask
     * = owner, maybeState = request and maybeLock = value, which is the order branch 3 casts them
     * back in.
     */
    constructor(owner: ma_2?, request: la_2?, value: Any?, items: List<*>?) :
        this(items, owner, request, value, 3)

    /**
     * Each branch reads the same four fields in a different role, so a field's meaning depends
     * entirely on tag.
     */
    override fun run() {
        when (tag) {
            // Tag 0 expects the slots to be a scheduler list, a generational work id, the work
            // configuration and the work database, in that order.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val schedulers = staticJob as List<Scheduler>
                val workId = maybeTask as WorkId
                val configuration = maybeState as WorkConfiguration
                val database = maybeLock as WorkDatabase
                // Every scheduler drops its entry for this work spec id before the shared
                // scheduling pass runs over the same scheduler list.
                for (scheduler in schedulers) {
                    scheduler.cancel(workId.workSpecId)
                }
                Schedulers.schedule(configuration, database, schedulers)
            }

            // The helper branches pass all four slots through in order, each cast as nullable, so
            // a null slot reaches the helper as null instead of failing the cast.
            1 -> {
                d5_2.a(
                    staticJob as d5_2?,
                    maybeTask as com.applovin.impl.adview.a_2?,
                    maybeState as Activity?,
                    maybeLock as String?
                )
            }
            2 -> {
                gc_2.z(
                    staticJob as AppLovinAdViewEventListener?,
                    maybeTask as AppLovinAd?,
                    maybeState as AppLovinAdView?,
                    maybeLock as AppLovinAdViewDisplayErrorCode?
                )
            }
            3 -> {
                // Here the slot order differs from the call order: the items list stored in
                // staticJob becomes the last argument.
                ma_2.a(maybeTask as ma_2?, maybeState as la_2?, maybeLock, staticJob as List<*>?)
            }
            4 -> {
                ImageViewUtils.h(
                    staticJob as com.applovin.impl.sdk.j_2?,
                    maybeTask as String?,
                    maybeState as ImageView?,
                    maybeLock as Uri?
                )
            }
            5 -> {
                val owner = staticJob as tb_2?
                val group = maybeTask as ViewGroup?
                tb_2.d(owner, maybeState as Context?, maybeLock as AppLovinFullscreenAdViewObserver?, group)
            }
            6 -> {
                com.applovin.impl.v_2.a(
                    staticJob as com.applovin.impl.v_2?,
                    maybeTask as com.applovin.impl.v_2.b_2?,
                    maybeState as String?,
                    maybeLock as String?
                )
            }
            // Tag 7 needs non-null view data, button text, listener and path id, because these
            // casts reject null.
            7 -> {
                val viewData = staticJob as JSONObject
                val buttonText = maybeTask as String
                val listener = maybeState as ButtonClickListener
                val pathId = maybeLock as String
                // While CrashGuard reports ButtonClickListener as crashing, the whole prediction
                // path is skipped.
                if (!CrashGuard.isCrashing(ButtonClickListener::class.java)) {
                    try {
                        try {
                            val appName = NewsDetailLoader.getAppName(Sdk.getApplicationContext())
                            // If no app name is found, the !! throws, and the inner catch drops it
                            // like any other Exception.
                            val appNameLower = appName!!.lowercase(Locale.getDefault())
                            val denseFeatures = FeatureExtractor.denseFeatures(appNameLower, viewData)
                            val textFeature =
                                FeatureExtractor.textFeature(buttonText, listener.activityName, appNameLower)
                            // Without dense features no prediction is made and nothing is
                            // recorded.
                            if (denseFeatures != null) {
                                val predictions = Predictor.predict(
                                    PredictionTask.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(denseFeatures),
                                    arrayOf(textFeature)
                                )
                                if (predictions != null) {
                                    // Only one feature row was passed, so the first result is the
                                    // prediction for this click.
                                    val predictedEvent = predictions[0]
                                    PredictionHistory.addPrediction(pathId, predictedEvent)
                                    // Every prediction goes into the history under pathId, but an
                                    // "other" result is not sent on for processing.
                                    if (predictedEvent != "other") {
                                        EventProcessor.processPredictedResult(predictedEvent, buttonText, denseFeatures)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        // Only non-Exception throwables reach this point, because the inner catch
                        // has already taken every Exception.
                        CrashGuard.handleThrowable(ButtonClickListener::class.java, e)
                    }
                }
            }
            // Tag 8 expects the slots to be an event scheduler, a transport context, a schedule
            // callback and a transport event.
            8 -> {
                val scheduler = staticJob as EventScheduler
                val context = maybeTask as TransportContext
                val callback = maybeState as ScheduleCallback
                val event = maybeLock as TransportEvent
                val logger = EventScheduler.LOGGER
                try {
                    val backend = scheduler.backendRegistry.get(context.backendName)
                    // An unregistered backend name is reported to the callback as an
                    // IllegalArgumentException carrying the same message that was logged.
                    if (backend == null) {
                        val message = String.format("Transport backend '%s' is not registered", context.backendName)
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The event is decorated by its backend before the critical section stores
                        // it, and the registry entry is assumed to be a DecoratingBackend.
                        val decorated = (backend as DecoratingBackend).decorate(event)
                        val section = CriticalTask(0, scheduler, context, decorated)
                        (scheduler.guard as PersistentStore).runCriticalSection(section)
                        // A null callback argument signals success, and it is sent only after the
                        // critical section returns without throwing.
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Any Exception from lookup, decoration or the critical section is logged and
                    // then given to the callback.
                    logger.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                }
            }
            // The store call receives the slots as store, two states and an action, in that order.
            9 -> {
                AsyncStore.b(staticJob as AsyncStore?, maybeTask as State?, maybeState as State?, maybeLock as Action?)
            }
            else -> {
                // Any tag outside 0 through 9, negative values included, falls through to this
                // branch.
                ServiceTask.a(
                    staticJob as ServiceCallback?,
                    maybeTask as Context?,
                    maybeState as ValueObject?,
                    maybeLock as kotlin.jvm.internal.z_2?
                )
            }
        }
    }
}
