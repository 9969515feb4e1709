/*
 * Pushes a debug setting switch's checked state back into SettingDebuggingViewModel, acting as the
 * inverse-binding listener for two switches of a DebuggingSettingBinding. The index given at
 * construction selects which switch is read and which MutableLiveData receives the value each time
 * onChange runs.
 */
package app.databinding;

import com.callenia.run2gather.ui.my.setting.SettingDebuggingViewModel;

public final class SettingSwitchListener implements androidx.databinding.InverseBindingListener {
    /**
     * 0 selects the home switch; any other value selects the social debug switch.
     */
    public final int index;

    public final DebuggingSettingBinding binding;

    @Override
    public final void onChange() {
        int i = this.index;
        DebuggingSettingBinding debuggingSettingBinding = this.binding;
        switch (i) {
            case 0: {
                boolean isChecked = debuggingSettingBinding.homeSwitch.isChecked();
                SettingDebuggingViewModel settingDebuggingViewModel = debuggingSettingBinding.settingDebuggingViewModel;
                // With no view model, or a null LiveData, the new state is dropped and the stored
                // flag keeps its old value.
                if (settingDebuggingViewModel != null) {
                    androidx.lifecycle.MutableLiveData mutableLiveData = settingDebuggingViewModel.pushEnableHomeInfo;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(Boolean.valueOf(isChecked));
                    }
                    return;
                }
                return;
            }
            default: {
                boolean isChecked2 = debuggingSettingBinding.debugSocialSwitch.isChecked();
                SettingDebuggingViewModel settingDebuggingViewModel2 = debuggingSettingBinding.settingDebuggingViewModel;
                if (settingDebuggingViewModel2 != null) {
                    androidx.lifecycle.MutableLiveData mutableLiveData2 = settingDebuggingViewModel2.enableAppLovin;
                    if (mutableLiveData2 != null) {
                        mutableLiveData2.setValue(Boolean.valueOf(isChecked2));
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Holds the binding itself, so each onChange reads the switch and view model current at that
     * moment.
     */
    public SettingSwitchListener(DebuggingSettingBinding debuggingSettingBinding, int id) {
        this.index = id;
        this.binding = debuggingSettingBinding;
    }
}
