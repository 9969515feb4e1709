package collections

/** Kotlin's list helpers under the names their callers use, also callable from Java. */
object CollectionUtils {
    @JvmStatic fun <T> firstOrNull(items: List<T>): T? = items.firstOrNull()
    @JvmStatic fun <T> first(items: List<T>): T = items.first()
    @JvmStatic fun <T> last(items: List<T>): T = items.last()
    @JvmStatic fun <T> minus(items: Iterable<T>, item: T): List<T> = items.minus(item)

    /**
     * joinToString with Kotlin's default-argument mask: bit 1 leaves out the separator (", "),
     * 2 the prefix, 4 the postfix ("" each); a null argument also takes its default.
     */
    @JvmStatic
    fun <T> joinToString(
        items: Iterable<T>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((T) -> CharSequence)?,
        defaults: Int
    ): String = items.joinToString(
        if (defaults and 1 != 0 || separator == null) ", " else separator,
        if (defaults and 2 != 0 || prefix == null) "" else prefix,
        if (defaults and 4 != 0 || postfix == null) "" else postfix,
        transform = transform
    )
}
