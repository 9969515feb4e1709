/*
 * Launches the NStation offerwall through a singleton. Each getInstance call overwrites the
 * companion's activity, user id, gender and age. startOfferwall writes these into the
 * "NStationSDK" preferences through the editor held in l_2.e, starts NStationActivity and tracks
 * "offerwall_nas". getInstance must run first with a non-null activity and user id, or the `!!`
 * reads throw. The companion also has buildCodecString, which builds a string from two values
 * taken from an ej0 and returns it as the tag of a new instance.
 */
package app.offerwall

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.android.gms.internal.ads.c60
import com.google.android.gms.internal.ads.ej0
import com.google.android.gms.internal.ads.m11
import com.google.android.gms.internal.ads.n60
import com.mitetix.nstation.ui.activity.NStationActivity
import h9.AdCloseTask
import kotlin.jvm.internal.l_2
import logger.Logger2
import logging.LoggerFactory

class NStationOffer(private val tag: String) : m11, c60 {
    constructor() : this("acme." + NStationOffer::class.java.simpleName)
    constructor(tag: String, variant: Int) : this(tag)
    /**
     * b ignores its value; a casts its value to n60 and passes the tag on; q reports the throwable
     * under the tag.
     */
    override fun b(value: Any?) {}
    override fun a(value: Any?) { (value as n60).z(tag) }
    override fun q(error: Throwable?) { AdCloseTask.current.exceptionReporter.report(tag, error) }

    companion object { @SuppressLint("StaticFieldLeak")  private var instance : NStationOffer? = null
        /**
         * Each call stores its arguments for the one instance it returns. age is 20
         * until the first call sets it.
         */
        fun getInstance(act: Activity?, code: String?, gender: String?, age: Int) =
            synchronized(this) {
                activity = act
                userId = code
                this.gender = gender
                this.age = age
                // An existing instance is reused, but the fields above are still overwritten, so
                // an instance handed out earlier also starts with the newest arguments.
                instance ?: NStationOffer().also { instance = it }
            }
        @SuppressLint("StaticFieldLeak") private var activity: Activity? = null
        private var userId: String? = null
        private var gender: String? = null
        private var age: Int = 20

        // Builds a codec string from the header bytes
        @JvmStatic
        fun buildCodecString(ej: ej0): NStationOffer? {
            ej.j(2)
            val primary: Int = ej.u()
            // The first value without its low bit selects the prefix, and its low bit becomes bit
            // 5 of the second number. The second value loses its low three bits.
            val secondary: Int = primary shr 1
            val finalPrimary: Int = primary and 1
            val tertiary: Int = ej.u()
            val finalTertiary: Int = tertiary shr 3
            val prefix: String
            when (secondary) {
                4, 5, 7 -> prefix = "dvhe"
                8 -> prefix = "hev1"
                9 -> prefix = "avc3"
                else -> {
                    // Any other selector, such as 6, yields no instance.
                    return null
                }
            }
            val finalSecondary: Int = finalTertiary or (finalPrimary shl 5)
            // For example, if u() returns 17 and then 40: the selector is 8, giving "hev1"; the
            // low bit is 1; 40 shr 3 is 5; 5 or 32 is 37, so the result is "hev1.08.37". A value
            // under 10, such as 5, would print as ".05".
            val codecs: String = StringBuilder().append(prefix).append(".0").append(secondary)
                .append(if (finalSecondary >= 10) "." else ".0").append(finalSecondary).toString()
            return NStationOffer(codecs, 0)
        }
    }

    fun startOfferwall() {
        LoggerFactory.tag(tag)
        Logger2.log()
        val app: Context = activity!!.applicationContext
        val uid: String = userId!!
        // Only a non-empty user id creates the editor in l_2.e and writes the SDK keys. With an
        // empty id, l_2.e keeps whatever an earlier call left, and the null checks below throw if
        // there is none.
        if (!TextUtils.isEmpty(uid)) {
            l_2.e = app.getSharedPreferences("NStationSDK", 0).edit()
            l_2.k().putString("PREFER_CB_PARAM", null).apply()
            l_2.k().putInt("PREFER_MKEY", 1142)
            l_2.k().putInt("PREFER_MCKEY_OFFERWALL", 10446)
            l_2.k().putInt("PREFER_MCKEY_CAROUSEL", 10446)
            l_2.k().putString("PREFER_USER_ID", uid)
            l_2.k().putInt("PREFER_APP_ICON", 0)
            l_2.k().apply()
        }
        val privacyEditor = l_2.e
        if (privacyEditor == null) throw UninitializedPropertyAccessException("disSetEditor")
        privacyEditor.putBoolean("PREFER_PRIVACY_POPUP", true).apply()
        val ageEditor = l_2.e
        if (ageEditor == null) throw UninitializedPropertyAccessException("disSetEditor")
        ageEditor.putInt("PREFER_AGE", age).apply()
        var genderCode = 1
        // Gender "1" maps to 1; any other value, null included, maps to 2.
        if (gender != "1") 2.also { genderCode = it }
        val genderEditor = l_2.e
        if (genderEditor == null) throw UninitializedPropertyAccessException("disSetEditor")
        genderEditor.putInt("PREFER_GENDER", genderCode).apply()
        // The activity starts before tracking, so a failure in tracking does not stop the launch.
        activity!!.startActivity(Intent(activity, NStationActivity::class.java))
        val host: Activity = activity!!
        // Here the tracker context is the application context, stored only when no tracker exists yet.
        if (TrackerManager.instance == null) {
            val manager = TrackerManager()
            TrackerManager.appContext = app
            TrackerManager.instance = manager
        }
        (TrackerManager.instance as TrackerManager).track("offerwall_nas")
    }
}
