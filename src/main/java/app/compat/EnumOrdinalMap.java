package app.compat;

import enums.EnumOrdinals;

/**
 * The switch map of the notice list's alarm type (eight constants): each ordinal maps to the case
 * of the same constant, 1 to 8.
 */
public abstract class EnumOrdinalMap {
    public static final int[] ordinalMap = new int[EnumOrdinals.values(8).length];

    static {
        for (int i = 0; i < ordinalMap.length; i++) {
            ordinalMap[i] = i + 1;
        }
    }
}
