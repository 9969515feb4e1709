/*
 * Connects a producer scope to a controller's tracker: a listener is added under the tracker's
 * lock and gets the current state at once, and it stays registered until the scope closes.
 */
package app.flow2

import androidx.work.Logger as AppLogger
import app.tracker.TRACKER_TAG
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun <T> ProducerScope<T>.stateObserverCoroutine(controller: StateController) {
    val listener = ControllerStateListener(controller, this)
    val tracker = controller.tracker
    synchronized(tracker.lock) {
        if (tracker.listeners.add(listener)) {
            // Tracking starts with the first registered listener
            if (tracker.listeners.size == 1) {
                // The system state is read before startTracking, so the first listener gets a
                // value before any change arrives.
                tracker.currentState = tracker.readSystemState()
                AppLogger.get().debug(TRACKER_TAG, "${tracker.javaClass.simpleName}: initial state = ${tracker.currentState}")
                tracker.startTracking()
            }
            // Only a listener that add actually inserted gets this initial state, and it is
            // delivered while the lock is still held.
            listener.onStateChanged(tracker.currentState)
        }
    }
    awaitClose { controller.tracker.removeListener(listener) }
}
