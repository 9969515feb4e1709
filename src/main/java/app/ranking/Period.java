/*
 * The three time spans a ranking can cover, in fixed order.
 */
package app.ranking;

public enum Period {
    DAY,
    WEEK,
    MONTH;

}
