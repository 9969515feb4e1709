package com.callenia.audio.util

import android.util.Log

/**
 * The app's plain log lines: ALog.d(tag, message) goes to android.util.Log under that tag. Most
 * callers pass true as a third argument; it does not change where or how the line is logged.
 */
object ALog {
    @JvmStatic @JvmOverloads
    fun v(tag: String?, message: String?, flag: Boolean = false) {
        Log.v(tag, message.toString())
    }

    @JvmStatic @JvmOverloads
    fun d(tag: String?, message: String?, flag: Boolean = false) {
        Log.d(tag, message.toString())
    }

    @JvmStatic @JvmOverloads
    fun i(tag: String?, message: String?, flag: Boolean = false) {
        Log.i(tag, message.toString())
    }

    @JvmStatic @JvmOverloads
    fun w(tag: String?, message: String?, flag: Boolean = false) {
        Log.w(tag, message.toString())
    }

    @JvmStatic @JvmOverloads
    fun e(tag: String?, message: String?, flag: Boolean = false) {
        Log.e(tag, message.toString())
    }
}
