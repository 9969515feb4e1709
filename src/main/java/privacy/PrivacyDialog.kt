package privacy

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.callenia.run2gather.R

/** Asks for consent to the collection of personal data before the offerwall shows offers. */
class PrivacyDialog(private val context: Context, private val listener: DialogInterface.OnClickListener) {
    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setTitle(R.string.adbc_gr_dialog_privacy_title)
        .setMessage(R.string.adbc_gr_dialog_privacy_terms)
        .setCancelable(false)
        .setPositiveButton(R.string.adbc_gr_dialog_privacy_agree, listener)
        .setNegativeButton(R.string.adbc_gr_dialog_privacy_denied, listener)
        .show()
}
