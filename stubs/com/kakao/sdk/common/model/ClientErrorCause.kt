// Stand-in for the Kakao SDK (com.kakao.sdk), not served by any registry here:
// why the client side of a call failed.
package com.kakao.sdk.common.model

enum class ClientErrorCause { Cancelled, TokenNotFound }
