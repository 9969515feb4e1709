package app.dialog2;

/**
 * Told which entry of a choice dialog (RadioGroupDialog, or a system single-choice list) was picked.
 * The dialog calls onSelected; an implementer may answer under onSelect instead.
 */
public interface ResponseCallback {
    default void onSelected(String value) {
        onSelect(value);
    }

    default void onSelect(String value) {
    }
}
