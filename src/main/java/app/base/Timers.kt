@file:JvmName("Timers")

package app.base

import java.util.Timer
import java.util.TimerTask

/**
 * Runs [task] once, [delayMs] ms from now, on a new Timer's own background thread, then cancels
 * that Timer so its thread ends instead of lingering after the one run.
 */
fun scheduleOnce(task: Runnable, delayMs: Long) {
    val timer = Timer()
    timer.schedule(object : TimerTask() {
        override fun run() {
            try {
                task.run()
            } finally {
                timer.cancel()
            }
        }
    }, delayMs)
}
