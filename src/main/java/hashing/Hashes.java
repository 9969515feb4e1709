package hashing;

import common.AdSlotNames;

/** A generated hashCode step of a model; the rule is that of AdSlotNames.hash. */
public final class Hashes {

    private Hashes() {
    }

    public static int combine(Object value, int total, int factor) {
        return AdSlotNames.hash(value, total, factor);
    }
}
