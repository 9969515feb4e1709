package app.home

import kotlin.Function1
import app.api.ErrorState
import app.api.OneShotEvent
import app.data.model.MissionCardResponse
import app.permission3.BaseFragment
import com.wajahatkarim3.easyflipview.EasyFlipView
import com.wajahatkarim3.easyflipview.EasyFlipView.FlipState
import kotlin.jvm.internal.Lambda

/**
 * Callbacks of [CardFlipFragment]; [kind] picks the one that runs: 0 shows an
 * error message, 1 turns the card over when its front side is shown, any other
 * value handles a confirmation result.
 */
class CardViewHandler(
    val owner: CardFlipFragment,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(param1: Any?): Any? {
        when (kind) {
            0 -> {
                // Each branch casts the argument to the type its kind expects; a mismatch throws
                // ClassCastException.
                val error = param1 as ErrorState
                BaseFragment.showConfirmDialog(owner, error.message, null)
            }
            1 -> {
                param1 as MissionCardResponse
                val view: EasyFlipView? = owner.flipView
                // Flips only from the front side, so a later response never turns a card that is
                // already showing its back.
                if (view != null && FlipState.FRONT_SIDE === view.getCurrentFlipState()) {
                    view.flipTheView()
                }
            }
            else -> {
                // Only a true result publishes the confirm event and closes the fragment; false
                // does nothing.
                if (param1 as Boolean) {
                    owner.sharedViewModel().confirmEvent.setValue(OneShotEvent(true))
                    owner.finish(false)
                }
            }
        }
        return Unit
    }
}
