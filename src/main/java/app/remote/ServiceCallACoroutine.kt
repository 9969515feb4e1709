package app.remote

/**
 * Calls config directly, unlike nestedServiceCallACoroutine, which goes through executeRequest.
 */
suspend fun ApiCoroutineService.serviceCallACoroutine(): Response<BaseResponseModel<List<AttendanceStampModel>>> = config.getAttendanceList()
