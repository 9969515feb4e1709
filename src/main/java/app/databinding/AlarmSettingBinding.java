/*
 * Gives the alarm settings layout an abstract binding that holds its views as final fields: the
 * root layout, sound and vibration switches, start and end spinners, three dividers and a label.
 * It also holds a nullable view model field that callers assign directly, and the static inflate
 * builds a binding from fragment_alarm.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.ui.my.alarm.AlarmSettingViewModel;

public abstract class AlarmSettingBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final ConstraintLayout settingsRoot;

    @NonNull
    public final Switch soundSwitch;

    @NonNull
    public final Switch vibrationSwitch;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final Spinner startSpinner;

    @NonNull
    public final Spinner endSpinner;

    @NonNull
    public final TextView labelText;

    /**
     * Assigned directly; nothing in this class reacts when it changes.
     */
    @Nullable
    public AlarmSettingViewModel viewModel;

    public AlarmSettingBinding(Object dataBindingComponent,
                               View view,
                               ConstraintLayout settingsRoot,
                               Switch soundSwitch,
                               Switch vibrationSwitch,
                               View firstDivider,
                               View secondDivider,
                               View thirdDivider,
                               Spinner startSpinner,
                               Spinner endSpinner,
                               TextView labelText) {

        // The 5 is the number of observable local fields the base class tracks for this binding.
        super(dataBindingComponent, view, 5);
        this.settingsRoot = settingsRoot;
        this.soundSwitch = soundSwitch;
        this.vibrationSwitch = vibrationSwitch;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.startSpinner = startSpinner;
        this.endSpinner = endSpinner;
        this.labelText = labelText;
    }

    public static AlarmSettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed, and the library creates the concrete binding class for
        // this layout.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_alarm, root, attachToRoot, null);
    }
}
