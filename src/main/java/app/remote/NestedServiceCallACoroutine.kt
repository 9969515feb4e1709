package app.remote

suspend fun ApiCoroutineService.nestedServiceCallACoroutine(): Response<BaseResponseModel<List<AttendanceStampModel>>> =
    executeRequest {
        // This is the same call as serviceCallACoroutine, but it runs through executeRequest.
        this@nestedServiceCallACoroutine.config.getAttendanceList()
    }
