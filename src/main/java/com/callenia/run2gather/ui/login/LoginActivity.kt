/*
 * Sets up the log-in screen. It starts the shared TrackerManager and records a "login" event, then
 * binds LoginViewModel to the layout. Each of the view model's event streams, and the dialog view
 * model's navigation stream, goes to its own LoginEventHandler, which receives this activity and
 * an index from 0 to 4 that tells the handlers apart. showLoginError turns a numeric log-in status
 * into a message and shows it in a general dialog.
 */
package com.callenia.run2gather.ui.login

import android.content.Context
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import app.api.EventObserver
import app.attend.request.BaseComponentActivity
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.dialog.DialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LoginBinding as ActivityLoginBinding
import app.dialog.DialogType
import app.offerwall.TrackerManager
import timber.log.Timber
import app.ui.LoginEventHandler

@AndroidEntryPoint
class LoginActivity : BaseComponentActivity(4) {

    val loginViewModel: LoginViewModel by viewModels()

    val dialogViewModel: DialogViewModel by viewModels()

    /*** 레이아웃 바인딩 및 데이터, 뷰 초기화 처리 ***/
    override fun createBinding(inflater: LayoutInflater): ViewDataBinding {
        return ActivityLoginBinding.inflate(inflater)
    }

    override fun initViews(binding: ViewDataBinding) {
        (binding as ActivityLoginBinding).run {
            //트래커 초기화
            if (TrackerManager.instance == null) {
                val manager = TrackerManager()
                TrackerManager.context = this@LoginActivity.applicationContext
                TrackerManager.instance = manager
            }
            val tracker = TrackerManager.instance as TrackerManager
            // initialize runs on every call to initViews, whether or not the manager was just
            // created.
            tracker.initialize()
            val context: Context = activityContext
            // The shared instance is read again before the page event is tracked; if one has to be
            // made here, it is given the activity context.
            if (TrackerManager.instance == null) {
                val manager = TrackerManager()
                TrackerManager.context = context
                TrackerManager.instance = manager
            }
            val pageTracker = TrackerManager.instance as TrackerManager
            pageTracker.trackEvent("login")
            // Setting the lifecycle owner lets the layout's LiveData expressions follow this
            // activity's lifecycle.
            this.lifecycleOwner = this@LoginActivity
            this.viewModel = loginViewModel

            //로그인 이벤트 observe
            loginViewModel.results.observe(this@LoginActivity, EventObserver(LoginEventHandler(this@LoginActivity, 0)))

            // Each stream gets a separate handler instance with a different second argument: 1 for
            // errors, 2 for result, 3 for status and 4 for the dialog's navigation events.
            loginViewModel.errors.observe(this@LoginActivity, EventObserver(LoginEventHandler(this@LoginActivity, 1)))

            loginViewModel.result.observe(this@LoginActivity, EventObserver(LoginEventHandler(this@LoginActivity, 2)))

            loginViewModel.status.observe(this@LoginActivity, EventObserver(LoginEventHandler(this@LoginActivity, 3)))

            dialogViewModel.navigationEventState.observe(this@LoginActivity, EventObserver(LoginEventHandler(this@LoginActivity, 4)))
        }
    }

    override fun initData() {}

    companion object {
        @JvmField
        val DEFAULT_ARG = 0

        fun showLoginError(activity: LoginActivity, loginStatus: Int) {
            Timber.tag(activity.tag).d(null as String?)

            // For example, a loginStatus of 2 gives login_err_id_pw, and any value outside 1 to 5
            // gives an empty title.
            val message: String = when (loginStatus) {
                1 -> {
                    activity.getString(R.string.text_err_net)
                }
                2 -> {
                    activity.getString(R.string.login_err_id_pw)
                }
                3 -> {
                    activity.getString(R.string.login_err_user)
                }
                4 -> {
                    activity.getString(R.string.login_err_fail)
                }
                5 -> {
                    activity.getString(R.string.login_err_cancel)
                }
                else -> {
                    ""
                }
            }

            // The message is used as the dialog title, with the confirm text as the only button
            // text given and no callback.
            activity.showDialog(
                type = DialogType.GENERAL,
                negativeText = activity.getString(R.string.action_confirm),
                title = message,
                callback = null
            )
        }
    }

}
