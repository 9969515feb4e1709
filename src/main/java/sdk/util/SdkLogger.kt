/*
 * Sends debug messages and errors to one lazily created SdkLog, with 3 for debug and 5 for errors.
 */
package sdk.util

object SdkLogger {
    val instance: SdkLog by lazy { SdkLog() }

    fun logDebug(msg: Any?) {
        instance.log(msg, 3)
    }
    fun logError(exception: Throwable) {
        instance.log(exception, 5)
    }
}
