package helpers;

import common.AdSlotNames;

/** Generated hashCode and toString steps of some models; the rules are those of AdSlotNames. */
public final class DataClassHelper {

    private DataClassHelper() {
    }

    public static int hashInt(Object value, int total, int factor) {
        return AdSlotNames.hash(value, total, factor);
    }

    public static int hashString(Object value, int total, int factor) {
        return AdSlotNames.hash(value, total, factor);
    }

    public static String closeWithInt(StringBuilder sb, Object value, String end) {
        return AdSlotNames.close(sb, value, end);
    }
}
