package app.util.lambda

import ai.BooleanFunction

import kotlin.jvm.internal.Lambda

internal object RawPrefixFunction : Lambda<String>(1), BooleanFunction<String, String> {
    /**
     * For example, "Int" becomes "(raw) Int", and empty input gives "(raw) ".
     */
    override fun invoke(value: String): String {
        return "(raw) $value"
    }
}
