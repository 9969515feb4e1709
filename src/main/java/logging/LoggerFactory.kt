package logging

import logger.Logger2

/**
 * Hands out a [Logger2] for a tag. The names are one call under the names its callers use; each
 * also sets the tag of the next static [Logger2] line on the thread (see [Logger2.tag]).
 */
object LoggerFactory {
    @JvmStatic fun tag(tag: String?): Logger2 = Logger2.tag(tag)
    @JvmStatic fun forTag(tag: String?): Logger2 = Logger2.tag(tag)
    @JvmStatic fun getLogger(tag: String?): Logger2 = Logger2.tag(tag)
    @JvmStatic fun create(tag: String?): Logger2 = Logger2.tag(tag)
    @JvmStatic fun withTag(tag: String?): Logger2 = Logger2.tag(tag)

    /** Drops a tag that was taken and not logged with. */
    @JvmStatic fun reset() = Logger2.reset()
}
