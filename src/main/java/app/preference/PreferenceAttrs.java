/*
 * Static int tables, one array per name, with no behavior of their own. Several arrays share
 * entries: checkBoxBaseIds is checkBoxStyleIds without its last value, that value is the only
 * entry of singleStyleId, and every entry of prefStyleIds also appears in sliderIds.
 */
package app.preference;

public abstract class PreferenceAttrs {
    /**
     * Within each array the values are in ascending order. Each array is a separate object, so
     * changing one never changes another that holds the same numbers.
     */
    public static final int[] prefStyleIds = new int[] {16843247, 16843248, 16843249, 2130969076, 2130969880, 2130969881};
    public static final int[] prefStyleExtraIds = new int[] {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969069, 2130969070, 2130969071, 2130969075, 2130969634, 2130969697};
    public static final int[] singleStyleId = new int[] {2130970077};
    public static final int[] checkBoxStyleIds = new int[] {16842930, 16843256, 2130969138, 2130969139, 2130970077};
    public static final int[] checkBoxBaseIds = new int[] {16842930, 16843256, 2130969138, 2130969139};
    public static final int[] themeIds = new int[] {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968667, 2130968669, 2130969061, 2130969064, 2130969123, 2130969125, 2130969242, 2130969275, 2130969280, 2130969316, 2130969350, 2130969362, 2130969650, 2130969678, 2130969779, 2130969797, 2130969818, 2130969879, 2130970019, 2130970095};
    public static final int[] seekBarIds = new int[] {16843239, 2130969306, 2130969651};
    public static final int[] dialogIds = new int[] {16843039, 16843040, 2130969534, 2130969540};
    public static final int[] listIds = new int[] {16842994, 16843062, 2130968623, 2130969565, 2130969776, 2130969805, 2130970071};
    /**
     * sliderIds and sliderThemeIds hold identical values in the same order but are distinct
     * arrays.
     */
    public static final int[] sliderIds = new int[] {16843247, 16843248, 16843249, 16843627, 16843628, 2130969076, 2130969880, 2130969881, 2130969888, 2130969889};
    public static final int[] sliderThemeIds = new int[] {16843247, 16843248, 16843249, 16843627, 16843628, 2130969076, 2130969880, 2130969881, 2130969888, 2130969889};
}
