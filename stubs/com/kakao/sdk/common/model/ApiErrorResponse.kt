// Stand-in for the Kakao SDK (com.kakao.sdk), not served by any registry here:
// the error body of a refused Kakao API call.
package com.kakao.sdk.common.model

class ApiErrorResponse(val code: Int, val msg: String?)
