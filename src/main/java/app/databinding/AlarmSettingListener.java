/*
 * Pushes user edits from alarm settings views back into AlarmSettingViewModel for two-way binding.
 * Each instance serves one view, chosen by the type given at construction, and the binding calls
 * onChange when that view's value changes.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.callenia.run2gather.ui.my.alarm.AlarmSettingViewModel;

import app.spinner.ListBindingAdapters;

public final class AlarmSettingListener implements androidx.databinding.InverseBindingListener {
    public final AlarmSettingBinding2 holder;
    /**
     * 0 selects the sound switch; any other value selects the end spinner.
     */
    public final int type;

    @Override
    public final void onChange() {
        int i = this.type;
        AlarmSettingBinding binding = this.holder;
        switch (i) {
            case 0:
                // Stores the switch's checked state in repeatEnabled; a null view model or a null
                // LiveData drops the value without error.
                boolean isChecked = binding.soundSwitch.isChecked();
                AlarmSettingViewModel alarmViewModel = binding.viewModel;
                if ((alarmViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<Boolean> mutableLiveData = alarmViewModel.repeatEnabled;
                    if ((mutableLiveData != null ? 1 : 0) != 0) {
                        mutableLiveData.setValue(isChecked);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every non-zero type lands here: the spinner's current value, read through
                // ListBindingAdapters, goes into selectedHour, with the same null skips.
                String hour = ListBindingAdapters.getValue(binding.endSpinner);
                AlarmSettingViewModel alarmViewModel2 = binding.viewModel;
                if ((alarmViewModel2 != null ? 1 : 0) != 0) {
                    MutableLiveData<String> mutableLiveData2 = alarmViewModel2.selectedHour;
                    if ((mutableLiveData2 != null ? 1 : 0) != 0) {
                        mutableLiveData2.setValue(hour);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public AlarmSettingListener(AlarmSettingBinding2 alarmSettingBinding2, int i) {
        this.type = i;
        this.holder = alarmSettingBinding2;
    }
}
