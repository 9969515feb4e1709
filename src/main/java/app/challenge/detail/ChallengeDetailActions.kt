/*
 * Adapts the fragment's handlers to one callback type, so each observer can be a
 * ChallengeDetailActions fixed to a single case.
 */
package app.challenge.detail

import app.api.MessageEvent

/**
 * Forwards the events observed by [ChallengeDetailFragment] to the handler picked by [caseIndex].
 */
class ChallengeDetailActions(
    private val fragment: ChallengeDetailFragment,
    private val caseIndex: Int
) : (Any) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: kotlin.Any) {
        // The index is fixed at construction; values outside 0 to 6 drop the event, and a payload
        // of the wrong type throws ClassCastException at its cast.
        when (this.caseIndex) {
            0 -> {
                fragment.onConfirmed(p0 as Boolean)
            }

            1 -> {
                fragment.onJoinRequested(p0 as Boolean)
            }

            2 -> {
                fragment.onLinkRequested(p0 as Boolean)
            }

            3 -> {
                fragment.onAddressRequested(p0 as Boolean)
            }

            4 -> {
                fragment.onClosed(p0 as Boolean)
            }

            5 -> {
                fragment.onNoticeCount(p0 as MessageEvent)
            }

            6 -> {
                fragment.onAbReport(p0 as Pair<Boolean, String>)
            }

        }
    }
}
