package app.offerwall

import android.content.Context
import com.dravedor.tracker.ADBCTracker

/**
 * The app's usage events (screens shown, joins, logins, offerwall opens) go to the install
 * attribution tracker. One instance per process: the first screen that needs it creates it and
 * gives it a context (a screen's is held as its application context); start (or initialize) starts
 * the tracker, every other call sends one named event. Without a context nothing happens.
 */
class TrackerManager {
    fun start() {
        context?.let { ADBCTracker.init(it) }
    }

    fun initialize() = start()

    fun track(name: String) {
        context?.let { ADBCTracker.sendEvent(it, name) }
    }

    fun trackEvent(name: String) = track(name)

    fun sendEvent(name: String) = track(name)

    fun sendPageView(name: String) = track(name)

    fun showScreen(name: String) = track(name)

    fun screen(name: String) = track(name)

    companion object {
        var instance: Any? = null

        /** Kept for the whole process, so only the application context of what is given is held. */
        var context: Context? = null
            set(value) {
                field = value?.applicationContext
            }

        /** Other names the callers give the same context. */
        var appContext: Context?
            get() = context
            set(value) {
                context = value
            }

        var activity: Context?
            get() = context
            set(value) {
                context = value
            }
    }
}
