/*
 * Static helpers for the model layer. Many map a 1-based ordinal to a constant name, a message, a
 * boolean or a number; the rest build strings, read an Android string resource, unwrap a binder
 * from a Parcel, or throw when a condition holds. The methods share no fields and need no call
 * order. The ordinal mappers differ at the edges: some return the literal text "null" for an
 * unlisted ordinal, while workStateName, scopeDescription, mapToOrdinal and toLongConstant throw
 * instead.
 */
package app.data.model;

import android.os.IBinder;
import android.os.Parcel;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.internal.ads.ef0;

import enums.EnumOrdinals;
import kotlin.reflect.jvm.internal.impl.name.Name;
import text.Strings;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

public abstract class ConversionUtils {

    /**
     * Returns whatever EnumOrdinals.values produces for a count of 8; valuesOf10 and
     * valuesOf10Copy make the same call with 10.
     */
    public static int[] valuesOf8() {
        return EnumOrdinals.values(8);
    }

    public static String concatWithLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatFour(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * StringBuilder.append(Object) goes through String.valueOf, so a null Name appends the text
     * "null" rather than throwing.
     */
    public static String concatWithObject(String prefix, Name value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /** The name the intro page binding calls getStringResource by. */
    public static String getString(AppCompatTextView view, int resId) {
        return getStringResource(view, resId);
    }

    /**
     * Looks the id up in the resources of the view's Context; an id with no string resource makes
     * Resources.getString throw Resources.NotFoundException.
     */
    public static String getStringResource(AppCompatTextView view, int resId) {
        return view.getContext().getResources().getString(resId);
    }

    /**
     * Any ordinal outside 1–6, including 0, reaches throw null and so throws a
     * NullPointerException; workInfoStateName maps the same six values but returns the text "null"
     * instead.
     */
    public static String workStateName(int ordinal) {
        if (ordinal == 1) return "ENQUEUED";
        if (ordinal == 2) return "RUNNING";
        if (ordinal == 3) return "SUCCEEDED";
        if (ordinal == 4) return "FAILED";
        if (ordinal == 5) return "BLOCKED";
        if (ordinal == 6) return "CANCELLED";
        throw null;
    }

    public static void noOpA() {}

    /**
     * Succeeds only when value is null; any non-null argument, whatever its runtime type, throws
     * ClassCastException.
     */
    public static void verifyNullCast(KotlinTypeMarker value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Unlisted ordinals, 0 included, return the four-letter string "null" rather than a null
     * reference, so a caller testing the result against null never sees a miss; every other mapper
     * ending in return "null" behaves the same way.
     */
    public static String networkTypeName(int ordinal) {
        if (ordinal == 1) return "NOT_REQUIRED";
        if (ordinal == 2) return "CONNECTED";
        if (ordinal == 3) return "UNMETERED";
        if (ordinal == 4) return "NOT_ROAMING";
        if (ordinal == 5) return "METERED";
        if (ordinal == 6) return "TEMPORARILY_UNMETERED";
        return "null";
    }

    /**
     * True for 3, 4 and 6, which in workStateName's numbering are SUCCEEDED, FAILED and CANCELLED.
     */
    public static boolean isCompletionStage(int ordinal) {
        return ordinal == 3 || ordinal == 4 || ordinal == 6;
    }

    /**
     * A subset of isCompletionStage: 3 passes there but fails here.
     */
    public static boolean isEndStage(int ordinal) {
        return ordinal == 6 || ordinal == 4;
    }

    /**
     * Several results are format patterns. Ordinals 2, 4, 5, 7, 8 and 10 carry one %s, and ordinal
     * 9 carries two, so a caller passing them to String.format must supply that many arguments.
     * Ordinals outside 1–10 throw a NullPointerException.
     */
    public static String scopeDescription(int ordinal) {
        if (ordinal == 1) return "No member resolution should be done on captured type, it used only during constraint system resolution";
        if (ordinal == 2) return "Scope for integer literal type (%s)";
        if (ordinal == 3) return "Error scope for erased receiver type";
        if (ordinal == 4) return "Scope for abbreviation %s";
        if (ordinal == 5) return "Scope for stub type %s";
        if (ordinal == 6) return "A scope for common supertype which is not a normal classifier";
        if (ordinal == 7) return "Scope for error type %s";
        if (ordinal == 8) return "Scope for unsupported type %s";
        if (ordinal == 9) return "Error scope for class %s with arguments: %s";
        if (ordinal == 10) return "Error resolution candidate for call %s";
        throw null;
    }

    /**
     * Returns its input unchanged for 1 through 4 (for example, 3 returns 3); any other input
     * throws a NullPointerException, so the call also works as a range check.
     */
    public static int mapToOrdinal(int ordinal) {
        if (ordinal == 1) return 1;
        if (ordinal == 2) return 2;
        if (ordinal == 3) return 3;
        if (ordinal == 4) return 4;
        throw null;
    }

    public static String backoffPolicyName(int ordinal) {
        if (ordinal == 1) return "EXPONENTIAL";
        if (ordinal == 2) return "LINEAR";
        return "null";
    }

    public static String paddingModeName(int ordinal) {
        if (ordinal == 1) return "NORMAL";
        if (ordinal == 2) return "ALWAYS";
        if (ordinal == 3) return "NEVER";
        if (ordinal == 4) return "NOT_NEGATIVE";
        if (ordinal == 5) return "EXCEEDS_PAD";
        return "null";
    }

    /**
     * Adds seed to Long.hashCode(value), which XORs the high and low 32 bits, then multiplies by
     * factor, with int overflow wrapping silently. For value 5, seed 10 and factor 31 the result
     * is (5 + 10) * 31 = 465.
     */
    public static int hashCombine(long value, int seed, int factor) {
        return (Long.hashCode(value) + seed) * factor;
    }

    public static String timeSourceName(int ordinal) {
        if (ordinal == 1) return "UTC";
        if (ordinal == 2) return "WALL";
        if (ordinal == 3) return "STANDARD";
        return "null";
    }

    /**
     * Reads one strong binder at the parcel's current position and converts it with
     * IObjectWrapper.Stub.asInterface. The parcel is recycled before returning, so the caller
     * gives it up and must not read from or recycle it again.
     */
    public static IObjectWrapper readInterface(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(binder);
        parcel.recycle();
        return result;
    }

    public static String jsonTokenName(int ordinal) {
        if (ordinal == 1) return "BEGIN_ARRAY";
        if (ordinal == 2) return "END_ARRAY";
        if (ordinal == 3) return "BEGIN_OBJECT";
        if (ordinal == 4) return "END_OBJECT";
        if (ordinal == 5) return "NAME";
        if (ordinal == 6) return "STRING";
        if (ordinal == 7) return "NUMBER";
        if (ordinal == 8) return "BOOLEAN";
        if (ordinal == 9) return "NULL";
        if (ordinal == 10) return "END_DOCUMENT";
        return "null";
    }

    public static String sourceModeName(int ordinal) {
        if (ordinal == 1) return "SUPERTYPE";
        if (ordinal == 2) return "COMMON";
        return "null";
    }

    public static String workInfoStateName(int ordinal) {
        if (ordinal == 1) return "ENQUEUED";
        if (ordinal == 2) return "RUNNING";
        if (ordinal == 3) return "SUCCEEDED";
        if (ordinal == 4) return "FAILED";
        if (ordinal == 5) return "BLOCKED";
        if (ordinal == 6) return "CANCELLED";
        return "null";
    }

    /**
     * Returns ordinal minus one as a long for 1 through 5 (for example, 3 gives 2L); other inputs
     * throw a NullPointerException.
     */
    public static long toLongConstant(int ordinal) {
        if (ordinal == 1) return 0L;
        if (ordinal == 2) return 1L;
        if (ordinal == 3) return 2L;
        if (ordinal == 4) return 3L;
        if (ordinal == 5) return 4L;
        throw null;
    }

    public static int[] valuesOf10() {
        return EnumOrdinals.values(10);
    }

    /**
     * Throws a NullPointerException with the message "<name> must not be null" only when ordinal
     * is 0; every other value, negatives included, returns normally.
     */
    public static void requireNonNull(int ordinal, String name) {
        if (ordinal == 0) {
            throw new NullPointerException(Strings.concat(name, " must not be null"));
        }
    }

    /**
     * Appends ordinal to tag, so tag "step" and ordinal 2 give "step2", then passes message first
     * and that combined text second to ef0.e.
     */
    public static void concatLogMessage(String tag, int ordinal, String message) {
        String combined = new StringBuilder(tag).append(ordinal).toString();
        ef0.e(message, combined);
    }

    public static String validationResultName(int ordinal) {
        if (ordinal == 1) return "INVALID_COUNTRY_CODE";
        if (ordinal == 2) return "NOT_A_NUMBER";
        if (ordinal == 3) return "TOO_SHORT_AFTER_IDD";
        if (ordinal == 4) return "TOO_SHORT_NSN";
        if (ordinal == 5) return "TOO_LONG";
        return "null";
    }

    public static void noOpB() {}

    public static String countrySourceName(int ordinal) {
        if (ordinal == 1) return "FROM_NUMBER_WITH_PLUS_SIGN";
        if (ordinal == 2) return "FROM_NUMBER_WITH_IDD";
        if (ordinal == 3) return "FROM_NUMBER_WITHOUT_PLUS_SIGN";
        if (ordinal == 4) return "FROM_DEFAULT_COUNTRY";
        if (ordinal == 5) return "UNSPECIFIED";
        return "null";
    }

    public static int[] valuesOf10Copy() {
        return EnumOrdinals.values(10);
    }
}
