/*
 * Opens the Obtero reward offerwall through a singleton that holds the activity and app key from
 * the latest getInstance call. startOfferwall initializes the SDK with this object as its listener
 * and tracks "offerwall_adforus". The SDK's onResult then shows the offerwall or logs an error.
 * getInstance must be called first with non-null arguments.
 */
package app.offerwall

import android.annotation.SuppressLint
import android.app.Activity
import com.dravedor.sdk.obtero.v3.ObteroReward
import com.callenia.run2gather.R
import logger.Logger2
import logging.LoggerFactory

class ObteroOffer : ObteroReward.OnObteroRewardListener {
    private val tag = "acme." + ObteroOffer::class.java.simpleName

    companion object { @SuppressLint("StaticFieldLeak") private var instance : ObteroOffer? = null
        /**
         * Each call stores its arguments for the one instance it returns, so the offerwall starts
         * from the calling activity with the member's key.
         */
        fun getInstance(app: Activity?, appkey: Any?) =
            synchronized(this) {
                hostActivity = app
                // Any key object is stored through toString; a null key stays null and makes
                // startOfferwall throw.
                appKey = appkey?.toString()
                instance ?: ObteroOffer().also { instance = it }
            }

        @SuppressLint("StaticFieldLeak") private var hostActivity: Activity? = null
        private var appKey: String? = null
    }

    fun startOfferwall() {
        LoggerFactory.tag(tag)
        Logger2.log()
        // The app code comes from a string resource. The `!!` reads throw a NullPointerException
        // if getInstance was skipped or was given null.
        ObteroReward.init(hostActivity!!, hostActivity!!.resources.getString(R.string.adforus_appcode), appKey!!, this)
        hostActivity?.applicationContext?.let {
            if (TrackerManager.instance == null) {
                val manager = TrackerManager()
                TrackerManager.appContext = it
                TrackerManager.instance = manager
            }
            (TrackerManager.instance as TrackerManager).track("offerwall_adforus")
        }
    }

    override fun onResult(success: Boolean, errorMsg: String?) {
        val offerwallBuilder = ObteroReward.getOfferwallBuilder()
        // The offerwall is shown only when init reported success and a builder exists. It opens on
        // the stored activity with the stored key.
        if (success && offerwallBuilder != null) {
            offerwallBuilder.setAppUniqKey(appKey!!)
            offerwallBuilder.showOfferwall(hostActivity)
        } else {
            LoggerFactory.tag(tag)
            Logger2.logError()
        }
    }
}
