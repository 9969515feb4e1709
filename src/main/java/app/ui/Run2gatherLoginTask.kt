/*
 * Sends the phone-number login request as a suspend lambda, bracketing the repository call with
 * loading toggles and publishing the result as a one-shot status event.
 */
package app.ui

import app.api.OneShotEvent
import app.data.model.LoginRun2Gather
import com.callenia.run2gather.ui.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class Run2gatherLoginTask(
    private val model: LoginViewModel,
    private val userId: String,
    private val password: String,
    private val deviceId: String,
    private val token: String
) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {

            try {
                // Both toggles use the same tag, so the second one clears this request's
                // indicator.
                model.setLoading("loginRun2gather()", true)
                val params = LoginRun2Gather(
                    userId,
                    password,
                    deviceId,
                    token,
                )
                val result = model.repository.loginRun2gather(params)
                model.setLoading("loginRun2gather()", false)
                model.mutableStatus.value = OneShotEvent(result)
            } catch (e: Exception) {
                // Any exception is logged, as empty text for a null message, and forwarded to
                // postError instead of a status event.
                Timber.tag(model.logTag).e(e.message.orEmpty())
                model.postError(e.message)
            }
        }

}
