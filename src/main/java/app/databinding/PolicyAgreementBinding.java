/*
 * Binds a policy-agreement screen to PolicyViewModel so that checkboxes, the next button and the
 * guide text follow its LiveData values, and view clicks go back to the view models. A dirty-bit
 * word records what changed: onFieldChange and invalidateAll set bits, and executeBindings clears
 * the word under the lock, re-reads only the matching LiveData and pushes values to the views.
 * Each clickable view gets a ClickListener built with a number. onClick switches on that number to
 * toggle a filter, pick a terms type, flip every agreement at once, or move JoinViewModel or
 * PanelJoinViewModel to its next step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.join.JoinViewModel;
import com.callenia.run2gather.ui.panel.PanelJoinViewModel;
import com.callenia.run2gather.ui.policy.PolicyViewModel;
import kotlin.jvm.internal.Intrinsics;

import app.binding.BindingAdapters;
import toggle.ToggleBindingAdapters;
import app.data.model.JoinPanelType;
import callback.ClickHandler;
import callback.ClickListener;
import app.logging.Logger;
import logging.LoggerFactory;

import java.util.Objects;

public final class PolicyAgreementBinding extends JoinAgreementBinding
        implements ClickHandler {
    /**
     * Bits 0x1 through 0x20 stand for the six observed LiveData values, and 0x200 is the
     * full-rebind bit. Starting at -1 makes every bit pending, but the constructor's invalidateAll
     * replaces the value with 0x200.
     */
    public long dirtyFlags = -1L;

    /**
     * Gives mapBindings the array slots for layout views that are found by resource id rather than
     * by tag. Slots 12, 14, 15, 16 and 18 are passed to the superclass constructor.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.title, 11); viewIndexMap.put(R.id.line_bottom_all, 12); viewIndexMap.put(R.id.txt_join_tos_mandatory, 13); viewIndexMap.put(R.id.line_bottom_use, 14); viewIndexMap.put(R.id.line_bottom_policy, 15); viewIndexMap.put(R.id.line_bottom_location, 16); viewIndexMap.put(R.id.scroll_user_info, 17); viewIndexMap.put(R.id.line_user_info, 18); viewIndexMap.put(R.id.location, 19);
    }

    /**
     * Attached to marketingCheck; number 4 makes onClick toggle filter TYPE_P.
     */
    public final ClickListener usagePListener;

    /**
     * Attached to privacyCheck; number 6 makes onClick toggle filter TYPE_L.
     */
    public final ClickListener usageLListener;

    /**
     * Attached to thirdPartyCheck; number 2 makes onClick toggle filter TYPE_U.
     */
    public final ClickListener usageUListener;

    /**
     * Attached to smsCheck; number 8 makes onClick toggle filter TYPE_I.
     */
    public final ClickListener smsListener;

    /**
     * Attached to firstIcon; number 7 selects TERMS_LOCATION.
     */
    public final ClickListener locationListener;

    /**
     * Attached to secondIcon; number 5 selects TERMS_POLICY.
     */
    public final ClickListener policyListener;

    /**
     * Attached to thirdIcon; number 3 selects TERMS_USE.
     */
    public final ClickListener useListener;

    /**
     * Attached to nextButton; number 9 advances the join or panel flow.
     */
    public final ClickListener infoListener;

    /**
     * Attached to ageCheck; number 1 flips all agreements together.
     */
    public final ClickListener allAgreeListener;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The word is copied and zeroed as one locked step. A change that arrives during this pass
        // sets its bit again and is handled in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PolicyViewModel policyViewModel = this.policyViewModel;
        boolean policyChecked;
        boolean useChecked;
        boolean infoChecked;
        String policyGuide;
        boolean locationChecked;
        boolean allChecked;

        // The mask 0x33f covers the six LiveData bits plus 0x100 and 0x200, so any of them makes
        // the view model be read.
        if ((dirtyFlags & 0x33fL) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                // read policyViewModel.policyAgree
                androidx.lifecycle.MutableLiveData policyAgree = policyViewModel != null ? policyViewModel.policyAgree : null;
                // Slot 0 is the localFieldId that onFieldChange later maps back to bit 0x1; slots
                // 1 to 5 below pair with bits 0x2 to 0x20 in the same way.
                updateLiveDataRegistration(0, policyAgree);
                // When the view model, the LiveData or its value is null, safeUnbox gives false,
                // so the matching checkbox shows unchecked.
                policyChecked = androidx.databinding.ViewDataBinding.safeUnbox(policyAgree != null ? (Boolean) policyAgree.getValue() : null);
            } else {
                policyChecked = false;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                // read policyViewModel.useAgree
                androidx.lifecycle.MutableLiveData useAgree = policyViewModel != null ? policyViewModel.useAgree : null;
                updateLiveDataRegistration(1, useAgree);
                useChecked = androidx.databinding.ViewDataBinding.safeUnbox(useAgree != null ? (Boolean) useAgree.getValue() : null);
            } else {
                useChecked = false;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                // read policyViewModel.allAgree
                androidx.lifecycle.MutableLiveData allAgree = policyViewModel != null ? policyViewModel.allAgree : null;
                updateLiveDataRegistration(2, allAgree);
                allChecked = androidx.databinding.ViewDataBinding.safeUnbox(allAgree != null ? (Boolean) allAgree.getValue() : null);
            } else {
                allChecked = false;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                // read policyViewModel.infoAgree
                androidx.lifecycle.MutableLiveData infoAgree = policyViewModel != null ? policyViewModel.infoAgree : null;
                updateLiveDataRegistration(3, infoAgree);
                infoChecked = androidx.databinding.ViewDataBinding.safeUnbox(infoAgree != null ? (Boolean) infoAgree.getValue() : null);
            } else {
                infoChecked = false;
            }
            long joinTypeFlags = dirtyFlags & 0x310L;
            if (joinTypeFlags != 0L) {
                // read policyViewModel.joinType
                androidx.lifecycle.MutableLiveData mutableJoinType = policyViewModel != null ? policyViewModel.joinType : null;
                updateLiveDataRegistration(4, mutableJoinType);
                // A null joinType, or any value other than JOIN, counts as the panel case, so the
                // panel guide string is chosen.
                boolean isJoin = (mutableJoinType != null ? (JoinPanelType) mutableJoinType.getValue() : null) == JoinPanelType.JOIN;
                if (joinTypeFlags != 0L) {
                    // Records which branch was taken, as 2048 for join or 1024 for panel, in the
                    // local copy of the bits only.
                    dirtyFlags |= isJoin ? 2048L : 1024L;
                }
                policyGuide = policyText.getResources()
                        .getString(isJoin ? R.string.join_policy_guide : R.string.panel_policy_guide);
            } else {
                policyGuide = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                // read policyViewModel.locationAgree
                androidx.lifecycle.MutableLiveData locationAgree = policyViewModel != null ? policyViewModel.locationAgree : null;
                updateLiveDataRegistration(5, locationAgree);
                locationChecked = androidx.databinding.ViewDataBinding.safeUnbox(locationAgree != null ? (Boolean) locationAgree.getValue() : null);
            } else {
                locationChecked = false;
            }
        } else {
            // Nothing relevant is dirty, so these defaults are never applied to views; every view
            // update below is gated by its own mask.
            locationChecked = false;
            policyChecked = false;
            infoChecked = false;
            policyGuide = null;
            allChecked = false;
            useChecked = false;
        }

        // allAgree drives two views: nextButton is enabled only while every agreement is accepted,
        // and ageCheck mirrors the same state.
        if ((dirtyFlags & 0x304L) != 0L) {
            nextButton.setEnabled(allChecked);
            ToggleBindingAdapters.setChecked(ageCheck, allChecked);
        }
        // Listeners are attached only on a full rebind (bit 0x200), which the constructor triggers
        // through invalidateAll. Later LiveData changes leave them in place.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.nextButton.setOnClickListener(infoListener);
            this.firstIcon.setOnClickListener(locationListener);
            this.secondIcon.setOnClickListener(policyListener);
            this.thirdIcon.setOnClickListener(useListener);
            this.ageCheck.setOnClickListener(allAgreeListener);
            this.privacyCheck.setOnClickListener(usageLListener);
            this.marketingCheck.setOnClickListener(usagePListener);
            this.thirdPartyCheck.setOnClickListener(usageUListener);
            this.smsCheck.setOnClickListener(smsListener);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            // privacyCheck shows locationAgree; for example, a change in slot 5 sets bit 0x20,
            // which matches both the read at 0x320 and this update.
            ToggleBindingAdapters.setChecked(this.privacyCheck, locationChecked);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            // marketingCheck shows policyAgree.
            ToggleBindingAdapters.setChecked(this.marketingCheck, policyChecked);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            // thirdPartyCheck shows useAgree.
            ToggleBindingAdapters.setChecked(this.thirdPartyCheck, useChecked);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            // smsCheck shows infoAgree.
            ToggleBindingAdapters.setChecked(this.smsCheck, infoChecked);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            // policyGuide is null only when 0x310 is clear, and then this branch is skipped.
            BindingAdapters.setText(this.policyText, policyGuide);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x200 is in every mask, so
                // the next pass re-reads and re-applies everything.
                dirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from invalidateAll or onFieldChange means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each observed LiveData marks its own dirty bit
        long flag;
        // The localFieldId is the slot passed to updateLiveDataRegistration, and slot n maps to
        // bit 1<<n. For example, infoAgree changing in slot 3 gives 0x8, which matches mask 0x308
        // and updates smsCheck on the next pass. Unknown slots return false without setting a bit.
        switch (localFieldId) {
            case 0:
                flag = 1L;
                break;
            case 1:
                flag = 2L;
                break;
            case 2:
                flag = 4L;
                break;
            case 3:
                flag = 8L;
                break;
            case 4:
                flag = 0x10L;
                break;
            case 5:
                flag = 0x20L;
                break;
            default:
                return false;
        }
        // Only fieldId 0 marks the binding dirty; any other field id returns false and leaves the
        // bits unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    public PolicyAgreementBinding(View root) {
        // The array of 20 slots is filled from the layout's tagged views and from viewIndexMap.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 20, null, viewIndexMap));
    }

    private PolicyAgreementBinding(View root, Object[] bindings) {
        // Array indices are tied to the layout's view order; slot 0 is the root ConstraintLayout
        // and slots 1 to 10 are the bound views.
        super(null, root, (AppCompatButton) bindings[10], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[4], (AppCompatCheckBox) bindings[2], (AppCompatCheckBox) bindings[7], (AppCompatCheckBox) bindings[5], (AppCompatCheckBox) bindings[3], (AppCompatCheckBox) bindings[9], (AppCompatTextView) bindings[1], (View) bindings[12], (View) bindings[16], (View) bindings[15], (View) bindings[14], (View) bindings[18]);
        // Clears the tags that mapBindings used to locate each view, now that the references are
        // held in fields.
        this.nextButton.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.ageCheck.setTag(null);
        this.privacyCheck.setTag(null);
        this.marketingCheck.setTag(null);
        this.thirdPartyCheck.setTag(null);
        this.smsCheck.setTag(null);
        this.policyText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from that
        // view.
        root.setTag(R.id.dataBinding, this);
        // The listener fields are final and built before invalidateAll, so the first full rebind
        // attaches non-null listeners.
        this.usagePListener = new ClickListener(this, 4, 0);
        this.usageLListener = new ClickListener(this, 6, 0);
        this.usageUListener = new ClickListener(this, 2, 0);
        this.smsListener = new ClickListener(this, 8, 0);
        this.locationListener = new ClickListener(this, 7, 0);
        this.policyListener = new ClickListener(this, 5, 0);
        this.useListener = new ClickListener(this, 3, 0);
        this.infoListener = new ClickListener(this, 9, 0);
        this.allAgreeListener = new ClickListener(this, 1, 0);
        // Sets bit 0x200 and requests the first rebind, which attaches listeners and reads every
        // LiveData.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is the number each ClickListener was built with; unknown numbers fall to
        // default and do nothing. Each case skips its work when policyViewModel is null.
        switch(sourceId) {
            case 6: {
                // policyViewModel != null
                    boolean policyViewModelInstance = (policyViewModel) != (null);
                if (policyViewModelInstance) {

                    // policyViewModel
                    policyViewModel.toggleFilter(app.data.model.TypeCode.TYPE_L);
                }
                break;
            }
            case 4: {
                // policyViewModel != null
                    boolean policyViewModelInstance1 = (policyViewModel) != (null);
                if (policyViewModelInstance1) {

                    // policyViewModel
                    policyViewModel.toggleFilter(app.data.model.TypeCode.TYPE_P);
                }
                break;
            }
            case 2: {
                // policyViewModel != null
                    boolean policyViewModelInstance2 = (policyViewModel) != (null);
                if (policyViewModelInstance2) {

                    // policyViewModel
                    policyViewModel.toggleFilter(app.data.model.TypeCode.TYPE_U);
                }
                break;
            }
            case 8: {
                // policyViewModel != null
                    boolean policyViewModelInstance3 = (policyViewModel) != (null);
                if (policyViewModelInstance3) {

                    // policyViewModel
                    policyViewModel.toggleFilter(app.data.model.TypeCode.TYPE_I);
                }
                break;
            }
            case 3: {
                // policyViewModel != null
                    boolean policyViewModelInstance4 = (policyViewModel) != (null);
                if (policyViewModelInstance4) {

                    // policyViewModel
                    policyViewModel.setPolicy(app.ui.policy.TermsType.TERMS_USE);
                }
                break;
            }
            // Next button: the join step advances only when joinType holds JOIN.
            case 9: {
                // policyViewModel != null
                    boolean policyViewModelInstance = (policyViewModel) != (null);
                // panelJoinViewModel
                com.callenia.run2gather.ui.panel.PanelJoinViewModel panelJoinViewModel = this.panelJoinViewModel;
                // joinViewModel
                com.callenia.run2gather.ui.join.JoinViewModel joinViewModel = this.joinViewModel;
                // policyViewModel != null && policyViewModel.joinType
                    boolean policyViewModelInstanceMutableJoinType = false;
                LiveData mutableJoinType = null;
                if ((policyViewModelInstance)) {
                    mutableJoinType = policyViewModel.joinType;
                    policyViewModelInstanceMutableJoinType = (mutableJoinType) != (null);
                }
                // policyViewModel != null && policyViewModel.joinType != null
                boolean policyViewModelInstanceMutableJoinTypeMutableJoinTypeMutableJoinType = false;
                // The outcome depends on joinType. If it holds JOIN, JoinViewModel goes to
                // CERTIFICATE. If the LiveData exists with any other value, including null,
                // PanelJoinViewModel goes to INFO. If policyViewModel or joinType is missing,
                // nothing happens.
                if ((policyViewModelInstanceMutableJoinType)) {
                    // policyViewModel != null && policyViewModel.joinType != null && policyViewModel.joinType.getValue()
                        app.data.model.JoinPanelType mutableJoinType1 = (app.data.model.JoinPanelType) mutableJoinType.getValue();
                    policyViewModelInstanceMutableJoinTypeMutableJoinTypeMutableJoinType = (mutableJoinType1) == (app.data.model.JoinPanelType.JOIN);
                }
                // policyViewModel != null && policyViewModel.joinType != null && policyViewModel.joinType.getValue() == JoinPanelType.JOIN
                if ((policyViewModelInstanceMutableJoinTypeMutableJoinTypeMutableJoinType)) {
                    // joinViewModel != null
                    boolean joinViewModelInstance = (joinViewModel) != (null);
                    // The target view model is checked separately, so a missing JoinViewModel
                    // makes the click do nothing.
                    if ((joinViewModelInstance)) {
                        // joinViewModel
                        joinViewModel.setStep(app.flow.FlowStep.CERTIFICATE);
                    }
                }
                else {
                    if ((policyViewModelInstanceMutableJoinType)) {
                        // panelJoinViewModel != null
                        boolean panelJoinViewModelInstance = (panelJoinViewModel) != (null);
                        if ((panelJoinViewModelInstance)) {
                            // panelJoinViewModel
                            panelJoinViewModel.setStep(app.panel.ui.EndType.INFO);
                        }
                    }
                }
                break;
            }
            case 1: {
                // policyViewModel != null
                    boolean policyViewModelInstance5 = (policyViewModel) != (null);
                if (policyViewModelInstance5) {

                    // flip every agreement together with the all-agree state
                    androidx.lifecycle.MutableLiveData mutableAllAgree = policyViewModel.mutableAllAgree;
                    // Only a value equal to TRUE counts as agreed, so null or FALSE leads to
                    // setting TRUE.
                    boolean allAgreed = mutableAllAgree != null ? Intrinsics.areEqual(mutableAllAgree.getValue(), Boolean.TRUE) : false;
                    androidx.lifecycle.MutableLiveData mutableInfoAgree = policyViewModel.mutableInfoAgree;
                    androidx.lifecycle.MutableLiveData mutableLocationAgree = policyViewModel.mutableLocationAgree;
                    androidx.lifecycle.MutableLiveData mutablePolicyAgree = policyViewModel.mutablePolicyAgree;
                    androidx.lifecycle.MutableLiveData mutableUseAgree = policyViewModel.mutableUseAgree;
                    // The new state is the inverse of the current all-agree value. For example,
                    // TRUE sets all five values to FALSE, and FALSE or null sets them all to TRUE.
                    Boolean agreed = allAgreed ? Boolean.FALSE : Boolean.TRUE;
                    // The all-agree value is written first, then the four individual agreements,
                    // so each one ends up equal to it.
                    mutableAllAgree.setValue(agreed);
                    mutableUseAgree.setValue(agreed);
                    mutablePolicyAgree.setValue(agreed);
                    mutableLocationAgree.setValue(agreed);
                    mutableInfoAgree.setValue(agreed);
                    LoggerFactory.forTag(policyViewModel.tag);
                    Objects.toString(policyViewModel.allAgree.getValue());
                    Logger.log(new Object[0]);
                }
                break;
            }
            case 5: {
                // policyViewModel != null
                    boolean policyViewModelInstance6 = (policyViewModel) != (null);
                if (policyViewModelInstance6) {

                    // policyViewModel
                    policyViewModel.setPolicy(app.ui.policy.TermsType.TERMS_POLICY);
                }
                break;
            }
            case 7: {
                // policyViewModel != null
                    boolean policyViewModelInstance7 = (policyViewModel) != (null);
                if (policyViewModelInstance7) {

                    // policyViewModel
                    policyViewModel.setPolicy(app.ui.policy.TermsType.TERMS_LOCATION);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
