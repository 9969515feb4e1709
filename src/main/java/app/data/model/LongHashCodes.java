package app.data.model;

import common.AdSlotNames;

/** A generated hashCode step for a long field; the rule is that of AdSlotNames.hash. */
public final class LongHashCodes {

    private LongHashCodes() {
    }

    public static int combineLong(long value, int total, int factor) {
        return AdSlotNames.hash(value, total, factor);
    }
}
