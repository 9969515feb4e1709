/*
 * Callback for HomeAdDialog whose action code picks the behaviour: 0 posts the value as a one-shot
 * AdPopup event on the interstitial, and any other code dismisses the dialog when the value is
 * true.
 */
package app.dialog

import app.api.OneShotEvent
import app.data.model.AdPopup
import com.callenia.run2gather.ui.dialog.HomeAdViewModel

class AdPickCallback(
    private val owner: HomeAdDialog,
    private val action: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 ->
                owner.activityViewModel
                    .interstitial.value = OneShotEvent(value as AdPopup)

            else ->
                if (value as Boolean) {
                    owner.dismiss()
                }
        }
    }
}
