/*
 * Four alignment values: UNKNOWN first, then left, center and right.
 */
package app.dialog;

public enum Alignment {
    UNKNOWN,
    LEFT,
    CENTER,
    RIGHT
}
