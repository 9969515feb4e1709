package app.offerwall

import android.app.Activity
import android.content.Context

/**
 * The NStation offerwall as my page, the shop tab and the point panel hold it: they set the user
 * once (again for another activity, member or age), then start it. It is the same
 * offerwall NStationOffer opens, so it is started through that launcher with the user set here
 * (the context must be an activity).
 */
class PointChartNas {
    fun startOfferwall() = NStationOffer.getInstance(context as Activity?, userId, gender, age).startOfferwall()

    fun start() = startOfferwall()

    companion object {
        var instance: Any? = null

        var context: Context? = null

        var userId: String? = null

        /** The point panel's name for userId. */
        var offerWallId: String?
            get() = userId
            set(value) {
                userId = value
            }

        var age: Int = 20

        var gender: String? = null

        /** Drops the one kept when it was registered for another activity, member or age, so the caller registers it anew. */
        fun forgetUnlessFor(context: Context, userId: String, age: Int) {
            if (this.context !== context || this.userId != userId || this.age != age) instance = null
        }
    }
}
