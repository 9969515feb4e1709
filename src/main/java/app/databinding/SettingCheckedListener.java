package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.callenia.run2gather.ui.my.setting.SettingDebuggingViewModel;

/**
 * The developer settings' two-way switch listeners: a switch the user flips writes its state back
 * to the view model. Kind 0 is the sound switch (pushEnableSound), kind 1 the debug log switch
 * (enableDebugLog).
 */
public final class SettingCheckedListener implements InverseBindingListener {
    private final DebuggingSettingBinding owner;
    private final int kind;

    public SettingCheckedListener(DebuggingSettingBinding owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        SettingDebuggingViewModel viewModel = owner.settingDebuggingViewModel;
        if (viewModel == null) {
            return;
        }
        if (kind == 0) {
            viewModel.pushEnableSound.setValue(owner.accelerationSwitch.isChecked());
        } else {
            viewModel.enableDebugLog.setValue(owner.debugSwitch.isChecked());
        }
    }
}
