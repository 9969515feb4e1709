/*
 * Turns SurveyViewModel events into work on EventSurveyFragment, with the kind fixed at
 * construction choosing the branch for every message. Each message arrives as Any and is cast to
 * the type that branch expects, so pairing a kind with a stream of another type throws
 * ClassCastException. Kinds 0 to 2 refresh rows of the survey adapter, 3 shows the error text in a
 * confirm dialog, 4 queues the completion sheet on success, and any other kind reports a screen or
 * an event according to a loading flag.
 */
package app.event

import app.api.ErrorState
import app.dialog.CompleteDialog
import app.dialog.DialogType
import app.home.HomeRewardListener
import app.databinding.SurveyBinding2
import com.callenia.run2gather.R
import logger.Logger2

class SurveyObserver(
    private val fragment: EventSurveyFragment,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(msg: Any) {
        when (kind) {
            0 -> { // progressStateLiveData
                Logger2.tag(fragment.logTag).debug()
                (fragment.binding!! as SurveyBinding2).let {
                    val progressState = msg as Int

                    // A state of -1 refreshes row 0; any other value is used as the row index.
                    // Both notifies are posted, so they run from the RecyclerView's message queue,
                    // not inside the LiveData dispatch.
                    if (progressState == -1) {
                        it.mRecyclerView.post {
                            it.mRecyclerView.adapter?.notifyItemChanged(0)
                        }
                    } else {
                        it.mRecyclerView.post {
                            it.adapter!!.notifyItemChanged(progressState)
                        }
                    }
                }
            }
            1 -> { // canSubmitLiveData
                onItemChanged(position = msg as Int)
            }
            2 -> { // selectedIndexLiveData
                dispatchUpdate(itemPositionRange = msg as Pair<Int, Int>)
            }
            3 -> { // messageLiveData
                fragment.showConfirmDialog((msg as ErrorState).message)
            }
            4 -> { // mutableIsEntered
                val isSuccess = msg as Boolean

                if (isSuccess) {
                    // The sheet is queued only when selectedIndex holds a value; the points shown
                    // fall back to 0 when totalStepsLiveData is empty.
                    fragment.getSurveyViewModel().selectedIndex.value?.let {
                        fragment.dialogManager.enqueueSheet(
                            CompleteDialog(
                                type = DialogType.SURVEY_SUBMISSION,
                                points = fragment.getSurveyViewModel().totalStepsLiveData.value ?: 0,
                                text = fragment.getString(R.string.panel_popup_complete_survey),
                                showPoints = true,
                                listener = HomeRewardListener(fragment, 3),
                            ),
                        )
                        fragment.dialogManager.dismissAll(true)
                    }
                }
            }
            else -> { // titleLiveData: (로딩 여부, 요청 이름)
                // The first value is the loading flag: true calls reportScreen with the request
                // name, false calls reportEvent with it and false.
                val state = msg as Pair<Boolean, String>
                val isLoading = state.first
                val requestName = state.second
                if (isLoading) {
                    fragment.reportScreen(requestName)
                } else {
                    fragment.reportEvent(requestName, false)
                }
            }
        }
    }

    private fun dispatchUpdate(itemPositionRange: Pair<Int, Int>) {
        Logger2.tag(fragment.logTag).debug(itemPositionRange.toString())
        (fragment.binding!! as SurveyBinding2).let {
            // The Pair's second value is passed as an item count, not an end position: (2, 3)
            // refreshes rows 2, 3 and 4.
            it.adapter?.notifyItemRangeChanged(itemPositionRange.first, itemPositionRange.second)
        }
    }
    private fun onItemChanged(position: Int) {
        Logger2.tag(fragment.logTag).debug()
        (fragment.binding!! as SurveyBinding2).let {
            it.adapter?.notifyItemChanged(position)
        }
    }
}
