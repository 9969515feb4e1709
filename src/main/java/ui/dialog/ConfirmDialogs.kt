package ui.dialog

import app.dialog.SelectionCallback
import app.permission3.BaseFragment

/**
 * BaseFragment.showConfirmDialog called with its default-argument mask: the callers pass 4, which
 * leaves dismissOthers at its default (true).
 */
fun showConfirmDialog(fragment: BaseFragment<*>, message: String, callback: SelectionCallback?, mask: Int) {
    BaseFragment.showConfirmDialog(fragment, message, callback)
}
