package com.callenia.run2gather.ui.join

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import app.api.EventObserver
import app.attend.request.BaseComponentActivity
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.dialog.DialogViewModel
import com.callenia.run2gather.ui.my.info.MyInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.JoinToolbarBinding as ActivityJoinBinding
import app.dialog.DialogType
import app.api.ErrorState
import app.data.model.MyInfo
import app.flow.JoinActionHandler

@AndroidEntryPoint
class JoinActivity : BaseComponentActivity(3) {
    val joinViewModel: JoinViewModel by viewModels()

    private val dialogViewModel: DialogViewModel by viewModels()

    private val myInfoViewModel: MyInfoViewModel by viewModels()

    /** The same member-info view model, as the join's closing task reads it (its result URL). */
    @JvmField
    val myInfoViewModelLazy: Lazy<MyInfoViewModel> = viewModels<MyInfoViewModel>()

    /** The navigator the join's closing task uses to leave the join. */
    fun openPanelInvite(): androidx.activity.result.k_2 = uiActivityManager

    /*** 레이아웃 바인딩 및 데이터, 뷰 초기화 처리 ***/
    override fun inflateBinding(inflater: LayoutInflater): ViewDataBinding {
        return ActivityJoinBinding.inflate(inflater)
    }

    override fun initData() {}

    override fun initViews(binding: ViewDataBinding) {
        (binding as ActivityJoinBinding).run {
            this.lifecycleOwner = this@JoinActivity
            this.viewModel = joinViewModel

            //뒤로가기
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener {
                onSelectToolbarBack()
            }
            supportActionBar?.run {
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }

            //로그인 사용자 정보
            intent.getStringExtra("loginResponse")

            // Read once and shared by the flow and loading observers, so both use the platform's
            // short animation time.
            val shortAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)

            //회원가입 상태값 관찰
            joinViewModel.policy.observe(this@JoinActivity, EventObserver {
                // The policy LiveData starts with a POLICY event, so this runs for the first step
                // as soon as the observer attaches.
                onFlowNavigation(it, shortAnimationDuration)
            })

            // The identity check's member: the succession page for a known member, else the member-info form.
            joinViewModel.certificationComplete.observe(this@JoinActivity,
                EventObserver<MyInfo>(JoinActionHandler(this@JoinActivity, shortAnimationDuration, 1)))

            joinViewModel.loading.observe(this@JoinActivity, EventObserver {
                onSelectLoading(it, shortAnimationDuration)
            })

            // The dialog, error and toast observers ignore any payload that is not a String.
            joinViewModel.dialog.observe(this@JoinActivity, EventObserver {
                /*** POPUP DIALOG 처리 ***/
                if (it is String) {
                    showAlertDialog(it)
                }
                // The identity check's failures come as an ErrorState (CertificationRunnable).
                if (it is ErrorState) showAlertDialog(it.message)
            })

            joinViewModel.errors.observe(this@JoinActivity, EventObserver {
                /*** POPUP DIALOG 처리 ***/
                if (it is String) {
                    showErrorDialog(it)
                }
                // A failed identity check comes as an ErrorState (JoinViewModel.showToast).
                if (it is ErrorState) showErrorDialog(it.message)
            })

            joinViewModel.mutableToast.observe(this@JoinActivity, EventObserver {
                if (it is String) {
                    showToast(it)
                }
            })

            // Only ALERT_ACCOUNT_SUCCESS closes this screen; every other dialog type is ignored
            // here.
            dialogViewModel.navigationEventState.observe(this@JoinActivity, EventObserver {
                when (dialogViewModel.dialogType) {
                    DialogType.ALERT_ACCOUNT_SUCCESS -> {
                        finish()
                    }
                    else -> {}
                }
            })
        }
    }

    companion object {
        @JvmField
        val DEFAULT_ARG = 0
    }
}
