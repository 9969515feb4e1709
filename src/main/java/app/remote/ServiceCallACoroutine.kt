package app.remote

import app.data.model.AttendResponse2

/**
 * Calls config directly, unlike nestedServiceCallACoroutine, which goes through executeRequest.
 */
suspend fun ApiCoroutineService.serviceCallACoroutine(): AttendResponse2 = config.getAttendanceList()
