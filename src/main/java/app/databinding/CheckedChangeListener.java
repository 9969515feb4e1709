/*
 * Two-way binding listener that copies a switch's checked state from a DebuggingSettingBinding
 * into that binding's SettingDebuggingViewModel. When onChange fires, switchIndex picks the pair:
 * 0 reads accelerationSwitch and writes pushEnableSound, and any other value reads debugSwitch and
 * writes enableDebugLog. If the binding has no view model, or the chosen LiveData is null, the
 * checked state is read but nothing is written.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.callenia.run2gather.ui.my.setting.SettingDebuggingViewModel;

public final class CheckedChangeListener implements InverseBindingListener {

  public final DebuggingSettingBinding panel;

  public final int switchIndex;

  public CheckedChangeListener(DebuggingSettingBinding panel, int switchIndex) {
    this.switchIndex = switchIndex;
    this.panel = panel;
  }

  @Override
  public final void onChange() {
    switch (this.switchIndex) {
      case 0: {
        boolean panelAccelerationSwitchIsChecked = this.panel.accelerationSwitch.isChecked();
        SettingDebuggingViewModel panel = this.panel.settingDebuggingViewModel;
        if (panel != null) {
          MutableLiveData<Boolean> panelPushEnableSound = panel.pushEnableSound;
          if (panelPushEnableSound != null) {
            panelPushEnableSound.setValue(panelAccelerationSwitchIsChecked);
          }
        }
        return;
      }
      // Every index other than 0, not only 1, lands here.
      default: {
        boolean panelDebugSwitchIsChecked = this.panel.debugSwitch.isChecked();
        SettingDebuggingViewModel panel = this.panel.settingDebuggingViewModel;
        if (panel != null) {
          MutableLiveData<Boolean> panelEnableDebugLog = panel.enableDebugLog;
          if (panelEnableDebugLog != null) {
            panelEnableDebugLog.setValue(panelDebugSwitchIsChecked);
          }
        }
        return;
      }
    }
  }
}
