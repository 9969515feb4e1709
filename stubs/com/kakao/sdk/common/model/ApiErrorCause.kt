// Stand-in for the Kakao SDK (com.kakao.sdk), not served by any registry here:
// why the Kakao API refused a call.
package com.kakao.sdk.common.model

enum class ApiErrorCause { InvalidToken }
