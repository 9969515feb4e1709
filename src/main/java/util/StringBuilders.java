package util;

import common.AdSlotNames;

/** Generated toString steps of some models, and a builder started with a prefix. */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return AdSlotNames.close(sb, value, end);
    }

    /** Appends a value, the next field's label, that field's value and the label after it. */
    public static void appendFields(StringBuilder sb, Object value, String label, Object next, String nextLabel) {
        sb.append(value);
        sb.append(label);
        sb.append(next);
        sb.append(nextLabel);
    }

    /** As appendFields, the last label being the closing text, and returns the whole string. */
    public static String appendFieldsAndBuild(StringBuilder sb, Object value, String label, Object next, String end) {
        appendFields(sb, value, label, next, end);
        return sb.toString();
    }
}
