package app.remote

import app.data.dto.StepDto
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Writes the step lists that the home and step posts send in their "steps" form field, as a JSON
 * array: a step count as a number, a stored step section as {"index","start","end","step"} (the
 * serial names of the Step model).
 */
internal object StepJson {
    fun encode(steps: List<*>): String =
        JsonArray(steps.map { entry ->
            when (entry) {
                null -> JsonNull
                is Number -> JsonPrimitive(entry)
                is StepDto -> buildJsonObject {
                    put("index", entry.index)
                    put("start", entry.startTimeMillis)
                    put("end", entry.endTimeMillis)
                    put("step", entry.steps)
                }
                else -> JsonPrimitive(entry.toString())
            }
        }).toString()
}
