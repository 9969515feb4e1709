package app.event;

import app.dialog.Alignment;

public abstract class NavigationSwitchMap {
    // Maps enum ordinals to the case labels of a switch statement.
    public static final int[] $SwitchMap$app$dialog$Alignment;

    static {
        int[] iArr = new int[Alignment.values().length];
        try {
            // Only the constant at ordinal 3 maps to case 1; every other ordinal stays 0 and
            // matches no case.
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$dialog$Alignment = iArr;
    }
}
