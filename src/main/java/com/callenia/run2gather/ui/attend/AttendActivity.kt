/*
 * Hosts the attendance screen through data binding and turns the view model's events into
 * feedback. An event type becomes a snackbar, a message becomes a toast, and an error becomes the
 * base error dialog.
 */
package com.callenia.run2gather.ui.attend

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import app.api.ErrorState
import com.google.android.material.snackbar.Snackbar
import androidx.activity.viewModels
import app.api.EventObserver
import app.attend.request.BaseComponentActivity
import app.databinding.ActivityAttendBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttendActivity : BaseComponentActivity(0) {
    private val viewModel: AttendViewModel by viewModels()

    override fun createBinding(layoutInflater: LayoutInflater): ViewDataBinding =
        ActivityAttendBinding.inflate(layoutInflater)

    override fun initViews(binding: ViewDataBinding) {
        // The cast holds because createBinding always inflates an ActivityAttendBinding.
        val binder = binding as ActivityAttendBinding
        binder.viewModel = viewModel
        // Setting the lifecycle owner lets the layout's binding expressions follow the view
        // model's LiveData.
        binder.lifecycleOwner = this

        setSupportActionBar(binder.toolbar)
        // The toolbar's up arrow goes through the back dispatcher, so any back callbacks
        // registered there run as for the system back.
        binder.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The title is hidden so that custom toolbar content shows in its place.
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

    /** A short bar at the bottom of the screen. */
    private fun snackbar(text: String) {
        // Anchored on the window's content view, so it needs no view from the binding.
        Snackbar.make(findViewById<View>(android.R.id.content), text, Snackbar.LENGTH_SHORT).show()
    }

    private fun toast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** A failed request: its message in the error dialog. */
    private fun errorDialog(error: ErrorState) {
        // Only the error's message is shown; the second argument is passed as null.
        showErrorDialog(error.message, null)
    }
}
