/*
 * Sort options pairing a sort key with a direction flag; the two price options share one key and
 * differ only in descending.
 */
package app.data.model;

public enum SortType2 {
    PRICE_DESC("price", true),
    PRICE_ASC("price", false),
    POPULAR("popularity", false);

    public final String sortKey;
    public final boolean descending;

    SortType2(String sortKey, boolean descending) {
        this.sortKey = sortKey;
        this.descending = descending;
    }
}
