/*
 * Callback for an AttendActivity whose case index sets how the argument is read: case 0 as a
 * DateFilter picking the fragment, case 1 as a Boolean that sets result 113 when true, others as a
 * FarmEventInfo passed to handleResult.
 */
package app.attend.request

import app.data.response.FarmEventInfo
import app.permission3.BaseActivity
import com.callenia.run2gather.ui.attend.AttendActivity
import kotlin.jvm.internal.Lambda

class AttendActivityLambda(val activity: AttendActivity, val _caseIndex: Int) : Lambda<Any>(1),
    (Any?) -> Any {
    override fun invoke(`obj`: Any?): Any {
        when (_caseIndex) {
            (0) -> {
                val dateFilter = obj as DateFilter
                // Ordinals 0 and 1 both load a new AttendTodayFragment; other filters do nothing.
                when (dateFilter.ordinal) {
                    (0) -> {
                        BaseActivity.replaceFragment(activity, AttendTodayFragment(), false, 0, false, 48)
                    }
                    (1) -> {
                        BaseActivity.replaceFragment(activity, AttendTodayFragment(), false, 0, false, 48)
                    }
                }
            }
            (1) -> {
                if (obj as Boolean) {
                    activity.setResult(113)
                }
            }
            else -> {
                activity.handleResult((obj as FarmEventInfo).data, null)
            }
        }
        // Every case returns Unit.
        return Unit
    }
}
