package com.callenia.run2gather.ui.attend

import android.view.LayoutInflater
import androidx.activity.viewModels
import app.api.EventObserver
import app.attend.request.BaseComponentActivity
import app.databinding.AttendBinding2 as ActivityAttendBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttendActivity : BaseComponentActivity<ActivityAttendBinding>() {
    private val viewModel: AttendViewModel by viewModels()

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityAttendBinding =
        ActivityAttendBinding.inflate(layoutInflater)

    /**
     * eventType starts with an EVENT value, so a snackbar shows as soon as its observer attaches.
     */
    override fun initViews(binder: ActivityAttendBinding) {
        binder.viewModel = viewModel
        // Needed for layout binding expressions to observe the view model's LiveData.
        binder.lifecycleOwner = this

        setSupportActionBar(binder.toolbar)
        // Routing through the dispatcher keeps registered back callbacks in effect.
        binder.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // 이벤트 처리
        viewModel.eventType.observe(this, EventObserver { type ->
            snackbar(type.toString())
        })

        viewModel.messageEventData.observe(this, EventObserver { message ->
            toast(message)
        })

        viewModel.errors.observe(this, EventObserver { code ->
            errorDialog(code)
        })
    }

    override fun initData() {
    }
}
