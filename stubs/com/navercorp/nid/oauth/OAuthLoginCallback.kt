// Stand-in for the Naver login SDK (com.navercorp.nid), not served by any registry here: told how a
// Naver sign-in ended.
package com.navercorp.nid.oauth

interface OAuthLoginCallback {
    fun onSuccess()

    fun onFailure(httpStatus: Int, message: String)

    fun onError(errorCode: Int, message: String)
}
