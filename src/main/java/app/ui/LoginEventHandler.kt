/*
 * Routes login-screen events to the activity, with the constructor's kind deciding what data must
 * be and how it is handled: login responses, chosen providers, loading toggles, errors or dialog
 * selections. A server login response leads to a delayed hand-off to either the registered path or
 * the join path. A provider choice starts either a phone-number login coroutine on the view model
 * or an SDK login through LoginManager and SnsLoginCallback. Each branch casts data unchecked, so
 * a handler must only receive the type its kind expects.
 */
package app.ui

import analytics.AppUtils
import androidx.lifecycle.viewModelScope
import app.api.ErrorState
import app.data.model.LoginResponse
import app.dialog.Alignment
import app.dialog.DialogType
import app.permission3.DispatchTask
import auth.LoginManager
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.login.LoginActivity
import com.google.i18n.phonenumbers.PhoneNumberUtil
import app.base.scheduleOnce
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginEventHandler(
    private val activity: LoginActivity,
    private val kind: Int): (Any?) -> Unit {
    override fun invoke(data: Any?) {

        when (kind) {

            3 -> {
                val it = data as LoginResponse
                Timber.tag(activity.logTag).d(it.toString())
                if (it.result) {
                    // A null isRegistered counts as not registered and goes to the join path; both
                    // hand-offs wait 300 ms via scheduleOnce.
                    if (it.isRegistered == true) {
                        scheduleOnce(DispatchTask(activity, 2), 300)
                    } else {
                        Timber.tag(activity.logTag).d("LoginActivity move join")
                        scheduleOnce(ActionTask(0, activity, it), 300)

                    }
                } else {
                    // A failed response shows its own errorMessage with just a confirm button.
                    activity.showDialog(
                        DialogType.GENERAL,
                        it.errorMessage,
                        activity.getString(R.string.action_confirm),
                        null,
                        null
                    )
                }
            }
            2 -> {
                when (data as LoginProvider) {
                    LoginProvider.LOGIN_RUN2GATHER -> {
                        val phoneNumber = AppUtils.getPhoneNumber(activity.activityContext)
                        // Without a readable phone number no login request is sent.
                        if (phoneNumber.isNullOrEmpty()) {
                            activity.showErrorDialog(activity.getString(R.string.login_error_usim), null)
                        } else {
                            var formatted = phoneNumber!!
                            val phoneUtil = PhoneNumberUtil.getInstance()
                            try {
                                // Parsing as a KR number and keeping nationalNumber drops the
                                // country code and the leading zero, e.g. +821012345678 becomes
                                // 1012345678; on a parse failure the raw string is kept.
                                formatted = phoneUtil.parse(formatted, "KR").nationalNumber.toString()
                            } catch (e: Exception) {
                                // keep the raw number when it cannot be parsed
                            }
                            // Restores the leading zero, so 1012345678 becomes 01012345678, which
                            // is passed to the login task as the user ID.
                            if (!formatted.startsWith("0")) {
                                formatted = "0$formatted"
                            }
                            val model = activity.loginViewModel
                            val repository = model.repository
                            val password = repository.getPassword()
                            val token = repository.getToken()
                            val deviceId = repository.getDeviceId()
                            // Password, device ID and token come from the repository; the task
                            // runs in the view model's scope and reports through it.
                            model.viewModelScope.launch(
                                block = Run2gatherLoginTask(model, formatted, password, deviceId, token)
                            )
                        }
                    }

                    LoginProvider.LOGIN_KAKAO -> {
                        Timber.tag(activity.logTag).d("login KAKAO")
                        // The callback's kind and the LoginManager's kind must agree; 0 pairs with
                        // Kakao here.
                        val callback: (String?, Int?, String?) -> Unit? =
                            SnsLoginCallback(activity, 0)
                        val manager = LoginManager(activity, callback, 0)
                        manager.login()
                    }

                    LoginProvider.LOGIN_NAVER -> {
                        Timber.tag(activity.logTag).d("login NAVER")
                        // The same pairing uses kind 1 for Naver.
                        val callback: (String?, Int?, String?) -> Unit? =
                            SnsLoginCallback(activity, 1)
                        val manager = LoginManager(activity, callback, 1)
                        manager.login()
                    }
                }

            }

            0 -> {
                // The Boolean shows or hides the loading indicator, and the String names which
                // loading request that applies to.
                val pair = data as Pair<*, *>
                val flag = pair.first as Boolean
                val tag = pair.second as String
                if (flag) activity.showLoading(tag)
                else activity.hideLoading(tag, false)
            }

            1 -> {
                val error = data as ErrorState
                val msg = error.message
                activity.showErrorDialog(msg, null)
            }

            else -> {
                // Any other kind only logs the selection together with the dialog view model's
                // selected item.
                val dialogSelection = data as Alignment
                Timber.tag(activity.logTag).d(
                    "%s %s",
                    dialogSelection.toString(),
                    activity.dialogViewModel.selectedItem.toString()
                )
            }
        }
    }
}
