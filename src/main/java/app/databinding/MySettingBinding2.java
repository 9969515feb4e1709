/*
 * Binds the settings menu. Eight buttons reach onClick, which passes a SettingsAction to
 * MySettingViewModel. A boolean switchState LiveData decides the title color and whether four
 * views are shown, and a separate clickListener field is forwarded to one more button through a
 * reusable delegate. Dirty bit 0x1 marks a switchState change, and the 0x10 that invalidateAll
 * sets passes every test in executeBindings. A full pass therefore attaches all listeners, sets
 * the fixed version text and reads switchState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.my.setting.MySettingViewModel;
import app.settings.SettingsAction;

public final class MySettingBinding2 extends MySettingBinding implements ClickHandler {
    
    /**
     * Places the views found by id in slots 14 to 22 of the 23-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    
    @NonNull
    public final AppCompatTextView mboundView1;
    
    @NonNull
    public final ImageView mboundView2;
    
    public final ClickListener changeInfoListener;
    
    public final ClickListener debuggingListener;
    
    public final ClickListener alarmListener;
    
    public final ClickListener logoutListener;
    
    public final ClickListener emailRequestListener;
    
    /**
     * The delegate is created the first time it is needed and then reused; later passes that touch
     * the click bit only swap its delegate.
     */
    public ClickDelegate mOldClickListenerViewOnClickListener;
    
    public final ClickListener policyListener;
    
    public final ClickListener termsListener;
    
    public final ClickListener signOutListener;
    
    /**
     * The flags are touched only inside synchronized(this) blocks, so setters on other threads and
     * executeBindings do not lose bits.
     */
    public long dirtyFlags;
    
    public MySettingBinding2(@NonNull final View root) {
        // Slot 0 is the root ConstraintLayout, 7 and 8 are the text and image views held in this
        // class, and the remaining slots go to the base class.
        this(root, mapBindings(null, root, 23, null, MySettingBinding2.sViewsWithIds));
    }
    
    private MySettingBinding2(@NonNull final View root, @Nullable final Object[] bindings) {
        super((Object)null, root, (AppCompatButton)bindings[2], (AppCompatButton)bindings[6], (AppCompatButton)bindings[11], (AppCompatButton)bindings[5], (AppCompatButton)bindings[12], (AppCompatButton)bindings[1], (AppCompatButton)bindings[4], (AppCompatButton)bindings[13], (AppCompatButton)bindings[3], (View)bindings[15], (View)bindings[14], (View)bindings[9], (View)bindings[18], (View)bindings[21], (View)bindings[17], (View)bindings[22], (View)bindings[16], (View)bindings[20], (AppCompatTextView)bindings[10]);
        this.dirtyFlags = -1L;
        this.buttonOne.setTag((Object)null);
        this.buttonTwo.setTag((Object)null);
        this.buttonThree.setTag((Object)null);
        this.buttonFour.setTag((Object)null);
        this.buttonFive.setTag((Object)null);
        this.buttonSix.setTag((Object)null);
        this.buttonSeven.setTag((Object)null);
        this.buttonEight.setTag((Object)null);
        this.buttonNine.setTag((Object)null);
        this.viewThree.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        (this.mboundView1 = (AppCompatTextView)bindings[7]).setTag((Object)null);
        (this.mboundView2 = (ImageView)bindings[8]).setTag((Object)null);
        this.textTitle.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        // The numbers 1 to 8 match onClick's cases, and the case, not the field name, decides the
        // action. termsListener (8) selects SIGN_OUT, signOutListener (7) LOG_OUT, policyListener
        // (6) DEBUGGING, emailRequestListener (5) EMAIL_REQUEST, changeInfoListener (4) POLICY,
        // debuggingListener (3) TERMS, alarmListener (2) ALARM and logoutListener (1) CHANGE_INFO.
        this.changeInfoListener = new ClickListener((ClickHandler)this, 4, 0);
        this.alarmListener = new ClickListener((ClickHandler)this, 2, 0);
        this.termsListener = new ClickListener((ClickHandler)this, 8, 0);
        this.policyListener = new ClickListener((ClickHandler)this, 6, 0);
        this.emailRequestListener = new ClickListener((ClickHandler)this, 5, 0);
        this.debuggingListener = new ClickListener((ClickHandler)this, 3, 0);
        this.logoutListener = new ClickListener((ClickHandler)this, 1, 0);
        this.signOutListener = new ClickListener((ClickHandler)this, 7, 0);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which every mask in executeBindings includes, so one pass after this
            // call rebuilds the whole screen.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0, the switchState LiveData registered in executeBindings, is observed;
        // any other id reports no change.
        if (n != 0) {
            return false;
        }
        return this.switchState((LiveData)o, n2);
    }
    
    private boolean switchState(final LiveData liveData, final int n) {
        // A change id other than 0 is ignored. Id 0 sets bit 0x1, and the true result lets the
        // base class schedule a rebind.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags in one locked step lets changes made during this pass
            // set bits for the next one.
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        final MySettingViewModel viewModel = this.viewModel;
        ClickDelegate mOldClickListenerViewOnClickListener;
        // With a non-null clickListener, the cached delegate is pointed at it. With null, the
        // local stays null, so buttonThree is given a null listener later in the pass.
        if ((dirtyFlags & 0x14L) != 0x0L && clickListener != null) {
            mOldClickListenerViewOnClickListener = this.mOldClickListenerViewOnClickListener;
            if (mOldClickListenerViewOnClickListener == null) {
                mOldClickListenerViewOnClickListener = new ClickDelegate(10);
                this.mOldClickListenerViewOnClickListener = mOldClickListenerViewOnClickListener;
            }
            mOldClickListenerViewOnClickListener.delegate = clickListener;
        }
        else {
            mOldClickListenerViewOnClickListener = null;
        }
        boolean b3 = false;
        int n2;
        if ((dirtyFlags & 0x19L) != 0x0L) {
            MutableLiveData switchState;
            if (viewModel != null) {
                switchState = viewModel.switchState;
            }
            else {
                switchState = null;
            }
            this.updateLiveDataRegistration(0, switchState);
            // A missing view model or null value counts as false. For example, true gives teal_700
            // and b3 false, while false gives orange and b3 true.
            final boolean u0 = ViewDataBinding.safeUnbox(switchState != null ? (Boolean)switchState.getValue() : null);
            dirtyFlags |= (u0 ? 64L : 32L);
            // getColorFromResource resolves the color through the title view's context.
            n2 = ViewDataBinding.getColorFromResource(this.textTitle, u0 ? R.color.teal_700 : R.color.orange);
            b3 = !u0;
        }
        else {
            n2 = 0;
        }
        // The fixed listeners and the version text do not depend on any variable, so they are set
        // only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.buttonOne.setOnClickListener((View.OnClickListener)this.alarmListener);
            this.buttonTwo.setOnClickListener((View.OnClickListener)this.policyListener);
            this.buttonFour.setOnClickListener((View.OnClickListener)this.emailRequestListener);
            this.buttonFive.setOnClickListener((View.OnClickListener)this.signOutListener);
            this.buttonSix.setOnClickListener((View.OnClickListener)this.logoutListener);
            this.buttonSeven.setOnClickListener((View.OnClickListener)this.changeInfoListener);
            this.buttonEight.setOnClickListener((View.OnClickListener)this.termsListener);
            this.buttonNine.setOnClickListener((View.OnClickListener)this.debuggingListener);
            // The version label is a fixed string, not a value read from the view model.
            BindingAdapters.bindText(this.textTitle, "3.5.8");
        }
        // buttonTwo, viewThree, mboundView1 and mboundView2 all take the inverse of switchState,
        // and the title color changes in the same pass.
        if ((dirtyFlags & 0x19L) != 0x0L) {
            BindingAdapters.bindVisibility(this.buttonTwo, b3);
            BindingAdapters.bindVisibility(this.viewThree, b3);
            BindingAdapters.bindVisibility(this.mboundView1, b3);
            BindingAdapters.bindVisibility(this.mboundView2, b3);
            this.textTitle.setTextColor(n2);
        }
        // The delegate computed at the top of the pass is attached here, or null when no
        // clickListener is set.
        if ((dirtyFlags & 0x14L) != 0x0L) {
            this.buttonThree.setOnClickListener(mOldClickListenerViewOnClickListener);
        }
    }
    
    @Override
    public final void onClick(final int n) {
        // Each case reads the view model at tap time and does nothing if it is null, and numbers
        // outside 1 to 8 return without action. Case 1 has no return and leaves the switch at the
        // end of the method.
        switch (n) {
            default: {
                return;
            }
            case 8: {
                final MySettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectSetting(SettingsAction.SIGN_OUT);
                    return;
                }
                return;
            }
            case 7: {
                final MySettingViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.selectSetting(SettingsAction.LOG_OUT);
                    return;
                }
                return;
            }
            case 6: {
                final MySettingViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.selectSetting(SettingsAction.DEBUGGING);
                    return;
                }
                return;
            }
            case 5: {
                final MySettingViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.selectSetting(SettingsAction.EMAIL_REQUEST);
                    return;
                }
                return;
            }
            case 4: {
                final MySettingViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.selectSetting(SettingsAction.POLICY);
                    return;
                }
                return;
            }
            case 3: {
                final MySettingViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.selectSetting(SettingsAction.TERMS);
                    return;
                }
                return;
            }
            case 2: {
                final MySettingViewModel viewModel7 = this.viewModel;
                if (viewModel7 != null) {
                    viewModel7.selectSetting(SettingsAction.ALARM);
                    return;
                }
                return;
            }
            case 1: {
                final MySettingViewModel viewModel8 = this.viewModel;
                if (viewModel8 != null) {
                    viewModel8.selectSetting(SettingsAction.CHANGE_INFO);
                }
            }
        }
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.line_change_info, 14);
        MySettingBinding2.sViewsWithIds.put(R.id.line_alarm, 15);
        MySettingBinding2.sViewsWithIds.put(R.id.line_terms, 16);
        MySettingBinding2.sViewsWithIds.put(R.id.line_policy, 17);
        MySettingBinding2.sViewsWithIds.put(R.id.line_email_request, 18);
        MySettingBinding2.sViewsWithIds.put(R.id.btn_version, 19);
        MySettingBinding2.sViewsWithIds.put(R.id.line_version, 20);
        MySettingBinding2.sViewsWithIds.put(R.id.line_logout, 21);
        MySettingBinding2.sViewsWithIds.put(R.id.line_signout, 22);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
