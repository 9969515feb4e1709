/*
 * Loads the attendance list by running the config call inside executeRequest's block.
 */
package app.remote

import app.data.model.AttendListResponse

suspend fun ApiCoroutineService.nestedServiceCallACoroutine(): AttendListResponse =
    executeRequest {
        this@nestedServiceCallACoroutine.config.getAttendanceList()
    }
