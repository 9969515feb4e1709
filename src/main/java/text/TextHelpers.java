package text;

import common.AdSlotNames;

/** toString steps of generated code: a builder started with a label, a value and the next label. */
public final class TextHelpers {

    private TextHelpers() {
    }

    public static StringBuilder builderWithInt(String label, int value, String nextLabel) {
        StringBuilder sb = new StringBuilder(label);
        sb.append(value);
        sb.append(nextLabel);
        return sb;
    }

    public static String appendAndClose(StringBuilder sb, Object value, String end) {
        return AdSlotNames.close(sb, value, end);
    }
}
