/*
 * Submits the view model's current badge groups through the repository, bracketing the call with a
 * busy flag for "postBadgeEdit()". On success it refreshes the checked states and emits a one-shot
 * editCompleted event. Failures post an error unless the result code is "9999".
 */
package app.badge

import app.api.OneShotEvent
import com.callenia.run2gather.ui.my.badge.BadgeViewModel
import timber.log.Timber

class PostBadgeEditTask(private val badgeModel: BadgeViewModel) {

    suspend fun run() {
        try {
            badgeModel.postResult("postBadgeEdit()", true)
            // With no value, !! throws, and the catch below reports that through postError.
            val request = badgeModel.badgeGroups.value!!
            val result = badgeModel.repository.postBadgeEdit(request)

            badgeModel.postResult("postBadgeEdit()", false)

            if (result.result) {
                badgeModel.updateCheckedStates(true)
                badgeModel.editCompleted.value = OneShotEvent(result.result)
            } else {
                if (result.resultCode != "9999")
                    badgeModel.postError()
            }
        } catch (e: Exception) {
            Timber.tag(badgeModel.tag)
            e.message
            Timber.e(null, *arrayOfNulls<Any>(0))
            badgeModel.postError(e.message)
        }
    }
}
