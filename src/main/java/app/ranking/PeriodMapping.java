/*
 * Maps each Period ordinal to a 1-based case number, DAY 1, WEEK 2, MONTH 3, for switching on
 * Period values.
 */
package app.ranking;

public abstract class PeriodMapping { 
    
    public static final int[] $EnumSwitchMapping$0;
    
    static {
        $EnumSwitchMapping$0 = new int[Period.values().length];
        $EnumSwitchMapping$0[Period.DAY.ordinal()] = 1;
        $EnumSwitchMapping$0[Period.WEEK.ordinal()] = 2;
        $EnumSwitchMapping$0[Period.MONTH.ordinal()] = 3;
    }
}
