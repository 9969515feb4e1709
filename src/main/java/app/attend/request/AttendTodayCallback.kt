/*
 * Handles AttendTodayFragment's view-model events by caseId. Cases 0 and 1 rerun the calendar's
 * decorators after info loads or attendance succeeds, and case 2 shows the error message. Any
 * other id treats the payload as a loading report.
 */
package app.attend.request

import com.callenia.run2gather.R
import app.api.ErrorState
import app.databinding.FragmentAttendTodayBinding as AttendTodayBinding
import model.AttendTodayInfo
import timber.log.Timber

class AttendTodayCallback(private val fragment: AttendTodayFragment, private val caseId: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when {
            caseId == 0 -> {
                // The cast checks the payload type, but the value is not used beyond it.
                p1 as AttendTodayInfo
                Timber.tag(fragment.logTag)
                Timber.d(null as String?)
                (fragment.binding!! as AttendTodayBinding).calendarView.invalidateDecorators()
            }
            caseId == 1 -> {
                val isAttended = p1 as Boolean
                Timber.tag(fragment.logTag)
                Timber.d(null as String?)
                // A false payload is ignored. A true one shows the success dialog and reruns the
                // decorators.
                if (isAttended) {
                    fragment.showConfirmDialog(fragment.getString(R.string.home_panel_attend_success))
                    (fragment.binding!! as AttendTodayBinding).calendarView.invalidateDecorators()
                }
            }
            caseId == 2 -> {
                val e = p1 as ErrorState
                fragment.showConfirmDialog(e.message)
            }
            else -> {
                // Same Pair(shown, key) handling as AttendCallback case 2.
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
        }
    }
}
