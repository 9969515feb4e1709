/*
 * Builds a lookup from StatisticPeriod ordinal to switch case label: ordinals 0, 1 and 2 give
 * labels 1, 2 and 3, and any later ordinal stays 0.
 */
package app.chart;

import app.data.model.StatisticPeriod;

public abstract class RangeSwitchMap {
    public static final int[] $SwitchMap$app$data$model$StatisticPeriod;

    static {
        int[] mapping = new int[StatisticPeriod.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$data$model$StatisticPeriod = mapping;
    }
}
