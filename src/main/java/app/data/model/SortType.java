/*
 * Two sort options, each holding a fixed label string.
 */
package app.data.model;

public enum SortType {
    ALPHABET("title"),
    POPULAR("popularity");

    public final String label;

    SortType(String label) {
        this.label = label;
    }
}
