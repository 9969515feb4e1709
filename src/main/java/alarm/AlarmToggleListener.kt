/*
 * A single callback type whose behaviour is picked by an integer index, used as the handler for
 * the alarm screen's event observers. The payload type depends on the index, so each branch casts
 * it, and pairing an index with the wrong event throws ClassCastException.
 */
package alarm

import app.api.ErrorState
import logging.LoggerFactory

class AlarmToggleListener (private val alarmSettingFragment: AlarmSettingFragment,private val logType: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (this.logType) {
            0, 1 -> {
                val logger = LoggerFactory.tag(alarmSettingFragment.logTag)
                logger.info()

                // A true selection saves only when the values differ from the stored ones, so
                // picking the saved value again sends nothing.
                if (p1 as Boolean) {
                    if (!alarmSettingFragment.alarmViewModel.isSameAsSaved()) {
                        alarmSettingFragment.alarmViewModel.saveAlarm()
                    }
                }}

                2 -> {
                    val errorState = p1 as ErrorState
                    alarmSettingFragment.showMessage(errorState.message)
                }

                else -> {
                    // Any index other than 0, 1 or 2 expects a Pair of a success flag and a page
                    // name. Success reports a screen view, and failure reports an event with
                    // false.
                    val callbackEntry = p1 as Pair<*, *>
                    val success = callbackEntry.first as Boolean
                    val page = callbackEntry.second as String
                    if (success) {
                        alarmSettingFragment.reportScreen(page)
                    } else {
                        alarmSettingFragment.reportEvent(page, false)
                    }
                }
            }

    }

}
