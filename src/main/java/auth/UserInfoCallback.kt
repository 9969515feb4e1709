/*
 * Callback for Kakao SDK results that reports the outcome to LoginManager's resultCallback as an
 * id, an integer code and a message. Index 0 handles a user-info response. Any other index handles
 * a token response and, on success, hands off to LoginManager.onLoginSuccess.
 */
package auth

import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.User
import logging.LoggerFactory

class UserInfoCallback(
    private val loginManager: LoginManager,
    private val logType: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (this.logType) {
         0 -> {
             val user = p1 as User?
             val error = p2 as Throwable?
             if (error != null) {
                 loginManager.resultCallback?.invoke(null, 4, error.localizedMessage)
             } else if (user != null) {
                 val logger = LoggerFactory.tag(loginManager.logTag)
                 user.kakaoAccount?.email
                 logger.debug()
                 // A found user is reported as its numeric id in text form, with code 0 and an
                 // empty message. An error gives code 4, and a response with neither user nor
                 // error gives code 3 with a fixed message.
                 loginManager.resultCallback?.invoke(user.id.toString(), 0, "")
             } else {
                 loginManager.resultCallback?.invoke(null, 3, "\uc0ac\uc6a9\uc790 \uc815\ubcf4 \uc5c6\uc74c")
             }
         }
         else -> {
            val token = p1 as OAuthToken?
            val error = p2 as Throwable?
            if (error != null) {
                error.printStackTrace()
                // After the stack trace is printed, cancellation yields code 5 with a fixed
                // message, and other errors yield code 4 with the error's message.
                if (error is ClientError && error.reason == ClientErrorCause.Cancelled) {
                    loginManager.resultCallback?.invoke(null, 5, "\ub85c\uadf8\uc778 \ucde8\uc18c")
                } else {
                    loginManager.resultCallback?.invoke(null, 4, error.localizedMessage)
                }
            } else if (token != null) {
                LoginManager.onLoginSuccess(loginManager)
            }

        }
        }

    }

}
