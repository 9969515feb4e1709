package app.remote

import app.data.model.AttendResponse2

suspend fun ApiCoroutineService.nestedServiceCallACoroutine(): AttendResponse2 =
    executeRequest {
        // This is the same call as serviceCallACoroutine, but it runs through executeRequest.
        this@nestedServiceCallACoroutine.config.getAttendanceList()
    }
