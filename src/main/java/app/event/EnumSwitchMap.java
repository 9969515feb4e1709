/*
 * Holds a lookup table from BottomNavTab ordinal to switch label: ordinals 0 to 3 become 1 to 4,
 * and any further ordinal stays 0, matching none of those labels.
 */
package app.event;

import app.data.model.BottomNavTab;

public abstract class EnumSwitchMap {
    // Maps enum ordinals to the case labels of a switch statement.
    public static final int[] $SwitchMap$app$data$model$BottomNavTab;

    static {
        int[] iArr = new int[BottomNavTab.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$app$data$model$BottomNavTab = iArr;
    }
}
