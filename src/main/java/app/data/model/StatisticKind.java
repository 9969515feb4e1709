/*
 * Two kinds, date and step, each carrying its lowercase label string.
 */
package app.data.model;

public enum StatisticKind {
    DATE("date"), STEP("step");

    public final String label;

    private StatisticKind(String str) {
        this.label = str;
    }
}
