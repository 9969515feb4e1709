package app.ui.panelsetting

import app.dialog.CommonDialog
import app.dialog.DialogType
import app.dialog.SelectionCallback
import app.permission3.BaseFragment

/**
 * The panel settings screen's two-button dialog on the fragment's dialog queue: text with cancel
 * and confirm buttons; with cancelable false only a button closes it.
 */
internal fun showDialog(
    fragment: BaseFragment<*>, type: DialogType, text: String?, cancelText: String?, confirmText: String?,
    onConfirm: SelectionCallback?, cancelable: Boolean,
) {
    val dialog = CommonDialog(type = type, message = text, positiveText = confirmText, negativeText = cancelText, callback = onConfirm)
    dialog.isCancelable = cancelable
    fragment.requireDialogManager().apply {
        enqueueFragment(dialog)
        dismissAll(true)
    }
}
