/*
 * Suspending step count from stepDao, where any Exception yields 0 instead of propagating.
 */
package app.steps

import kotlinx.coroutines.coroutineScope

suspend fun StepRepository.countSteps(): Int = coroutineScope {
    try {
        stepDao.count()
    } catch (ex: Exception) {
        0
    }
}
