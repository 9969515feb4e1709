package text;

import common.AdSlotNames;

/** String joins of generated code: two strings joined, and a toString closing step. */
public final class Strings {

    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String appendAndFinish(StringBuilder sb, Object value, String end) {
        return AdSlotNames.close(sb, value, end);
    }
}
