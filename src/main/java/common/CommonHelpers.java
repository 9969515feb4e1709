package common;

/** Generated hashCode and toString steps of some models; the rules are those of AdSlotNames. */
public final class CommonHelpers {

    private CommonHelpers() {
    }

    public static int mixListHash(Object value, int total, int factor) {
        return AdSlotNames.hash(value, total, factor);
    }

    public static int mixStringHash(Object value, int total, int factor) {
        return AdSlotNames.hash(value, total, factor);
    }

    public static String appendValueAndClose(StringBuilder sb, Object value, String end) {
        return AdSlotNames.close(sb, value, end);
    }
}
