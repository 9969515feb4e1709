/*
 * Adapts a single-argument function to three PolicyDetailFragment actions chosen by kind, so one
 * class can serve several observers.
 */
package app.ui.policy

import app.api.ErrorState

class PolicyDetailCallback(
    private val fragment: PolicyDetailFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Kind 0 expects a String, kind 1 an ErrorState, and any other kind a Pair of Boolean and
        // String; a mismatched payload throws ClassCastException. Example: kind 2 with Pair(false,
        // "Terms") calls reportEvent("Terms", false).
        when (kind) {
            0 -> {
                val description = p1 as String
                val detailViewModel = fragment.getPolicyDetailViewModel()
                detailViewModel.showDescription(description)
            }
            1 -> {
                val errorState = p1 as ErrorState
                fragment.showConfirmDialog(errorState.message)
            }
            else -> {
                val opState = p1 as Pair<*, *>
                val positive = opState.first as Boolean
                val title = opState.second as String
                if (positive) {
                    fragment.reportScreen(title)
                } else {
                    fragment.reportEvent(title, false)
                }
            }
        }
    }
}
