package app.permission3;

import adevent.AdError;
import adevent.AdEvent;

/**
 * Tables indexed by enum ordinal. A zero slot means the constant has no case, so a switch over the
 * table falls to its default branch.
 */
public abstract class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$adevent$AdEvent;
    public static final int[] $SwitchMap$adevent$AdError;

    static {
        int[] statusMap = new int[AdEvent.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[14] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[15] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$adevent$AdEvent = statusMap;
        // Only one AdError ordinal maps to case 1; every other error reads 0.
        int[] errorMap = new int[AdError.values().length];
        try {
            errorMap[8] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$adevent$AdError = errorMap;
    }
}
