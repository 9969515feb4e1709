package app.base;

/**
 * What InspectionDialog calls when its one button is tapped; the dialog does not dismiss itself,
 * so the callback decides what happens next. index and tag say which dialog called.
 */
public interface ConfirmCallback {
    void putExtraInfo(int index, String tag);
}
