/*
 * Maps a string to the same text prefixed with "(raw) ", so "Int" becomes "(raw) Int".
 */
package app.util.lambda

import kotlin.Function1

import kotlin.jvm.internal.Lambda

internal object RawPrefixFunction : Lambda<String>(1), Function1<String, String> {
    override fun invoke(value: String): String {
        return "(raw) $value"
    }
}
