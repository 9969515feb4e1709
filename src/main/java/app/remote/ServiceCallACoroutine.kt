/*
 * Calls getAttendanceList directly on config, without executeRequest wrapping.
 */
package app.remote

import app.data.model.AttendListResponse

suspend fun ApiCoroutineService.serviceCallACoroutine(): AttendListResponse = config.getAttendanceList()
