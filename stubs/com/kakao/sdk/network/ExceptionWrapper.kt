// Stand-in for the Kakao SDK (com.kakao.sdk), not served by any registry here:
// carries a Kakao error through an OkHttp interceptor, which may only throw IOException.
package com.kakao.sdk.network

import java.io.IOException

class ExceptionWrapper(val origin: Throwable) : IOException(origin)
