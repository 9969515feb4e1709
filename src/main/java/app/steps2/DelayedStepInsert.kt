/*
 * Two seconds after a step section is requested, this checks whether the repository still holds
 * exactly that section and, only then, writes it to the database through
 * `StepManager.insertDatabase`. A newer update that arrives during the delay therefore suppresses
 * the older insert. Values come from the receiver fields when the repository is in receiver mode
 * or no step counter sensor exists, and from the sensor fields otherwise. Before the check, it
 * logs the requested and stored values and signals `StepCountService` listeners to restart their
 * sound. `run` suspends, so it must be called from a coroutine.
 */
package app.steps2

import analytics.AppUtils
import com.callenia.audio.util.ALog
import com.callenia.run2gather.service.StepCountService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import logging.LoggerFactory

class DelayedStepInsert(
    private val firstTime: Long,
    private val endTime: Long,
    private val steps: Int,
    private val viewModel: StepManager
) {

    suspend fun run(scope: CoroutineScope) {
        // 2초 지연
        delay(2000L)

        try { // curr value log display

            var reqFTime : String
            var reqETime : String
            var currFTime : String
            var currETime : String
            // The scope contributes only its class's simple name, used as the log tag.
            var reqSTime = scope::class.java.simpleName
            var currTime = AppUtils.formatDateTime( System.currentTimeMillis() )

            reqFTime = AppUtils.formatDateTime( firstTime )
            reqETime = AppUtils.formatDateTime( endTime )

            // Uses the same receiver-versus-sensor condition as the save check below, so the log
            // shows the very values that check compares.
            var savedFTime = if ( viewModel.repository.isReceiverMode() || viewModel.stepCounterSensor == null ) viewModel.repository.getReceiverFirstTime() else viewModel.repository.getSensorFirstTime()
            var savedETime = if ( viewModel.repository.isReceiverMode() || viewModel.stepCounterSensor == null ) viewModel.repository.getReceiverEndTime() else viewModel.repository.getSensorEndTime()

            currFTime = AppUtils.formatDateTime( savedFTime )
            currETime = AppUtils.formatDateTime( savedETime )
            var currSteps = if ( viewModel.repository.isReceiverMode() || viewModel.stepCounterSensor == null ) viewModel.repository.getReceiverSteps() else viewModel.repository.getSensorSteps()

            ALog.w(reqSTime, "::delayInsertStepSection after delay $currTime, req firstTime : $reqFTime, req endTime : $reqETime, req steps : $steps, curr firstTime : $currFTime, curr endTime : $currETime, curr steps : $currSteps", true)

        }catch (e: Exception){
            // A logging failure does not stop the run: `statusMessage` records the prefix plus the
            // exception message when non-empty, and notification and saving still proceed.
            viewModel.statusMessage = "log exception - "
            e.message?.let { state ->
                if (state.isNotEmpty()) {
                    viewModel.statusMessage = viewModel.statusMessage + state
                }
            }
        }

        // 등록된 리스너에 알림
        viewModel.listeners?.forEach { listener ->
            val task = listener.listener as StepListener
            // Only type-0 listeners are cast to `StepCountService` owners; the pending stop-sound
            // job is cancelled before the sound starts.
            if (task.type == 0) {
                val service = task.owner as StepCountService
                LoggerFactory.tag(service.tag).debug("delayInsertStepSection notify service")
                service.cancelStopSoundJob()
                service.startSound2(6)
            }
        }

        // 저장된 최신값과 요청값이 같을 때만 저장한다
        if ( viewModel.repository.isReceiverMode() || viewModel.stepCounterSensor == null ) {
            // A stored count of zero or less means there is nothing to save.
            if (viewModel.repository.getReceiverSteps() > 0) {
                // Example: a request of (1000, 61000, 50) when the repository now holds 57 steps
                // for the same times, because steps arrived during the delay, is not inserted.
                if ( firstTime == viewModel.repository.getReceiverFirstTime() && endTime == viewModel.repository.getReceiverEndTime() && steps == viewModel.repository.getReceiverSteps() ) {
                    viewModel.insertDatabase(firstTime,endTime,"delayInsertStepSection()", steps)
                }
            }
        } else {
            if (viewModel.repository.getSensorSteps() > 0) {
                // Same all-three-fields equality rule as the receiver branch, applied to the
                // sensor fields.
                if ( firstTime == viewModel.repository.getSensorFirstTime() && endTime == viewModel.repository.getSensorEndTime() && steps == viewModel.repository.getSensorSteps() ) {
                    viewModel.insertDatabase(firstTime,endTime,"delayInsertStepSection()", steps)
                }
            }
        }

    }
}
