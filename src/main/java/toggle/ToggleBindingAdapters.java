package toggle;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Binding adapters of check boxes and switches: the checked state, and the inverse binding that
 * reports the user's change back.
 */
public final class ToggleBindingAdapters {

    private ToggleBindingAdapters() {
    }

    /** Sets the checked state only when it differs, so no listener hears a change that is none. */
    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    public static void bindChecked(CompoundButton view, boolean checked) {
        setChecked(view, checked);
    }

    /** Calls the listener each time the user changes the checked state. */
    public static void setCheckedListener(CompoundButton view, InverseBindingListener listener) {
        CompoundButtonBindingAdapter.setListeners(view, null, listener);
    }

    public static void bindCheckedListener(CompoundButton view, InverseBindingListener listener) {
        setCheckedListener(view, listener);
    }
}
