// Stand-in for the Kakao SDK (com.kakao.sdk), not served by any registry here:
// a refused Kakao API call.
package com.kakao.sdk.common.model

class ApiError(val statusCode: Int, val reason: ApiErrorCause, val response: ApiErrorResponse?) : RuntimeException(reason.name)
