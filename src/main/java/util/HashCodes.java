package util;

import common.AdSlotNames;

/** Generated hashCode steps of some models; the rule is that of AdSlotNames.hash. */
public final class HashCodes {

    private HashCodes() {
    }

    public static int combineInt(Object value, int total, int factor) {
        return AdSlotNames.hash(value, total, factor);
    }

    public static int combineString(Object value, int total, int factor) {
        return AdSlotNames.hash(value, total, factor);
    }

    public static int combineList(Object value, int total, int factor) {
        return AdSlotNames.hash(value, total, factor);
    }
}
