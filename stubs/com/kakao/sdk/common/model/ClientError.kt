// Stand-in for the Kakao SDK (com.kakao.sdk), not served by any registry here:
// a failure on the client side, e.g. the user cancelled the sign-in.
package com.kakao.sdk.common.model

class ClientError @JvmOverloads constructor(val reason: ClientErrorCause, message: String? = reason.name) : RuntimeException(message)
