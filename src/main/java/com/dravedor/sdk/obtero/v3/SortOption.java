package com.dravedor.sdk.obtero.v3;

/**
 * One choice of the list's sort spinner: the request's sort code, its icon and label.
 */
public class SortOption {
    public final int code;
    public final int iconRes;
    public final String label;

    public SortOption(int code, int iconRes, String label) {
        this.code = code;
        this.iconRes = iconRes;
        this.label = label;
    }
}
