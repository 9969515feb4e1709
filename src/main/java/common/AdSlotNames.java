package common;

/**
 * Small pieces of generated hashCode and toString bodies, shared by the models, plus the float
 * interpolation and string joins of the animation and transition code.
 *
 * A hash step adds the value's hash to the running total and multiplies by the factor, as a data
 * class hashCode does field by field; a null value adds 0. A closing step appends the last value
 * and the closing text and returns the whole string.
 */
public final class AdSlotNames {

    private AdSlotNames() {
    }

    public static int hash(Object value, int total, int factor) {
        return (total + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String close(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static int f(Object value, int total, int factor) {
        return hash(value, total, factor);
    }

    public static int g(Object value, int total, int factor) {
        return hash(value, total, factor);
    }

    public static int h(Object value, int total, int factor) {
        return hash(value, total, factor);
    }

    public static int hashInt(Object value, int total, int factor) {
        return hash(value, total, factor);
    }

    public static int hashString(Object value, int total, int factor) {
        return hash(value, total, factor);
    }

    public static int hashList(Object value, int total, int factor) {
        return hash(value, total, factor);
    }

    public static int hashObject(Object value, int total, int factor) {
        return hash(value, total, factor);
    }

    public static int hashStep(Object value, int total, int factor) {
        return hash(value, total, factor);
    }

    public static int addHash(Object value, int total, int factor) {
        return hash(value, total, factor);
    }

    public static int combineHash(Object value, int total, int factor) {
        return hash(value, total, factor);
    }

    public static int combineListHash(Object value, int total, int factor) {
        return hash(value, total, factor);
    }

    public static int mixIntHash(Object value, int total, int factor) {
        return hash(value, total, factor);
    }

    public static int mixStringHash(Object value, int total, int factor) {
        return hash(value, total, factor);
    }

    public static String k(StringBuilder sb, Object value, String end) {
        return close(sb, value, end);
    }

    public static String n(StringBuilder sb, Object value, String end) {
        return close(sb, value, end);
    }

    public static String l(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndFinish(StringBuilder sb, Object value, String end) {
        return close(sb, value, end);
    }

    public static String appendClosing(StringBuilder sb, Object value, String end) {
        return close(sb, value, end);
    }

    public static String appendEnd(StringBuilder sb, Object value, String end) {
        return close(sb, value, end);
    }

    public static String appendInt(StringBuilder sb, Object value, String end) {
        return close(sb, value, end);
    }

    public static String appendIntClosing(StringBuilder sb, Object value, String end) {
        return close(sb, value, end);
    }

    public static String appendLastAndClose(StringBuilder sb, Object value, String end) {
        return close(sb, value, end);
    }

    public static String appendLastField(StringBuilder sb, Object value, String end) {
        return close(sb, value, end);
    }

    public static String appendObjectAndClose(StringBuilder sb, Object value, String end) {
        return close(sb, value, end);
    }

    public static String appendWithClose(StringBuilder sb, Object value, String end) {
        return close(sb, value, end);
    }

    public static String buildString(StringBuilder sb, Object value, String end) {
        return close(sb, value, end);
    }

    /** A new builder holding first then second, for the caller to append to. */
    public static StringBuilder joinWith(String first, String second) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        return sb;
    }

    /** (end - start) * fraction + start, the arguments in that order: end, start, fraction, start. */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
