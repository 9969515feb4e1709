package popup

import android.content.Context
import android.content.DialogInterface
import android.view.View
import nstation.offerwall.OfferwallFragment

/**
 * type 24: the answer to the offerwall's privacy consent dialog. Agreeing is stored
 * (PREFER_PRIVACY_AGREE) and the offerwall is set up on [view]; declining leaves the offerwall.
 */
class PrivacyPopupListener(private val type: Int, private val fragment: OfferwallFragment, private val view: View) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (which == DialogInterface.BUTTON_POSITIVE) {
            fragment.requireContext().getSharedPreferences("NStationSDK", Context.MODE_PRIVATE).edit()
                .putBoolean("PREFER_PRIVACY_AGREE", true).apply()
            fragment.setupViews(view)
        } else {
            fragment.activity?.finish()
        }
    }
}
