package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.my.farm.VelriLixSettingViewModel;

/**
 * Base for the farm alarm setting: a switch, a divider and velriLixViewModel. Unlike the other
 * bases shown, it passes 1 to the super constructor.
 */
public abstract class VelriLixBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;
    public VelriLixSettingViewModel velriLixViewModel;
    public final Switch alarmSwitch;
    public final View divider;

    public VelriLixBinding(Object bindingComponent, View root, Switch alarmSwitch, View divider) {
        super(bindingComponent, root, 1);
        this.alarmSwitch = alarmSwitch;
        this.divider = divider;
    }

    /** The fragment's view model, then a full rebind. */
    public final void setVelriLixViewModel(VelriLixSettingViewModel viewModel) {
        this.velriLixViewModel = viewModel;
        invalidateAll();
    }

    public static VelriLixBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_alarm_farm, root, attachToRoot, null);
    }
}
