/*
 * Turns an SDK login outcome into either an error dialog or a view model login with the access
 * token, picking the provider from kind.
 */
package app.ui

import app.data.model.SocialProvider
import com.callenia.run2gather.ui.login.LoginActivity

// kind 0 logs in with Kakao, kind 1 with Naver
class SnsLoginCallback(
    private val activity: LoginActivity,
    private val kind: Int,
) : (String?, Int?, String?) -> Unit? {
    /**
     * A null code returns null and does nothing; code 0 means success and passes accessToken on;
     * any other code goes to showLoginError.
     */
    override fun invoke(accessToken: String?, errorDetailCode: Int?, ignored: String?): Unit? {

        when (kind) {
            1 -> {
                if (errorDetailCode != null) {
                    if (errorDetailCode != 0) {
                        LoginActivity.showLoginError(activity, errorDetailCode)
                    } else {
                        activity.loginViewModel.login(SocialProvider.NAVER, accessToken)
                    }
                } else {
                    return null
                }
            }

            0 -> {
                if (errorDetailCode != null) {
                    if (errorDetailCode != 0) {
                        LoginActivity.showLoginError(activity, errorDetailCode)
                    } else {
                        activity.loginViewModel.login(SocialProvider.KAKAO, accessToken)
                    }
                } else {
                    return null
                }
            }
        }
        // Reached after handling, or for kinds other than 0 and 1, which do nothing.
        return Unit
    }
}
