// Stand-in for the Kakao SDK (com.kakao.sdk), not served by any registry here:
// no Kakao app or account is reached. Sign-in answers "cancelled" (ClientError Cancelled) unless a
// test's own call to StubSignIn.setKakaoAccount set an account; then it answers a token for it, and
// me answers that user.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.Account
import com.kakao.sdk.user.model.User
import standin.StubSignIn

class UserApiClient private constructor() {

    /** Kakao Talk is never installed beside the stand-in: sign-in goes through the account page. */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) = answer(callback)

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) = answer(callback)

    private fun answer(callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        val id = StubSignIn.kakaoId
        if (id == null) callback(null, ClientError(ClientErrorCause.Cancelled))
        else callback(OAuthToken("kakao-" + id), null)
    }

    /** The signed-in user; without one, the token is missing. */
    fun me(callback: (user: User?, error: Throwable?) -> Unit) {
        val id = StubSignIn.kakaoId
        if (id == null) callback(null, ClientError(ClientErrorCause.TokenNotFound))
        else callback(User(id, Account(StubSignIn.kakaoEmail)), null)
    }

    companion object {
        @JvmStatic
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
