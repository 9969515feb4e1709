package com.callenia.run2gather.ui.attend

import android.widget.Toast
import app.api.ErrorState
import com.google.android.material.snackbar.Snackbar

/** A short snackbar over the attendance screen. */
internal fun AttendActivity.snackbar(text: String) =
    Snackbar.make(findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show()

/** A short toast; nothing for a null message. */
internal fun AttendActivity.toast(message: String?) {
    if (message != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** The error dialog for a failed request. */
internal fun AttendActivity.errorDialog(error: ErrorState) = showErrorDialog(error.message)
