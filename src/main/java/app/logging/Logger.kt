package app.logging

import logger.Logger2

/**
 * The type Java callers keep a [Logger2] in, with the static lines of [Logger2] under this name:
 * `Logger l = LoggerFactory.getLogger(t); Logger.debug(args);` logs args under t.
 */
interface Logger {
    companion object {
        @JvmStatic fun tag(tag: String?): Logger2 = Logger2.tag(tag)
        @JvmStatic fun debug(vararg args: Any?) = Logger2.debug(*args)
        @JvmStatic fun log(vararg args: Any?) = Logger2.log(*args)
        @JvmStatic fun verbose(vararg args: Any?) = Logger2.verbose(*args)
        @JvmStatic fun info(vararg args: Any?) = Logger2.info(*args)
        @JvmStatic fun warn(vararg args: Any?) = Logger2.warn(*args)
        @JvmStatic fun error(vararg args: Any?) = Logger2.error(*args)
    }
}
