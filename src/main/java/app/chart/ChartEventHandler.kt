/*
 * Routes a value from the chart's event streams to the fragment, and the constructor's kind
 * decides how that value is read; a value of any other type fails its cast with a
 * ClassCastException.
 */
package app.chart

import app.api.ErrorState as FarmEventInfo
import java.util.Timer
import app.logging.Logger
import logger.Logger2 as LogTree

class ChartEventHandler(val payload: ChartFragment, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val newDay: Int = (value as Number).toInt()

                Logger.tag(payload.logTag)
                LogTree.log(arrayOfNulls<Any>(0))

                // The refresh runs 200 ms later on the new Timer's own background thread, not on
                // the main thread.
                Timer().schedule(RefreshTask(payload, newDay), 200)
            }
            1 -> {
                value as FarmEventInfo
                payload.showConfirmDialog(value.message)
            }
            else -> {
                // A true first value reports a screen view by name, and a false one reports an
                // event.
                value as Pair<*, *>
                val isScreen = value.first as Boolean
                val name = value.second as String
                if (isScreen) {
                    payload.reportScreen(name)
                } else {
                    payload.reportEvent(name, false)
                }
            }
        }
    }
}
