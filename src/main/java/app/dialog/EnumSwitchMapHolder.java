package app.dialog;

// Maps DialogType ordinals to the case labels of a switch on DialogType
public abstract class EnumSwitchMapHolder {
    public static final int[] $SwitchMap$app$dialog$DialogType;

    static {
        // Slots not set below stay 0, which matches no case label, so those values reach default.
        int[] map = new int[DialogType.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$dialog$DialogType = map;
    }
}
