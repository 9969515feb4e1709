/*
 * Binds an alarm settings screen to an AlarmSettingViewModel. Five LiveData values
 * (selectedMinute, hourOptions, selectedHour, repeatEnabled, alarmEnabled) feed two switches, two
 * spinners, a label and a container, and a click on either switch ends in saveAlarm. Each value
 * change sets its own bit in dirtyFlags through onFieldChange. executeBindings later takes and
 * clears those bits under the lock and reads and applies only the values whose bit, or the
 * full-rebind bit 128, is set. invalidateAll runs at the end of construction and sets only bit
 * 128, so the first pass reads every value, registers every observer and attaches the listeners
 * once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.my.alarm.AlarmSettingViewModel;

import java.util.List;

import callback.ClickHandler;
import callback.ClickListener;
import app.binding.BindingAdapters;
import app.spinner.ListBindingAdapters;
import toggle.ToggleBindingAdapters;

public final class AlarmSettingBinding2 extends AlarmSettingBinding implements ClickHandler {
    /**
     * Maps the ids of views that have no binding expression to slots 7 to 15 of the array that
     * mapBindings fills; slots 0 to 6 hold the views found by their binding tags.
     */
    public static final SparseIntArray VIEW_IDS;
    // callbacks
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;
    /** The spinner bound to selectedMinute, under the name the shared inverse listener reads. */
    public final android.widget.Spinner input = startSpinner;
    /**
     * Field initializers run right after the superclass constructor returns, so these listeners
     * are built with this before the constructor body runs; the two AlarmSettingListener instances
     * differ only in the int they are given.
     */
    public final AlarmSettingListener firstSwitchListener = new AlarmSettingListener(this, 0);
    public final androidx.appcompat.app.r0_2 secondSwitchListener = new androidx.appcompat.app.r0_2(this, 19);
    public final androidx.activity.result.k_2 startTimeListener = new androidx.activity.result.k_2(this, 18);
    public final AlarmSettingListener endTimeListener = new AlarmSettingListener(this, 1);
    // bits 0-4 track the observed LiveData fields, bit 7 requests a full rebind
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.bg_push, 7);
        VIEW_IDS.put(R.id.line_push, 8);
        VIEW_IDS.put(R.id.bg_etiquette, 9);
        VIEW_IDS.put(R.id.ll_etiquette, 10);
        VIEW_IDS.put(R.id.tv_title_etiquette, 11);
        VIEW_IDS.put(R.id.line_etiquette, 12);
        VIEW_IDS.put(R.id.line_center, 13);
        VIEW_IDS.put(R.id.tv_etiquette_start, 14);
        VIEW_IDS.put(R.id.tv_etiquette_end, 15);
    }

    public AlarmSettingBinding2(View root) {
        // Asks for 16 slots, covering index 0 to 15: the tagged views in 0 to 6 plus the nine ids
        // in VIEW_IDS.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 16, null, VIEW_IDS));
    }

    private AlarmSettingBinding2(View root, Object[] os) {
        // Slots 13, 12 and 8 come from VIEW_IDS (line_center, line_etiquette, line_push) and the
        // rest are tagged views, so the layout and VIEW_IDS must stay in step with these indices.
        super(null, root,
                (ConstraintLayout) os[4],
                (Switch) os[3],
                (Switch) os[1],
                (View) os[13],
                (View) os[12],
                (View) os[8],
                (Spinner) os[6],
                (Spinner) os[5],
                (TextView) os[2]);
        // Clearing the tags removes the markers mapBindings used to find these views; os[0] is
        // cleared too, although no field keeps it.
        this.settingsRoot.setTag(null);
        this.soundSwitch.setTag(null);
        this.vibrationSwitch.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        this.startSpinner.setTag(null);
        this.endSpinner.setTag(null);
        this.labelText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the data binding library
        // find this instance from that view.
        root.setTag(R.id.dataBinding, this);
        // The middle argument matches the sourceId values onClick tests: 2 for the listener on
        // soundSwitch and 1 for the one on vibrationSwitch.
        this.firstClickListener = new ClickListener(this, 2, 0);
        this.secondClickListener = new ClickListener(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes the flags under the same lock the onChange methods use, so a change
        // that arrives mid-pass sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlarmSettingViewModel viewModel = this.viewModel;
        String viewModelSelectedMinute;
        List viewModelHourOptions;
        String viewModelSelectedHour;
        boolean viewModelRepeatEnabled;
        String labelString;
        boolean viewModelRepeatDisabled;
        boolean viewModelAlarmEnabled;

        // 0xdf covers bits 0 to 4 plus the high bits 6 and 7, and each inner mask pairs one field
        // bit with those high bits. Example: after selectedMinute changes the flags are 0x01, so
        // only the 0xc1 branch reads; after invalidateAll they are 0x80, and every branch reads.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.lifecycle.MutableLiveData selectedMinuteData;
                if (viewModel != null) {
                    selectedMinuteData = viewModel.selectedMinute;
                } else {
                    selectedMinuteData = null;
                }
                // Registering slot 0 routes later selectedMinute changes to onFieldChange with
                // localFieldId 0; passing null when there is no view model drops any earlier
                // registration.
                updateLiveDataRegistration(0, selectedMinuteData);
                if (selectedMinuteData != null) {
                    viewModelSelectedMinute = (String) selectedMinuteData.getValue();
                } else {
                    viewModelSelectedMinute = null;
                }
            } else {
                viewModelSelectedMinute = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.lifecycle.MutableLiveData hourOptionsData;
                if (viewModel != null) {
                    hourOptionsData = viewModel.hourOptions;
                } else {
                    hourOptionsData = null;
                }
                updateLiveDataRegistration(1, hourOptionsData);
                if (hourOptionsData != null) {
                    viewModelHourOptions = (List) hourOptionsData.getValue();
                } else {
                    viewModelHourOptions = null;
                }
            } else {
                viewModelHourOptions = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.lifecycle.MutableLiveData selectedHourData;
                if (viewModel != null) {
                    selectedHourData = viewModel.selectedHour;
                } else {
                    selectedHourData = null;
                }
                updateLiveDataRegistration(2, selectedHourData);
                if (selectedHourData != null) {
                    viewModelSelectedHour = (String) selectedHourData.getValue();
                } else {
                    viewModelSelectedHour = null;
                }
            } else {
                viewModelSelectedHour = null;
            }
            // repeatEnabled alone drives the label text, the sound switch state and the settings
            // container, so all three values are computed in this one branch.
            long repeatFlags = dirtyFlags & 0xc8L;
            if (repeatFlags != 0) {
                androidx.lifecycle.MutableLiveData repeatEnabledData;
                if (viewModel != null) {
                    repeatEnabledData = viewModel.repeatEnabled;
                } else {
                    repeatEnabledData = null;
                }
                updateLiveDataRegistration(3, repeatEnabledData);
                // safeUnbox turns a missing LiveData or a null value into false, so the label then
                // takes the not-enabled string and repeatDisabled becomes true.
                viewModelRepeatEnabled = androidx.databinding.ViewDataBinding.safeUnbox(repeatEnabledData != null ? (Boolean) repeatEnabledData.getValue() : null);
                if (repeatFlags != 0) {
                    if (viewModelRepeatEnabled) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
                labelString = labelText.getResources()
                        .getString(viewModelRepeatEnabled ? R.string.setting_etiquette_enable : R.string.setting_etiquette_enable_not);
                viewModelRepeatDisabled = !viewModelRepeatEnabled;
            } else {
                labelString = null;
                viewModelRepeatEnabled = false;
                viewModelRepeatDisabled = false;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.lifecycle.MutableLiveData alarmEnabledData;
                if (viewModel != null) {
                    alarmEnabledData = viewModel.alarmEnabled;
                } else {
                    alarmEnabledData = null;
                }
                updateLiveDataRegistration(4, alarmEnabledData);
                viewModelAlarmEnabled = androidx.databinding.ViewDataBinding.safeUnbox(alarmEnabledData != null ? (Boolean) alarmEnabledData.getValue() : null);
            } else {
                viewModelAlarmEnabled = false;
            }
        } else {
            // With no field bit and no rebind bit set, every value keeps its default, and none of
            // the apply blocks below match either.
            viewModelSelectedMinute = null;
            viewModelHourOptions = null;
            viewModelSelectedHour = null;
            labelString = null;
            viewModelAlarmEnabled = false;
            viewModelRepeatEnabled = false;
            viewModelRepeatDisabled = false;
        }
        // Each apply block tests the same mask as its read block, so a view is written only in a
        // pass where its value was actually read, never with the placeholder defaults.
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.setGone(this.settingsRoot, viewModelRepeatDisabled);
            ToggleBindingAdapters.setChecked(this.soundSwitch, viewModelRepeatEnabled);
            BindingAdapters.setText(this.labelText, labelString);
        }
        // The listeners do not depend on view model data, so they are attached only on a full
        // rebind (0x80) and left in place on partial passes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.soundSwitch.setOnClickListener(this.firstClickListener);
            ToggleBindingAdapters.setCheckedListener(this.soundSwitch, this.firstSwitchListener);
            this.vibrationSwitch.setOnClickListener(this.secondClickListener);
            ToggleBindingAdapters.setCheckedListener(this.vibrationSwitch, this.secondSwitchListener);
            ListBindingAdapters.setItemSelectedListener(this.startSpinner, this.startTimeListener);
            ListBindingAdapters.setItemSelectedListener(this.endSpinner, this.endTimeListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ToggleBindingAdapters.setChecked(this.vibrationSwitch, viewModelAlarmEnabled);
        }
        // Both spinners take the same hourOptions list. The start spinner's selection comes from
        // selectedMinute and the end spinner's from selectedHour, and within a pass the entries
        // are set before the selections.
        if ((dirtyFlags & 0xc2L) != 0) {
            ListBindingAdapters.setEntries(this.startSpinner, viewModelHourOptions);
            ListBindingAdapters.setEntries(this.endSpinner, viewModelHourOptions);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ListBindingAdapters.setSelection(this.startSpinner, viewModelSelectedMinute);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ListBindingAdapters.setSelection(this.endSpinner, viewModelSelectedHour);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them: bit 128 alone is enough because every
            // read and apply mask includes it.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true marks the
        // change as handled so the library requests a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedMinute((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelHourOptions((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelSelectedHour((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelRepeatEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelAlarmEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * A LiveData change reports fieldId 0; any other id is ignored and leaves the flags untouched.
     */
    private boolean onChangeViewModelSelectedMinute(androidx.lifecycle.MutableLiveData viewModelSelectedMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1 (0x02), which only the 0xc2 masks test, so the entries of both spinners are
     * refreshed.
     */
    private boolean onChangeViewModelHourOptions(LiveData viewModelHourOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedHour(androidx.lifecycle.MutableLiveData viewModelSelectedHour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 (0x08) reruns the whole repeatEnabled group: label, sound switch and settings
     * container.
     */
    private boolean onChangeViewModelRepeatEnabled(androidx.lifecycle.MutableLiveData viewModelRepeatEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlarmEnabled(androidx.lifecycle.MutableLiveData viewModelAlarmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Source 1 (vibration switch) and source 2 (sound switch) both end in saveAlarm; any other id,
     * or a binding with no view model assigned, does nothing.
     */
    @Override
    public final void onClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                AlarmSettingViewModel viewModel = this.viewModel;

                boolean viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.saveAlarm();
                }
            }
        } else {
            AlarmSettingViewModel viewModel = this.viewModel;

            boolean viewModelIsNotNull = viewModel != null;
            if (viewModelIsNotNull) {
                viewModel.saveAlarm();
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
