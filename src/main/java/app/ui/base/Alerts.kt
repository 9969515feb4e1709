package app.ui.base

import app.dialog.DialogType
import app.dialog.SelectionCallback
import app.permission3.BaseFragment
import com.callenia.run2gather.R

/** An alert with one confirm button; onConfirm runs when it is tapped. */
fun BaseFragment<*>.showAlert(message: String?, onConfirm: () -> Unit) = BaseFragment.showDialog(
    this, DialogType.GENERAL, message = message, positiveText = getString(R.string.action_confirm),
    callback = SelectionCallback { onConfirm() }
)
