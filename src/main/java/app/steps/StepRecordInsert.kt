/*
 * Suspending insert that wraps start, end and pushed into one StepDto for stepDao.
 */
package app.steps

import app.data.dto.StepDto
import kotlinx.coroutines.coroutineScope

suspend fun StepRepository.insertRecord(start: Long, end: Long, pushed: Int) =
    coroutineScope {
        stepDao.stepRecordInsert(StepDto(start, end, pushed))
    }
