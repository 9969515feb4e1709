package com.dravedor.tracker

import android.content.Context

/**
 * The tracker's entry: init at app start (install referrer, verify, then the install and open
 * events), then the app's named events. Nothing is sent while the app has no tracker key
 * (TrackerUtils.getAppKey).
 */
object ADBCTracker {
    /** Told whether the integration checks passed, with the reason when not. */
    fun interface InitListener {
        fun onResult(success: Boolean, message: String)
    }

    @JvmStatic
    fun init(context: Context) = Controller.init(context)

    @JvmStatic
    fun sendEvent(context: Context, eventName: String) = Controller.sendEvent(context, eventName)
}
