/*
 * Forwards a CompoundButton's checked changes to a TwoStatePreference by calling setChecked with
 * the new state.
 */
package app.preference;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

public final class TwoStateListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * kind selects the cast: 0 for CheckBoxPreference, 1 for SwitchPreference, and any other value
     * for SwitchPreferenceCompat. It must match the preference's real class, or onCheckedChanged
     * throws ClassCastException.
     */
    public final int kind;
    public final TwoStatePreference preference;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0 -> {
                final TwoStatePreference cb = ((CheckBoxPreference)preference);
                cb.setChecked(isChecked);
            }
            case 1 -> {
                final TwoStatePreference sw = ((SwitchPreference)preference);
                sw.setChecked(isChecked);
            }
            default -> {
                final TwoStatePreference sw = ((SwitchPreferenceCompat)preference);
                sw.setChecked(isChecked);
            }
        }
    }

    /**
     * Takes the preference first and kind second, the reverse of the field order.
     */
    public TwoStateListener(TwoStatePreference preference, int kind) {
        this.kind = kind;
        this.preference = preference;
    }

}
