/*
 * Binds a settings screen's alarm switch to VelriLixSettingViewModel.alarmEnable and writes the
 * value back to preferences on click. The dirtyFlags mask gets 0x1 when the alarmEnable LiveData
 * changes and 0x8 from invalidateAll. executeBindings takes and clears the mask under the lock,
 * sets the switch's checked state when any bit of 0xd is set, and installs the click listener and
 * the listener for setCheckedListener only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LiveData;

import callback.ClickCallback;
import callback.FarmClickHandler;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.my.farm.VelriLixSettingViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.api.OneShotEvent;
import logger.Logger2;
import logging.LoggerFactory;
import toggle.ToggleBindingAdapters;

public final class FragmentAlarmFarmBindingImpl extends VelriLixBinding  implements FarmClickHandler {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_push, 2);
        sViewsWithIds.put(R.id.line_push, 3);
    }
    /**
     * Passed to ToggleBindingAdapters.setCheckedListener, together with the click listener, on
     * each full rebind.
     */
    public final androidx.appcompat.app.r0_2 alarmSwitchandroidCheckedAttrChanged = new androidx.appcompat.app.r0_2(this, 20);
    public long dirtyFlags = -1L;
    public final ClickCallback mClickListener;
    public FragmentAlarmFarmBindingImpl(View root) {
        // The array size 4 is the highest index used, 3, plus one; the switch in slot 1 and the
        // line view in slot 3 go to the VelriLixBinding constructor.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private FragmentAlarmFarmBindingImpl(View root,
            Object[] bindings) {
        super(null, root, ((android.widget.Switch) bindings[1])
            , ((android.view.View) bindings[3])
            );
        final androidx.constraintlayout.widget.ConstraintLayout bgPush = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        final androidx.constraintlayout.widget.ConstraintLayout rootViewLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.alarmSwitch.setTag(null);
        rootViewLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mClickListener = new ClickCallback(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VelriLixSettingViewModel velriLixViewModel = this.velriLixViewModel;
        // 0xd covers 0x1, 0x4 and 0x8, and 0x4 is set nowhere in this class. For example, a
        // LiveData change leaves the mask at 0x1: 0x1 & 0xd re-reads the value and re-checks the
        // switch, while 0x1 & 0x8 is zero, so the listeners stay as they are.
        long alarmEnableDirty = dirtyFlags & 0xdL;
        boolean velriLixViewModelAlarmEnableUnboxed = false;

        if (alarmEnableDirty != 0) {
            androidx.lifecycle.MutableLiveData velriLixViewModelAlarmEnable = null;
            if (velriLixViewModel != null) {
                velriLixViewModelAlarmEnable = velriLixViewModel.alarmEnable;
            }
            // Points local field 0 at the current alarmEnable LiveData so that its changes return
            // through onFieldChange; a null view model clears the registration.
            updateLiveDataRegistration(0, velriLixViewModelAlarmEnable);
            // A null value unboxes to false, leaving the switch unchecked.
            velriLixViewModelAlarmEnableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(
                    velriLixViewModelAlarmEnable != null ? (Boolean) velriLixViewModelAlarmEnable.getValue() : null);
        }
        if (alarmEnableDirty != 0) {
            ToggleBindingAdapters.setChecked(this.alarmSwitch, velriLixViewModelAlarmEnableUnboxed);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.alarmSwitch.setOnClickListener(mClickListener);
            ToggleBindingAdapters.setCheckedListener(this.alarmSwitch, alarmSwitchandroidCheckedAttrChanged);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVelriLixViewModelAlarmEnable((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVelriLixViewModelAlarmEnable(androidx.lifecycle.MutableLiveData VelriLixViewModelAlarmEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int viewId) {
        // The view id is not read, and with no view model bound the click does nothing.
        VelriLixSettingViewModel velriLixViewModel = this.velriLixViewModel;
        if (velriLixViewModel != null) {
            LoggerFactory.tag(velriLixViewModel.tag);
            LiveData alarmEnable = velriLixViewModel.alarmEnable;
            Object value = alarmEnable.getValue();
            // checkNotNull throws NullPointerException if alarmEnable holds no value when the
            // switch is clicked.
            Intrinsics.checkNotNull(value);
            value.toString();
            Object[] args = new Object[0];
            Logger2.log(args);
            Object enabledValue = alarmEnable.getValue();
            Intrinsics.checkNotNull(enabledValue);
            boolean enabled = (Boolean) enabledValue;
            // The preference gets whatever alarmEnable holds at click time, and the off event
            // below is raised only when that same value is false.
            velriLixViewModel.preferences.setVelriLixEnabled(enabled);
            // turning the alarm off raises a one-shot event
            if (Intrinsics.areEqual(alarmEnable.getValue(), Boolean.FALSE)) {
                velriLixViewModel.alarmOffEvent.setValue(new OneShotEvent(Boolean.TRUE));
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
