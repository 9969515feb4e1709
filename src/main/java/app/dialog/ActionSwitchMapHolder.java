/*
 * Builds a lookup table from DialogType ordinals to small case numbers, so a switch can branch on
 * a plain int. Ordinals that are not assigned stay 0, which matches no case; for example map[20]
 * is 1 and map[23] is 10, while ordinal 22 stays 0.
 */
package app.dialog;

// Maps DialogType ordinals to the case labels of a switch on DialogType
public abstract class ActionSwitchMapHolder {
    public static final int[] $SwitchMap$app$dialog$DialogType;

    static {
        // The array is sized by the enum's constant count, so every ordinal assigned below must be
        // under that count.
        int[] map = new int[DialogType.values().length];
        try {
            map[20] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[21] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[13] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[17] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[15] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[16] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[14] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[18] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[19] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[23] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$dialog$DialogType = map;
    }
}
