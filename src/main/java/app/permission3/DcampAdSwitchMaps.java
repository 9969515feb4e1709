/*
 * Builds lookup tables that map the ad library's event and error ordinals to the case numbers used
 * by DcampAdListener's switches. Each entry sits in its own try, so a constant missing from the
 * library at run time fails only that entry with NoSuchFieldError. Slots left unfilled stay 0,
 * which sends them to the default branch.
 */
package app.permission3;

import kr.co.digitalcamp.adlib.constants.AdError;
import kr.co.digitalcamp.adlib.constants.AdEvent;

public abstract class DcampAdSwitchMaps {
    public static final int[] $SwitchMap$adevent$AdEvent;
    public static final int[] $SwitchMap$adevent$AdError;

    static {
        int[] statusMap = new int[AdEvent.values().length];
        try {
            // Two entries are set by fixed ordinal (0 and 2) and not by constant name, so they
            // follow the enum's order.
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[AdEvent.AD_COMPLETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[AdEvent.AD_DELAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[AdEvent.AD_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$adevent$AdEvent = statusMap;
        int[] errorMap = new int[AdError.values().length];
        try {
            errorMap[AdError.AD_ERR_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$adevent$AdError = errorMap;
    }
}
