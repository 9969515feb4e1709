package app.steps2

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

// Loads the repository result and logs it; on failure keeps the error text in statusMessage and logs it.
internal suspend fun StepManager.postRepository() {
    try {
        val result = repository.loadResult()
        if (result != null) {
            Timber.tag(TAG)
            result.toString()
            Timber.d(null as String?)
        }
    } catch (ex: Exception) {
        if (ex is CancellationException) throw ex
        // Reset on every failure; the message is appended only when non-null and non-empty.
        statusMessage = "post exception - "
        val msg = ex.message
        if (msg != null && msg.length != 0) {
            statusMessage = statusMessage + msg
        }
        Timber.tag(TAG)
        ex.message
        Timber.e(null as String?)
    }
}
