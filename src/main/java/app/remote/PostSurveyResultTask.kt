/*
 * Builds a request map from the survey answers, logs it under the owner scope's class name, then
 * submits it with the survey id and version through config.joinSurvey.
 */
package app.remote

import com.callenia.audio.util.ALog
import kotlinx.coroutines.CoroutineScope
import mapping.ListMappings

class PostSurveyResultTask(
    private val answers: List<*>?,
    private val owner: CoroutineScope,
    private val repository: ApiCoroutineService,
    private val surveyId: String?,
    private val version: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val map = HashMap<String, Any>()

        if (answers.isNullOrEmpty()) {
            // 리스트가 없거나 비어 있으면 더미 값을 대신 넣는다
            map["dummy"] = emptyList<Nothing>()
        }
        else {
            // The map holds exactly one entry, either this or the dummy list, never both.
            map["answer_list"] = ListMappings.toAnswerList(answers)
        }
        ALog.d(owner.javaClass.simpleName, "postSurveyResult : $map", true)
        // A null surveyId is passed on unchanged.
        return repository.config.joinSurvey(surveyId, version, map)
    }
}
