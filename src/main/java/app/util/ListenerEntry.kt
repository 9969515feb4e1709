package app.util

import app.ads.AdCallback

/**
 * One listener of an ad pool (AdProvider.listeners) under the purpose it was registered with.
 * Kotlin callers read the callback as second or third.
 */
class ListenerEntry(@JvmField val tag: String, @JvmField val callback: AdCallback) {
    val second: AdCallback get() = callback
    val third: AdCallback get() = callback
}
