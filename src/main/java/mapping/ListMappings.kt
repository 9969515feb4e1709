package mapping

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.serializer

/** Lists turned into the JSON text that a form field carries. */
object ListMappings {
    /**
     * The survey answers as a JSON array, each answer written by its model's own serializer (so
     * under the model's serial names); joinSurvey sends it as "answer_list".
     */
    fun toAnswerList(answers: List<*>): String =
        JsonArray(answers.map { answer ->
            if (answer == null) JsonNull else Json.encodeToJsonElement(serializer(answer.javaClass), answer)
        }).toString()
}
