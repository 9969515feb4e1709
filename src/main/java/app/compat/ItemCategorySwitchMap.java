/*
 * Builds, once at class load, a table from ItemCategory ordinal to a case number, published
 * through the static mapping array.
 */
package app.compat;

import app.data.model.ItemCategory;

/** Maps {@link ItemCategory} ordinals to switch case labels. */
public abstract class ItemCategorySwitchMap {
    public static final int[] mapping;

    static {
        // One slot per category; any ordinal not assigned below keeps 0.
        int[] cases = new int[ItemCategory._values().length];
        try {
            cases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinal 5 gets case 5 and ordinal 4 gets case 6, so case numbers do not follow
            // ordinal order.
            cases[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cases[7] = 8;
        } catch (NoSuchFieldError e) {}
        mapping = cases;
    }
}
