/*
 * Binds a debugging settings screen to SettingDebuggingViewModel: eight boolean MutableLiveData
 * values set the checked state of five switches and the visibility of three layouts, and taps on
 * those switches write the matching value into the view model's preferences. Observation runs
 * through local field ids 0 to 7. executeBindings registers each LiveData under its id; a change
 * calls onFieldChange with that id; the matching handler sets one dirty bit; and the next
 * executeBindings refreshes only the views behind set bits. invalidateAll sets bit 0x200, which
 * every block tests, so a full pass registers all values and attaches every listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.r0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.my.setting.SettingDebuggingViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.api.OneShotEvent;
import app.logging.Logger;
import logging.LoggerFactory;
import toggle.ToggleBindingAdapters;

public final class DebuggingSettingBinding extends SettingDebuggingBinding implements ClickHandler {
    
    /**
     * Maps view ids to slots 9 to 12 of the bindings array so mapBindings can place those views by
     * id. Slots 10 and 12 are then passed to the base class constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Bits 0x1 to 0x80 stand for the eight LiveData fields in local-id order, where id n sets bit
     * 1 << n (id 5 gives 0x20), and 0x200 marks a full rebind.
     */
    public long dirtyFlags;
    
    /**
     * A to E are built with the numbers 5, 1, 2, 3 and 4, which match the cases of onClick. A goes
     * on debugSocialSwitch (case 5, the value registered under id 2), B on homeSwitch (case 1,
     * pushEnableHomeInfo), C on debugSwitch (case 2, enableDebugLog), D on accelerationSwitch
     * (case 3, pushEnableSound) and E on debugLocationSwitch (case 4, pushEnableAdsMediation).
     */
    public final ClickListener debugClickListenerA;
    
    public final ClickListener debugClickListenerB;
    
    public final ClickListener debugClickListenerC;
    
    public final ClickListener debugClickListenerD;
    
    public final ClickListener debugClickListenerE;
    
    @NonNull
    public final Switch debugLocationSwitch;
    
    @NonNull
    public final Switch debugSocialSwitch;
    
    @NonNull
    public final Switch homeSwitch;
    
    @NonNull
    public final Switch accelerationSwitch;
    
    /**
     * executeBindings pairs the five checked-change listeners with switches, not their names:
     * homeSwitchListener goes on homeSwitch, homeClickListener on accelerationSwitch,
     * accelerationClickListener on debugLocationSwitch, accelerationSwitchListener on
     * debugSocialSwitch and accelerationTouchListener on debugSwitch.
     */
    public final SettingSwitchListener homeSwitchListener;
    
    public final CheckedChangeListener homeClickListener;
    
    public final r0_2 accelerationClickListener;
    
    public final SettingSwitchListener accelerationSwitchListener;
    
    public final CheckedChangeListener accelerationTouchListener;
    
    public DebuggingSettingBinding(@NonNull final View root) {
        // Thirteen slots: 0 is the root ConstraintLayout, 1, 4, 6 and 8 are the switches held in
        // this class, and slots 2, 3, 5, 7, 10 and 12 go to the base class.
        this(root, mapBindings(null, root, 13, null, sViewsWithIds));
    }
    
    private DebuggingSettingBinding(@NonNull final View root, @Nullable final Object[] bindings) {
        super((Object)null, root, (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[7], (ConstraintLayout)bindings[3], (View)bindings[12], (View)bindings[10], (Switch)bindings[2]);
        // Every listener field is assigned before the invalidateAll call at the end, so the 0x200
        // block of the first binding pass has all of them to attach.
        this.homeSwitchListener = new SettingSwitchListener(this, 0);
        this.homeClickListener = new CheckedChangeListener(this, 0);
        this.accelerationClickListener = new r0_2(this, 22);
        this.accelerationSwitchListener = new SettingSwitchListener(this, 1);
        this.accelerationTouchListener = new CheckedChangeListener(this, 1);
        this.dirtyFlags = -1L;
        this.debugLayout1.setTag((Object)null);
        this.debugLayout2.setTag((Object)null);
        this.debugLayout3.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        (this.homeSwitch = (Switch)bindings[1]).setTag((Object)null);
        (this.accelerationSwitch = (Switch)bindings[4]).setTag((Object)null);
        (this.debugLocationSwitch = (Switch)bindings[6]).setTag((Object)null);
        (this.debugSocialSwitch = (Switch)bindings[8]).setTag((Object)null);
        this.debugSwitch.setTag((Object)null);
        // Lets the binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, (Object)this);
        this.debugClickListenerA = new ClickListener((ClickHandler)this, 5, 0);
        this.debugClickListenerB = new ClickListener((ClickHandler)this, 1, 0);
        this.debugClickListenerC = new ClickListener((ClickHandler)this, 2, 0);
        this.debugClickListenerD = new ClickListener((ClickHandler)this, 3, 0);
        this.debugClickListenerE = new ClickListener((ClickHandler)this, 4, 0);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the full-rebind bit. It replaces the flags rather than adding to them,
            // which is enough because every block in executeBindings tests this bit.
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from any invalidation or LiveData change until executeBindings
            // clears the flags.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the local field id given to updateLiveDataRegistration. Ids 0 to 7 each route to
        // the handler for that LiveData, and any other id reports no change.
        switch (n) {
            default: {
                return false;
            }
            case 7: {
                return this.pushEnableHomeInfo((MutableLiveData)o, n2);
            }
            case 6: {
                return this.flagA((MutableLiveData)o, n2);
            }
            case 5: {
                return this.pushEnableAdsMediation((MutableLiveData)o, n2);
            }
            case 4: {
                return this.flagB((MutableLiveData)o, n2);
            }
            case 3: {
                return this.pushEnableSound((MutableLiveData)o, n2);
            }
            case 2: {
                return this.enableAppLovin((MutableLiveData)o, n2);
            }
            case 1: {
                return this.mutableFlag((MutableLiveData)o, n2);
            }
            case 0: {
                return this.enableDebugLog((MutableLiveData)o, n2);
            }
        }
    }
    
    /**
     * Bit 0x1 is marked only when the change id n is 0, and returning true lets the base class
     * schedule a rebind; any other n is ignored. The seven handlers below repeat this for bits 0x2
     * to 0x80.
     */
    private boolean enableDebugLog(final MutableLiveData mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }
    
    private boolean mutableFlag(final MutableLiveData mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }
    
    private boolean enableAppLovin(final MutableLiveData mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }
    
    private boolean pushEnableSound(final MutableLiveData mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }
    
    private boolean flagB(final MutableLiveData mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }
    
    private boolean pushEnableAdsMediation(final MutableLiveData mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }
    
    private boolean flagA(final MutableLiveData mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }
    
    private boolean pushEnableHomeInfo(final MutableLiveData mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing together under the lock keeps changes that arrive mid-pass;
            // they set new bits and cause another pass.
            this.dirtyFlags = 0L;
        }
        final SettingDebuggingViewModel settingDebuggingViewModel = this.settingDebuggingViewModel;
        boolean debugLogEnabled = false;
        boolean mutableFlagOff = false;
        boolean appLovinEnabled = false;
        boolean pushSoundEnabled = false;
        boolean flagBOff = false;
        boolean adsMediationEnabled = false;
        boolean homeInfoEnabled = false;
        boolean flagAOff = false;
        // 0x3FF covers bits 0x1 through 0x200, so all LiveData reads are skipped when none of
        // those bits is set.
        if ((0x3FFL & dirtyFlags) != 0x0L) {
            // Each mask joins one LiveData bit with 0x300, so a block runs when its own value
            // changed or on a full rebind. For example, a change to flagA sets 0x40, and only the
            // two 0x340 blocks run.
            if ((dirtyFlags & 0x301L) != 0x0L) {
                MutableLiveData enableDebugLog;
                // With no view model, null is registered, which drops any earlier observer for
                // this id, and safeUnbox turns the missing value into false.
                if (settingDebuggingViewModel != null) {
                    enableDebugLog = settingDebuggingViewModel.enableDebugLog;
                }
                else {
                    enableDebugLog = null;
                }
                // Registering under id 0 is what makes a later change to enableDebugLog call
                // onFieldChange with n = 0 and set bit 0x1.
                this.updateLiveDataRegistration(0, enableDebugLog);
                debugLogEnabled = ViewDataBinding.safeUnbox(enableDebugLog != null ? (Boolean)enableDebugLog.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0x0L) {
                MutableLiveData mutableFlag;
                if (settingDebuggingViewModel != null) {
                    mutableFlag = settingDebuggingViewModel.mutableFlag;
                }
                else {
                    mutableFlag = null;
                }
                this.updateLiveDataRegistration(1, mutableFlag);
                // mutableFlag, flagB and flagA are inverted before use. A null view model or null
                // value gives false and so passes true to the layout, while a LiveData holding
                // true passes false.
                mutableFlagOff = !ViewDataBinding.safeUnbox(mutableFlag != null ? (Boolean)mutableFlag.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0x0L) {
                MutableLiveData enableAppLovin;
                if (settingDebuggingViewModel != null) {
                    enableAppLovin = settingDebuggingViewModel.enableAppLovin;
                }
                else {
                    enableAppLovin = null;
                }
                this.updateLiveDataRegistration(2, enableAppLovin);
                appLovinEnabled = ViewDataBinding.safeUnbox(enableAppLovin != null ? (Boolean)enableAppLovin.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0x0L) {
                MutableLiveData pushEnableSound;
                if (settingDebuggingViewModel != null) {
                    pushEnableSound = settingDebuggingViewModel.pushEnableSound;
                }
                else {
                    pushEnableSound = null;
                }
                this.updateLiveDataRegistration(3, pushEnableSound);
                pushSoundEnabled = ViewDataBinding.safeUnbox(pushEnableSound != null ? (Boolean)pushEnableSound.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0x0L) {
                MutableLiveData flagB;
                if (settingDebuggingViewModel != null) {
                    flagB = settingDebuggingViewModel.flagB;
                }
                else {
                    flagB = null;
                }
                this.updateLiveDataRegistration(4, flagB);
                flagBOff = !ViewDataBinding.safeUnbox(flagB != null ? (Boolean)flagB.getValue() : null);
            }
            if ((dirtyFlags & 0x320L) != 0x0L) {
                MutableLiveData pushEnableAdsMediation;
                if (settingDebuggingViewModel != null) {
                    pushEnableAdsMediation = settingDebuggingViewModel.pushEnableAdsMediation;
                }
                else {
                    pushEnableAdsMediation = null;
                }
                this.updateLiveDataRegistration(5, pushEnableAdsMediation);
                adsMediationEnabled = ViewDataBinding.safeUnbox(pushEnableAdsMediation != null ? (Boolean)pushEnableAdsMediation.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0x0L) {
                MutableLiveData flagA;
                if (settingDebuggingViewModel != null) {
                    flagA = settingDebuggingViewModel.flagA;
                }
                else {
                    flagA = null;
                }
                this.updateLiveDataRegistration(6, flagA);
                flagAOff = !ViewDataBinding.safeUnbox(flagA != null ? (Boolean)flagA.getValue() : null);
            }
            if ((dirtyFlags & 0x380L) != 0x0L) {
                MutableLiveData pushEnableHomeInfo;
                if (settingDebuggingViewModel != null) {
                    pushEnableHomeInfo = settingDebuggingViewModel.pushEnableHomeInfo;
                }
                else {
                    pushEnableHomeInfo = null;
                }
                this.updateLiveDataRegistration(7, pushEnableHomeInfo);
                homeInfoEnabled = ViewDataBinding.safeUnbox(pushEnableHomeInfo != null ? (Boolean)pushEnableHomeInfo.getValue() : null);
            }
        }
        // debugLayout1 follows flagA, debugLayout2 follows flagB and debugLayout3 follows
        // mutableFlag, each taking the inverted value.
        if ((dirtyFlags & 0x340L) != 0x0L) {
            BindingAdapters.bindVisibility(this.debugLayout1, flagAOff);
        }
        if ((dirtyFlags & 0x310L) != 0x0L) {
            BindingAdapters.bindVisibility(this.debugLayout2, flagBOff);
        }
        if ((dirtyFlags & 0x302L) != 0x0L) {
            BindingAdapters.bindVisibility(this.debugLayout3, mutableFlagOff);
        }
        if ((dirtyFlags & 0x380L) != 0x0L) {
            ToggleBindingAdapters.bindChecked(this.homeSwitch, homeInfoEnabled);
        }
        // The listeners are final and never change, so they are attached only on a full rebind.
        // Each switch gets both a click listener and a checked-change listener.
        if ((dirtyFlags & 0x200L) != 0x0L) {
            this.homeSwitch.setOnClickListener((View.OnClickListener)this.debugClickListenerB);
            ToggleBindingAdapters.bindCheckedListener(this.homeSwitch, this.homeSwitchListener);
            this.accelerationSwitch.setOnClickListener((View.OnClickListener)this.debugClickListenerD);
            ToggleBindingAdapters.bindCheckedListener(this.accelerationSwitch, this.homeClickListener);
            this.debugLocationSwitch.setOnClickListener((View.OnClickListener)this.debugClickListenerE);
            ToggleBindingAdapters.bindCheckedListener(this.debugLocationSwitch, this.accelerationClickListener);
            this.debugSocialSwitch.setOnClickListener((View.OnClickListener)this.debugClickListenerA);
            ToggleBindingAdapters.bindCheckedListener(this.debugSocialSwitch, this.accelerationSwitchListener);
            this.debugSwitch.setOnClickListener((View.OnClickListener)this.debugClickListenerC);
            ToggleBindingAdapters.bindCheckedListener(this.debugSwitch, this.accelerationTouchListener);
        }
        // accelerationSwitch shows pushEnableSound, debugLocationSwitch pushEnableAdsMediation,
        // debugSocialSwitch the id 2 value and debugSwitch enableDebugLog; homeSwitch was set from
        // pushEnableHomeInfo above.
        if ((dirtyFlags & 0x308L) != 0x0L) {
            ToggleBindingAdapters.bindChecked(this.accelerationSwitch, pushSoundEnabled);
        }
        if ((dirtyFlags & 0x320L) != 0x0L) {
            ToggleBindingAdapters.bindChecked(this.debugLocationSwitch, adsMediationEnabled);
        }
        if ((dirtyFlags & 0x304L) != 0x0L) {
            ToggleBindingAdapters.bindChecked(this.debugSocialSwitch, appLovinEnabled);
        }
        if ((dirtyFlags & 0x301L) != 0x0L) {
            ToggleBindingAdapters.bindChecked(this.debugSwitch, debugLogEnabled);
        }
    }
    
    @Override
    public final void onClick(final int n) {
        // Numbers outside 1 to 5 fall to the default and do nothing. Each case reads the view
        // model at tap time and does nothing without one. It takes the value from the LiveData,
        // not from the switch, so preferences store whatever the LiveData holds when the click is
        // handled.
        switch (n) {
            default: {
                break;
            }
            // Case 5 stores the id 2 value through its preferences setter. Cases 4, 2 and 1 follow
            // the same steps for pushEnableAdsMediation, enableDebugLog and pushEnableHomeInfo.
            case 5: {
                final SettingDebuggingViewModel settingDebuggingViewModel = this.settingDebuggingViewModel;
                if (settingDebuggingViewModel != null) {
                    LoggerFactory.tag(settingDebuggingViewModel.tag);
                    final LiveData enableAppLovin = settingDebuggingViewModel.enableAppLovin;
                    // checkNotNull throws a NullPointerException if the LiveData holds null, and
                    // this happens before the preference write, so nothing is stored in that case.
                    // The value written comes from the second read.
                    final Object value = enableAppLovin.getValue();
                    Intrinsics.checkNotNull(value);
                    value.toString();
                    Logger.log(new Object[0]);
                    final Object value1 = enableAppLovin.getValue();
                    Intrinsics.checkNotNull(value1);
                    final boolean booleanValue = (Boolean)value1;
                    settingDebuggingViewModel.preferences.setEnableAppLovin(booleanValue);
                }
                break;
            }
            case 4: {
                final SettingDebuggingViewModel settingDebuggingViewModel2 = this.settingDebuggingViewModel;
                if (settingDebuggingViewModel2 != null) {
                    LoggerFactory.tag(settingDebuggingViewModel2.tag);
                    final LiveData pushEnableAdsMediation = settingDebuggingViewModel2.pushEnableAdsMediation;
                    final Object value = pushEnableAdsMediation.getValue();
                    Intrinsics.checkNotNull(value);
                    value.toString();
                    Logger.log(new Object[0]);
                    final Object value1 = pushEnableAdsMediation.getValue();
                    Intrinsics.checkNotNull(value1);
                    final boolean booleanValue2 = (Boolean)value1;
                    settingDebuggingViewModel2.preferences.setPushEnableAdsMediation(booleanValue2);
                }
                break;
            }
            case 3: {
                final SettingDebuggingViewModel settingDebuggingViewModel3 = this.settingDebuggingViewModel;
                if (settingDebuggingViewModel3 != null) {
                    LoggerFactory.tag(settingDebuggingViewModel3.tag);
                    final LiveData pushEnableSound = settingDebuggingViewModel3.pushEnableSound;
                    final Object value = pushEnableSound.getValue();
                    Intrinsics.checkNotNull(value);
                    value.toString();
                    Logger.log(new Object[0]);
                    final Object value1 = pushEnableSound.getValue();
                    Intrinsics.checkNotNull(value1);
                    final boolean booleanValue3 = (Boolean)value1;
                    settingDebuggingViewModel3.preferences.setPushEnableSound(booleanValue3);
                    // Besides storing the sound setting, this case publishes the same value as a
                    // one-shot event on mutableDebugMode, after the preference write.
                    final MutableLiveData mutableDebugMode = settingDebuggingViewModel3.mutableDebugMode;
                    final Object value2 = pushEnableSound.getValue();
                    Intrinsics.checkNotNull(value2);
                    mutableDebugMode.setValue(new OneShotEvent(value2));
                }
                break;
            }
            case 2: {
                final SettingDebuggingViewModel settingDebuggingViewModel4 = this.settingDebuggingViewModel;
                if (settingDebuggingViewModel4 != null) {
                    LoggerFactory.tag(settingDebuggingViewModel4.tag);
                    final Object value = settingDebuggingViewModel4.enableDebugLog.getValue();
                    Intrinsics.checkNotNull(value);
                    value.toString();
                    Logger.log(new Object[0]);
                    final Object value1 = settingDebuggingViewModel4.enableDebugLog.getValue();
                    Intrinsics.checkNotNull(value1);
                    final boolean booleanValue4 = (Boolean)value1;
                    settingDebuggingViewModel4.preferences.setEnableDebugLog(booleanValue4);
                }
                break;
            }
            case 1: {
                final SettingDebuggingViewModel settingDebuggingViewModel5 = this.settingDebuggingViewModel;
                if (settingDebuggingViewModel5 != null) {
                    LoggerFactory.tag(settingDebuggingViewModel5.tag);
                    final LiveData pushEnableHomeInfo2 = settingDebuggingViewModel5.pushEnableHomeInfo;
                    final Object value = pushEnableHomeInfo2.getValue();
                    Intrinsics.checkNotNull(value);
                    value.toString();
                    Logger.log(new Object[0]);
                    final Object value1 = pushEnableHomeInfo2.getValue();
                    Intrinsics.checkNotNull(value1);
                    final boolean booleanValue5 = (Boolean)value1;
                    settingDebuggingViewModel5.preferences.setPushEnableHomeInfo(booleanValue5);
                }
                break;
            }
        }
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.bg_debugging_home_info, 9);
        DebuggingSettingBinding.sViewsWithIds.put(R.id.line_home_info, 10);
        DebuggingSettingBinding.sViewsWithIds.put(R.id.bg_debugging_acceleration, 11);
        DebuggingSettingBinding.sViewsWithIds.put(R.id.line_acceleration, 12);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
