/*
 * Callback taking one Alignment, called when a selection is made.
 */
package app.dialog;

public interface SelectionCallback {
    void onSelect(Alignment alignment);
}
