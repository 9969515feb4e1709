// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// handles a chosen ad. No TNK service is here, so joining an ad always reports an error.
package com.tnkfactory.ad.off

import androidx.fragment.app.FragmentActivity
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.data.AdListVo

class AdEventHandler(val activity: FragmentActivity) {
    private var listener: OnAdEventListener? = null

    interface OnAdEventListener {
        fun onClick(adid: String, appName: String)
    }

    fun setOnAdEventListener(listener: OnAdEventListener) {
        this.listener = listener
    }

    fun onItemSelected(adItem: AdListVo, eventListener: AdEventListener) {
        listener?.onClick(adItem.appId.toString(), adItem.title)
        eventListener.onError(TnkError(NOT_AVAILABLE, "This ad is not available."))
    }

    companion object {
        private const val NOT_AVAILABLE = 404

        /** The ad dialog's dismiss body (ad/listener's DismissListener); nothing to undo here. */
        @JvmStatic
        fun a(adItem: AdListVo, dialog: android.content.DialogInterface) {
        }
    }
}
