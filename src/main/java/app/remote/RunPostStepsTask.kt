/*
 * Exposes run rather than invoke: it builds a request map from the steps, logs it under the
 * scope's class name and sends it through config.updateStep inside runApiCall.
 */
package app.remote

import app.data.dto.StepDto
import com.callenia.audio.util.ALog
import kotlinx.coroutines.CoroutineScope

class RunPostStepsTask(
    private val repository: ApiCoroutineService,
    private val steps: List<@JvmSuppressWildcards StepDto>?,
) {
    suspend fun run(scope: CoroutineScope): Any? = repository.runApiCall {
        val map = HashMap<String, Any>()
        if (steps.isNullOrEmpty()) {
            // 리스트가 없거나 비어 있으면 더미 값을 대신 넣는다
            map["dummy"] = emptyList<Nothing>()
        }
        else {
            // After the isNullOrEmpty check, steps is smart-cast to a non-null list here.
            map["steps"] = StepJson.encode(steps)
        }
        ALog.d(scope.javaClass.simpleName, "postSteps : $map", true)
        repository.config.updateStep(map)
    }
}
