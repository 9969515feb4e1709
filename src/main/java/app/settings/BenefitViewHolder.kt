package app.settings

import app.dialog.Alignment
import app.dialog.SelectionCallback

/**
 * The answer to the settings' leave dialogs: type 0 the log-out's, any other the withdrawal's. The
 * right-hand (confirm) button asks the server through the page's view model, whose yes comes back
 * to SettingsClickHandler; the other button only closes the dialog.
 */
class BenefitViewHolder(val owner: SettingsFragment, val type: Int) : SelectionCallback {
    override fun onSelect(alignment: Alignment) {
        if (alignment != Alignment.RIGHT) return
        when (type) {
            0 -> owner.getViewModel().logout()
            else -> owner.getViewModel().withdraw()
        }
    }
}
