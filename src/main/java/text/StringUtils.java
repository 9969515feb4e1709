/*
 * Gathers thin static wrappers over StringBuilder, String.format, DecimalFormat and Kotlin's
 * StringsKt so that Java callers have one entry point each. Most methods only forward: every
 * two-value join alias ends in the two-value concat, and every toString-closing alias ends in
 * appendAndBuild. The Kotlin tests are passed on with fixed defaults. No state is shared. Methods
 * that take a StringBuilder append to the caller's builder and return its whole contents, so text
 * already in it comes first.
 */
package text;

import java.text.DecimalFormat;
import java.util.Arrays;

import kotlin.text.StringsKt;

/**
 * Small string helpers the app calls from many places: joining two values into one text,
 * closing a toString() builder, formatting, and the Kotlin string tests in Java form.
 */
public final class StringUtils {
    private StringUtils() {}

    // --- two values side by side, e.g. concat("/", 10000) gives "/10000"

    public static String concat(Object first, Object second) {
        // append(Object) goes through String.valueOf, so a null part shows as the text "null":
        // concat(null, 5) gives "null5".
        return new StringBuilder().append(first).append(second).toString();
    }

    /**
     * Appends to the given builder rather than a new one: a builder already holding "a=" with 1
     * and "," gives "a=1,", and the builder keeps that text afterwards.
     */
    public static String concat(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String concatNumber(Object prefix, Object value) {
        return concat(prefix, value);
    }

    public static String concatInt(Object prefix, Object value) {
        return concat(prefix, value);
    }

    public static String intToText(Object prefix, Object value) {
        return concat(prefix, value);
    }

    public static String concatValue(Object prefix, Object value) {
        return concat(prefix, value);
    }

    public static String concatKey(Object prefix, Object value) {
        return concat(prefix, value);
    }

    public static String appendSuffix(Object value, Object suffix) {
        return concat(value, suffix);
    }

    public static String join(Object first, Object second) {
        return concat(first, second);
    }

    public static String joinUrl(Object base, Object path) {
        return concat(base, path);
    }

    public static String buildHeader(Object title, Object lineEnd) {
        return concat(title, lineEnd);
    }

    /**
     * Returns the builder itself, not a string, so the caller can keep appending fields before
     * closing it.
     */
    public static StringBuilder builderOf(Object first, Object second, Object third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static String appendToString(StringBuilder builder, Object first, Object second, Object third) {
        return builder.append(first).append(second).append(third).toString();
    }

    // --- the last field of a toString() and its closing text: builder + value + ")"

    public static String appendAndBuild(StringBuilder builder, Object value, Object end) {
        // Every closing alias below reaches this method. It mutates the caller's builder: one
        // holding "Item(id=" with 7 and ")" returns "Item(id=7)".
        return builder.append(value).append(end).toString();
    }

    public static String appendLastAndClose(StringBuilder builder, Object value, Object end) {
        return appendAndBuild(builder, value, end);
    }

    public static String appendClose(StringBuilder builder, Object value, Object end) {
        return appendAndBuild(builder, value, end);
    }

    public static String appendLastField(StringBuilder builder, Object value, Object end) {
        return appendAndBuild(builder, value, end);
    }

    public static String appendAndToString(StringBuilder builder, Object value, Object end) {
        return appendAndBuild(builder, value, end);
    }

    public static String appendValue(StringBuilder builder, Object value, Object end) {
        return appendAndBuild(builder, value, end);
    }

    public static String appendBoolean(StringBuilder builder, Object value, Object end) {
        return appendAndBuild(builder, value, end);
    }

    public static String build(StringBuilder builder, Object value, Object end) {
        return appendAndBuild(builder, value, end);
    }

    public static String r(StringBuilder builder, Object value, Object end) {
        return appendAndBuild(builder, value, end);
    }

    // --- formatting

    /** String.format with the first count arguments; what names the call in error messages. */
    public static String format(Object[] args, int count, String format, String what) {
        // Arrays.copyOf keeps only the first count arguments. A count larger than args pads with
        // nulls, which %s prints as "null". A fresh array is formatted, so args itself is
        // untouched.
        return String.format(format, Arrays.copyOf(args, count));
    }

    public static String formatArgs(Object[] args, int count, String format, String what) {
        return format(args, count, format, what);
    }

    /** 1234567 gives "1,234,567", grouped as the default locale groups. */
    public static String formatNumber(int number) {
        // A new DecimalFormat is made on each call, so no formatter instance is shared between
        // threads.
        return new DecimalFormat("#,##0").format(number);
    }

    // --- Kotlin's string tests; defaults is the Kotlin default-argument mask (2: startIndex, 4: ignoreCase)

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    /**
     * Case-sensitive, because ignoreCase is fixed to false.
     */
    public static boolean contains(CharSequence text, CharSequence part) {
        return contains(text, part, false);
    }

    public static int indexOf(CharSequence text, String part, int startIndex, boolean ignoreCase, int defaults) {
        // Each mask bit restores a Kotlin default. With defaults 2, a startIndex of 5 is replaced
        // by 0, and with bit 4 set ignoreCase becomes false whatever was passed.
        return StringsKt.indexOf(text, part, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOf(CharSequence text, String part, int defaults) {
        // Passes 0 and false already, so the mask bits change nothing here and the search is from
        // the start and case-sensitive.
        return indexOf(text, part, 0, false, defaults);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Replaces every occurrence, matching case exactly because ignoreCase is false.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isSame(Object first, Object second) {
        // Null-safe equality: two nulls are the same, null against any value is not, and otherwise
        // first.equals decides.
        return first == null ? second == null : first.equals(second);
    }
}
