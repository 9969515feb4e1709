// Stand-in for the Naver login SDK (com.navercorp.nid), not served by any registry here: no Naver
// app or account is reached. A sign-in answers "cancelled" through onFailure unless a test's own call
// to StubSignIn.setNaverAccount set an account; then it succeeds and getAccessToken gives its token.
package com.navercorp.nid

import android.content.Context
import com.navercorp.nid.oauth.OAuthLoginCallback
import standin.StubSignIn

object NaverIdLoginSDK {
    private var accessToken: String? = null

    fun authenticate(context: Context, callback: OAuthLoginCallback) {
        val id = StubSignIn.naverId
        if (id == null) {
            accessToken = null
            callback.onFailure(0, "user_cancel")
        } else {
            accessToken = "naver-" + id
            callback.onSuccess()
        }
    }

    fun getAccessToken(): String? = accessToken
}
