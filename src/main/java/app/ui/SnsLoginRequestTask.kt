/*
 * Sends a social login request as a suspend lambda, toggling loading around the repository call
 * and publishing the result as a one-shot status event, or an error on failure.
 */
package app.ui

import app.api.OneShotEvent
import app.data.model.LoginSns
import app.data.model.SocialProvider
import com.callenia.run2gather.ui.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import timber.log.Timber

class SnsLoginRequestTask(
    private val model: LoginViewModel,
    private val provider: SocialProvider,
    private val snsId: String,
    private val uuid: String,
    private val gaid: String,
    private val fcmToken: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {

            try {
                model.setLoading("requestLoginSns()", true)
                // LoginSns takes fcmToken before gaid, the reverse of this class's constructor
                // order.
                val params = LoginSns(
                    provider,
                    snsId,
                    uuid,
                    fcmToken,
                    gaid,
                )
                val result = model.repository.loginSns(params)
                model.setLoading("requestLoginSns()", false)
                model.mutableStatus.value = OneShotEvent(result)
            } catch (e: Exception) {
                // Any exception skips the status update; its message, empty when null, is logged
                // and posted as an error.
                Timber.tag(model.logTag).e(e.message.orEmpty())
                model.postError(e.message)
            }
        }

}
