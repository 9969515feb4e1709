package app.panel.ui

import app.api.OneShotEvent
import com.callenia.run2gather.ui.panel.PanelJoinViewModel

/**
 * The panel join check of the intro page: the server's panel info answers whether the user may
 * join. Every answer is reported (joinResult); a refusal (result false, e.g. 1301 rejoin too
 * soon or 1304 outside the panel's age and gender) goes to the intro page's dialog.
 */
class PanelJoinCheckJob(private val model: PanelJoinViewModel) {
    suspend fun run() {
        try {
            val response = model.repository.fetchPanelInfo()
            model.joinResult.value = OneShotEvent(response)
            if (response.result) {
                model.checkNeeded.value = false
            } else {
                model.showCheckResult(response)
            }
        } catch (e: Exception) {
            model.postError(e.message)
        }
    }
}
