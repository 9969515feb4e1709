/*
 * Routes the attendance screen's view-model events to AttendEventFragment. There is one callback
 * instance per event source: caseId picks the branch, and p1 carries that event's payload, cast to
 * the type the branch expects. Branches act on state the fragment exposes, chiefly bottomSheet and
 * timePopup, which they create, show, dismiss and reset to null. They also start attend requests,
 * navigation, point history and ad playback.
 */
package app.attend.request

import android.view.LayoutInflater
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.attend.dialog.AttendEventDialog
import app.permission3.BaseAdActivity
import com.callenia.run2gather.R
import app.api.ErrorState
import app.databinding.AttendanceBinding
import directions.PointHistoryDirections
import kotlinx.coroutines.launch
import app.data.model.RequestCode
import app.data.model.SaveOrUseType
import nav.NavItem
import timber.log.Timber

/**
 * Implements (Any?) -> Unit so an instance can be passed straight to EventObserver. A payload
 * whose type does not match its caseId's branch throws ClassCastException at the cast.
 */
class AttendCallback(private val fragment: AttendEventFragment, private val caseId: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                // Only a true reward starts the attend request. It runs in the activity-scoped
                // view model's scope, so it is not tied to this fragment's view.
                if (p1 as Boolean) {
                    val model = fragment.attendViewModel
                    model.viewModelScope.launch { requestAttend(model) }
                }
            }
            1 -> {
                val e = p1 as ErrorState
                // A refused claim closes the event sheet, as its result page's 확인 does: the refusal waits behind no sheet.
                fragment.bottomSheet?.dismiss()
                fragment.showConfirmDialog(e.message)
            }
            2 -> {
                // The payload is Pair(shown, key). True reports key as a screen; false reports it
                // as an event with the flag false.
                val h = p1 as Pair<*, *>
                val isShown = h.first as Boolean
                val key = h.second as String
                if (isShown) {
                    fragment.reportScreen(key)
                } else {
                    fragment.reportEvent(
                        key, false
                    )
                }
            }
            3 -> {
                // Redraws the whole list through the adapter set in bindViews. The binding must be
                // non-null here or the !! throws.
                if (p1 as Boolean) {
                    (fragment.binding!! as AttendanceBinding).bindingAdapter?.notifyDataSetChanged()
                }
            }
            4 -> {
                val holder = p1 as ItemBinding
                Timber.tag(fragment.logTag)
                Timber.d(null as String?)
                var isShowing: Boolean
                // Items whose savingTime is null or empty fall through, and nothing is shown.
                if (holder.attendItem.savingTime != null) {
                    if (holder.attendItem.savingTime!!.isNotEmpty()) {
                        isShowing = true
                        // isShowing stays true only when a popup exists and is currently on
                        // screen.
                        if (fragment.timePopup == null || !fragment.timePopup!!.isShowing) {
                            isShowing = false
                        }
                        // A second tap on the same item closes the open popup
                        if (isShowing) {
                            fragment.timePopup!!.dismiss()
                            return
                        }
                        val v = holder.itemView
                        // Each opening tap builds a new PopupWindow for this item and replaces the
                        // fragment's reference, so the toggle check above sees the latest popup.
                        fragment.timePopup = PopupWindow(v)
                        val li =
                            (fragment.activity?.getSystemService("layout_inflater") as LayoutInflater).inflate(
                                R.layout.popup_attend_time,
                                null
                            )
                        val savingTime: TextView = li.findViewById(R.id.tv_attend_time)
                        savingTime.text = holder.attendItem.savingTime
                        savingTime.isSelected = true
                        fragment.timePopup!!.contentView = li
                        val resources = fragment.resources
                        // -2 is WRAP_CONTENT, so the popup sizes itself to the time text.
                        fragment.timePopup!!.width = -2
                        fragment.timePopup!!.height = -2
                        fragment.timePopup!!.isTouchable = true
                        fragment.timePopup!!.isFocusable = true
                        // Being focusable and outside-touchable lets a tap elsewhere close the
                        // popup without a second tap on the item.
                        fragment.timePopup!!.isOutsideTouchable = true
                        fragment.timePopup!!.animationStyle = -1
                        val iArr = IntArray(2)
                        val dimensionPixelSize =
                            resources.getDimensionPixelSize(R.dimen.attend_check_width)
                        val dimensionPixelSize2 =
                            resources.getDimensionPixelSize(R.dimen.attend_check_time_width)
                        val dimensionPixelSize3 =
                            resources.getDimensionPixelSize(R.dimen.attend_check_time_height_pick)
                        // Worked numbers: an item at x=100, with time width 120 and check width
                        // 80, gives x = 100 - (120-80)/2 = 80. A top of 500, height 90 and pick
                        // height 30 give y = 500 + 90 - 30 = 560. Gravity 0 makes these plain
                        // screen coordinates.
                        v.getLocationOnScreen(iArr)
                        // Center the popup horizontally over the item and overlap its bottom edge
                        fragment.timePopup!!.showAtLocation(
                            v,
                            0,
                            iArr[0] - (dimensionPixelSize2 - dimensionPixelSize) / 2,
                            iArr[1] + v.measuredHeight - dimensionPixelSize3
                        )
                    }
                }
            }
            5 -> {
                if (p1 as Boolean) {
                    // The sheet is created once and reused until case 6 or 7 sets it back to null.
                    if (fragment.bottomSheet == null) {
                        fragment.bottomSheet = AttendEventDialog()
                    }
                    fragment.dialogQueue().also { dialogQueue ->
                        dialogQueue.enqueueSheet(fragment.bottomSheet!!)
                        dialogQueue.dismissAll(true)
                    }
                }
            }
            6 -> {
                if (p1 as Boolean) {
                    // Dismissing and nulling the sheet lets a later case 5 build a fresh one
                    // before this screen finishes.
                    fragment.bottomSheet?.dismiss()
                    fragment.bottomSheet = null
                    fragment.finish(false)
                }
            }
            7 -> {
                if (p1 as Boolean) {
                    // Selects the event tab and moves to it, then closes the sheet and this
                    // screen, as case 6 does.
                    fragment.mainViewModel.setNavItem(NavItem.NAV_EVENT)
                    fragment.mainViewModel.moveTo(NavItem.NAV_MOVE_EVENT)
                    fragment.bottomSheet?.dismiss()
                    fragment.bottomSheet = null
                    fragment.finish(false)
                }
            }
            8 -> {
                if (p1 as Boolean) {
                    fragment.switchTo(
                        PointHistoryDirections.toPointHistory(
                            SaveOrUseType.SAVING
                        )
                    )
                }
            }
            else -> {
                // Reached by case 9 and by any id not matched above. A true payload starts the
                // attend ad with REQ_ATTEND. A null activity skips it, and a host that is not a
                // BaseAdActivity makes the cast throw.
                if (p1 as Boolean) {
                    if (fragment.activity != null) {
                        (fragment.activity as BaseAdActivity).startAdvertise(
                            RequestCode.REQ_ATTEND,
                            false
                        )
                    }
                }
            }
        }
    }
}
