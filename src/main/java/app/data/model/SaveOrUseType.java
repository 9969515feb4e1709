/*
 * Two constants, SAVING and USE, whose declaration order fixes their ordinals as 0 and 1.
 */
package app.data.model;

public enum SaveOrUseType {
    SAVING,
    USE;

    SaveOrUseType() {
    }
}
