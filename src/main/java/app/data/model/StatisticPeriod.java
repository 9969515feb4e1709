/*
 * Three reporting periods, each pairing a lower-case label with an integer code; the constructor
 * takes the label first, then the code.
 */
package app.data.model;

public enum StatisticPeriod {
    STATISTIC_PERIOD_DATE("day", 5),
    STATISTIC_PERIOD_WEEK("week", 4),
    STATISTIC_PERIOD_MONTH("month", 2);

    public final int code;
    public final String label;

    private StatisticPeriod(String label, int code) {
        this.label = label;
        this.code = code;
    }
}
