package app.work

import android.content.Context
import androidx.work.WorkManager

/** The app's background work as a whole: a member who leaves (log-out, withdrawal) stops all of it. */
object WorkerHelper {
    @JvmStatic
    fun stopWork(context: Context) {
        WorkManager.getInstance(context).cancelAllWork()
    }
}
