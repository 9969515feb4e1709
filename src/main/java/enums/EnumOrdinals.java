package enums;

/**
 * The int-coded enums: a constant is its ordinal plus one, and 0 stands for no constant.
 */
public final class EnumOrdinals {

    private EnumOrdinals() {
    }

    /** The constants 1 to count of an enum of count constants, in declaration order. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The ordinal of a constant; 0 (no constant) throws, as an ordinal of null would. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
