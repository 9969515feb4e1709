package app.dialog

import app.logging.Logger

// Confirms the badge and closes the dialog when a callback was given, also when the request fails.
internal suspend fun dismissAfterFetch(fragment: BadgeDialogFragment) {
    try {
        // A null badge returns before any request is sent, and the dialog stays open.
        val badge = fragment.badge ?: return
        val result = fragment.repository.confirmBadge(badge.id, "B")
        Logger.tag(fragment.requestTag).d("$result")
        // Without callbacks, confirming sends the request but never closes the dialog.
        if (fragment.callbacks != null) {
            fragment.dismiss()
        }
    } catch (ex: Exception) {
        if (fragment.callbacks != null) {
            fragment.dismiss()
        }
    }
}
