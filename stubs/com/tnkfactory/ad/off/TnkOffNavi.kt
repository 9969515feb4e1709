// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// moves between the offerwall's screens and shows its dialogs.
package com.tnkfactory.ad.off

import android.app.AlertDialog
import android.content.Context
import androidx.fragment.app.FragmentActivity

class TnkOffNavi(val activity: FragmentActivity) {

    /** The stand-in loads nothing in the background, so there is no progress to show. */
    fun showLoading(loading: Boolean) {}

    fun showDialog(context: Context, message: String, onDismiss: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .setOnDismissListener { onDismiss() }
            .show()
    }

    fun closeOfferwall() {
        activity.finish()
    }
}
