package app.analytics

import timber.log.Timber

/**
 * The screen views the event screens report to the attribution service (Airbridge), with the
 * member they were shown to (null before sign-in). That SDK is not served, so the view is only
 * logged.
 */
object AirbridgeLogger {
    fun logScreen(screen: String, memberId: String?) {
        Timber.tag("AirbridgeLogger").d("screen %s member %s", screen, memberId)
    }
}
