package auth

import android.app.Activity
import com.kakao.sdk.user.UserApiClient
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.OAuthLoginCallback

/**
 * Signs in with a social account: provider 0 is Kakao, any other value Naver. The outcome goes
 * to resultCallback as (id or token, code, message): code 0 on success; 3 when Kakao returns no
 * account, 4 on a failure, 5 when the user cancelled. LoginActivity's SnsLoginCallback turns
 * code 0 into the server login and the other codes into an error dialog.
 */
class LoginManager(
    private val activity: Activity,
    val resultCallback: ((String?, Int?, String?) -> Unit?)?,
    private val provider: Int,
) {
    val logTag = "acme." + LoginManager::class.java.simpleName

    fun login() {
        when (provider) {
            0 -> loginWithKakao()
            else -> loginWithNaver()
        }
    }

    /**
     * Kakao Talk is tried first where it is installed; a failure there other than a cancel falls
     * back to the Kakao account page (TokenCallback), which reports through UserInfoCallback.
     */
    private fun loginWithKakao() {
        val client = UserApiClient.instance
        val accountCallback = UserInfoCallback(this, 1)
        if (client.isKakaoTalkLoginAvailable(activity)) {
            client.loginWithKakaoTalk(activity, callback = TokenCallback(0, this, activity, accountCallback))
        } else {
            client.loginWithKakaoAccount(activity, callback = accountCallback)
        }
    }

    private fun loginWithNaver() {
        NaverIdLoginSDK.authenticate(activity, object : OAuthLoginCallback {
            override fun onSuccess() {
                resultCallback?.invoke(NaverIdLoginSDK.getAccessToken(), 0, "")
            }

            override fun onFailure(httpStatus: Int, message: String) {
                resultCallback?.invoke(null, 4, message)
            }

            override fun onError(errorCode: Int, message: String) {
                onFailure(errorCode, message)
            }
        })
    }

    companion object {
        /** Kakao issued a token: the account is read and its id reported (UserInfoCallback, 0). */
        fun onLoginSuccess(manager: LoginManager) {
            UserApiClient.instance.me(callback = UserInfoCallback(manager, 0))
        }
    }
}
