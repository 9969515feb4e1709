package app.settings

import android.app.Activity
import android.content.Context
import androidx.activity.result.k_2
import app.steps2.StepManager

/*
 * What SettingsDelayTask's teardown calls under its own names: the step manager of the process
 * (StepManager.networkMonitor.get(context)), stopped by release(), and the screen navigator's move
 * to log-in (update(clearTask), k_2's role s).
 */

/** StepManager's companion, which hands out the one manager of the process. */
val StepManager.Companion.networkMonitor: StepManager.Companion get() = this

fun StepManager.Companion.get(context: Context): StepManager = getInstance(context)

/** Stops counting: the sensors are let go and the step work is cancelled. */
fun StepManager.release() = stopStep2()

/** Opens log-in (clearTask: as the only screen); the timer thread's call is moved to the main thread. */
fun k_2.update(clearTask: Boolean) = (c as Activity).runOnUiThread { s(clearTask) }
