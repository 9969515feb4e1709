/*
 * Handles a reward dialog's event by kind and ignores the DialogType. Kinds 0 to 2 cast the owner
 * to HomeFragment and call reload(4, false). Any other kind casts it to EventSurveyFragment and
 * navigates to the SurveyTitleFragment tag.
 */
package app.home

import app.dialog.DialogType
import app.dialog.EventCallback
import app.event.EventSurveyFragment
import app.event.SurveyTitleFragment
import com.callenia.run2gather.ui.base.BaseFragment

class HomeRewardListener(
    private val owner: BaseFragment<*>,
    private val kind: Int
) : EventCallback {
    override fun onEvent(type: DialogType) { when (kind) {
        0 -> {
            (owner as HomeFragment).homeViewModel.reload(4, false)
        }
        1 -> {
            (owner as HomeFragment).homeViewModel.reload(4, false)
        }
        2 -> { (owner as HomeFragment).homeViewModel.reload(4, false) }
        else -> { (owner as EventSurveyFragment).navigateToTag(SurveyTitleFragment::class.simpleName) }
    } }
}
