/*
 * Suspending extension that passes a whole step list to stepDao's list update.
 */
package app.steps

import app.data.dto.StepDto
import kotlinx.coroutines.coroutineScope

suspend fun StepRepository.updateSteps(steps: List<StepDto>) =
    coroutineScope {
        stepDao.stepListUpdate(steps)
    }
