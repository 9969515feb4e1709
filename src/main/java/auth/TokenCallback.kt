/*
 * Callback for Kakao SDK token results, with two behaviours chosen by an index and three untyped
 * arguments whose meaning depends on it. Index 0 handles a login attempt. Any other index stores
 * the token and error in ObjectRef holders and releases a CountDownLatch, so a waiting thread can
 * read them.
 */
package auth

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import com.kakao.sdk.user.UserApiClient

class TokenCallback(
    private val logType: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?

) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {

        when (this.logType) {
            0 ->{
                val token = p1 as OAuthToken?
                val error = p2 as Throwable?

                if (error != null) {
                    // User cancellation ends with code 5 and the SDK message. Any other error
                    // falls back to Kakao account login, using second as the Context and third as
                    // that attempt's callback.
                    if (error is ClientError && error.reason == ClientErrorCause.Cancelled) {
                        (this.first as LoginManager).resultCallback?.invoke(null, 5, error.localizedMessage)
                        return
                    }
                    UserApiClient.instance.loginWithKakaoAccount(this.second as Context, callback = this.third as (OAuthToken?, Throwable?) -> Unit)
                } else if (token != null) {
                    LoginManager.onLoginSuccess(this.first as LoginManager)

                }

            } else ->{
            (this.first as Ref.ObjectRef<OAuthToken?>).element = p1 as OAuthToken?
            (this.second as Ref.ObjectRef<Throwable?>).element = p2 as Throwable?
            (this.third as CountDownLatch).countDown()

        }
        }

    }

}
