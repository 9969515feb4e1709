package dialog;

/**
 * What a dialog reports its outcome to: MissionPlusDialog calls onResult(true) when its confirm
 * button is tapped, before it closes.
 */
public interface DialogCallback {
    void onResult(boolean result);
}
