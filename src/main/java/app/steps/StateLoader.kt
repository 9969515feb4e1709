/*
 * Suspending extension that asks the repository's stepDao to load its state.
 */
package app.steps

import kotlinx.coroutines.coroutineScope

suspend fun StepRepository.loadState(): Unit =
    coroutineScope {
        stepDao.stateLoad()
    }
