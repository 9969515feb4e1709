/*
 * Callback taking a single DialogType, which implementers react to.
 */
package app.dialog;

public interface EventCallback {
    void onEvent(DialogType event);
}
