package logger

import android.util.Log
import app.logging.Logger
import timber.log.Timber

/**
 * A logger for one tag, handed out by [logging.LoggerFactory]; every line goes to Timber.
 *
 * Kotlin callers log through the instance (`LoggerFactory.tag(t).debug("...")`, with format
 * arguments as Timber takes them). Java callers take
 * the logger and then log through the static members (`Logger2 l = LoggerFactory.tag(t);
 * Logger2.info(args);`): taking a logger sets the tag that the next static line on the same thread
 * uses, once, the way Timber's own tag() does. Static lines with nothing in them log nothing
 * (Timber drops an empty message).
 */
class Logger2 internal constructor(private val tag: String?) : Logger {

    fun debug(message: String? = null, vararg args: Any?) = write(tag, Log.DEBUG, message, args)
    fun d(message: String? = null, vararg args: Any?) = write(tag, Log.DEBUG, message, args)
    fun log(message: String? = null, vararg args: Any?) = write(tag, Log.DEBUG, message, args)
    fun trace(message: String? = null, vararg args: Any?) = write(tag, Log.VERBOSE, message, args)
    fun verbose(message: String? = null, vararg args: Any?) = write(tag, Log.VERBOSE, message, args)
    fun v(message: String? = null, vararg args: Any?) = write(tag, Log.VERBOSE, message, args)
    fun info(message: String? = null, vararg args: Any?) = write(tag, Log.INFO, message, args)
    fun i(message: String? = null, vararg args: Any?) = write(tag, Log.INFO, message, args)
    fun warn(message: String? = null, vararg args: Any?) = write(tag, Log.WARN, message, args)
    fun warning(message: String? = null, vararg args: Any?) = write(tag, Log.WARN, message, args)
    fun w(message: String? = null, vararg args: Any?) = write(tag, Log.WARN, message, args)
    fun error(message: String? = null, vararg args: Any?) = write(tag, Log.ERROR, message, args)
    fun e(message: String? = null, vararg args: Any?) = write(tag, Log.ERROR, message, args)

    companion object {
        private val pendingTag = ThreadLocal<String?>()

        /** Takes a logger for [tag]; the next static line on this thread is logged under it. */
        @JvmStatic
        fun tag(tag: String?): Logger2 {
            pendingTag.set(tag)
            return Logger2(tag)
        }

        /** Drops a tag taken by [tag] that no static line has used yet. */
        @JvmStatic
        fun reset() = pendingTag.remove()

        @JvmStatic fun debug(vararg args: Any?) = writePending(Log.DEBUG, args)
        @JvmStatic fun logDebug(vararg args: Any?) = writePending(Log.DEBUG, args)
        @JvmStatic fun log(vararg args: Any?) = writePending(Log.DEBUG, args)
        @JvmStatic fun logArgs(vararg args: Any?) = writePending(Log.DEBUG, args)
        @JvmStatic fun logResponse(vararg args: Any?) = writePending(Log.DEBUG, args)
        @JvmStatic fun logEvent(vararg args: Any?) = writePending(Log.DEBUG, args)
        @JvmStatic fun trace(vararg args: Any?) = writePending(Log.VERBOSE, args)
        @JvmStatic fun verbose(vararg args: Any?) = writePending(Log.VERBOSE, args)
        @JvmStatic fun info(vararg args: Any?) = writePending(Log.INFO, args)
        @JvmStatic fun logInfo(vararg args: Any?) = writePending(Log.INFO, args)
        @JvmStatic fun warn(vararg args: Any?) = writePending(Log.WARN, args)
        @JvmStatic fun error(vararg args: Any?) = writePending(Log.ERROR, args)
        @JvmStatic fun logError(vararg args: Any?) = writePending(Log.ERROR, args)

        /** Logs message under tag. */
        @JvmStatic
        fun log(tag: String?, message: String?) = write(tag, Log.DEBUG, message)

        /** Logs an error message under [logger]'s tag. */
        @JvmStatic
        fun logError(logger: Logger2, message: String?) = logger.error(message)

        /** Logs a request's result under [logger]'s tag. */
        @JvmStatic
        fun logResult(logger: Logger2, result: Any?) = logger.debug(result.toString())

        /** Logs the values a screen shows under [logger]'s tag. */
        @JvmStatic
        fun logState(logger: Logger2, vararg values: Any?) = logger.debug(values.joinToString(", "))

        private fun writePending(priority: Int, args: Array<out Any?>) {
            val tag = pendingTag.get()
            pendingTag.remove()
            // Kotlin callers pass an array as the one argument; its items are what is logged.
            val items = args.flatMap { if (it is Array<*>) it.asList() else listOf(it) }
            write(tag, priority, items.joinToString(" "))
        }

        private fun write(tag: String?, priority: Int, message: String?, args: Array<out Any?> = emptyArray()) {
            val tree = if (tag != null) Timber.tag(tag) else Timber
            tree.log(priority, message, *args)
        }
    }
}
