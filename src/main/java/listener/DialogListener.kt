package listener

import android.app.Activity
import android.content.DialogInterface

/** type 3: closing the "inquiry sent" dialog closes the inquiry form ([owner]) too. */
class DialogListener(private val owner: Activity, private val type: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        owner.finish()
    }
}
