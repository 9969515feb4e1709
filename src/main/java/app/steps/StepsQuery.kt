/*
 * Suspending read of every step from stepDao, where an Exception yields null rather than a list.
 */
package app.steps

import app.data.dto.StepDto
import kotlinx.coroutines.coroutineScope

suspend fun StepRepository.queryAllSteps(): List<StepDto>? =
    coroutineScope {
        try {
            stepDao.query()
        } catch (ex: Exception) {
            null
        }
    }
