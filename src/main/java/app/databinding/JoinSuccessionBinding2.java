/*
 * Binds a phone entry step to a JoinSuccessionViewModel. The phone and phoneError LiveData (slots
 * 0 and 1, bits 0 and 1) fill the input's text and error, and three buttons report clicks as
 * sourceIds 1 to 3. executeBindings takes and clears the flags under the lock, and bit 16 marks a
 * full rebind that also attaches the click and text listeners. A send click strips dashes from the
 * phone value, validates it, and on success starts RequestSuccessionCoroutine in the view model's
 * scope; the verify and skip clicks post a OneShotEvent to verifyEvent or succession.
 */
package app.databinding;

import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.join.fragment.JoinSuccessionViewModel;
import com.callenia.run2gather.ui.widget.ErrorEditText;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.api.AppSettingsApi;
import app.api.OneShotEvent;
import app.join.RequestSuccessionCoroutine;
import callback.ClickHandler;
import callback.ClickListener;
import coroutines.CoroutineLauncher;
import app.binding.BindingAdapters;
import app.logging.Logger;
import logging.LoggerFactory;
import text.StringUtils;

public final class JoinSuccessionBinding2 extends JoinSuccessionBinding implements ClickHandler {
    /**
     * Only tv_event_message is mapped by id (slot 5); slots 0 to 4 are tagged views in a 6-slot
     * array.
     */
    public static final SparseIntArray VIEW_IDS;
    public final AppCompatButton mboundView3;
    public final AppCompatButton mboundView4;
    /** The phone field (mutableThird), under the name the shared inverse listener reads. */
    public final com.callenia.run2gather.ui.widget.ErrorEditText input = inputField;
    // callbacks
    public final ClickListener verifyClickListener;
    public final ClickListener skipClickListener;
    public final ClickListener sendPhoneClickListener;
    public final androidx.activity.result.k_2 inputChangeListener;
    // bits 0-1 track the observed LiveData fields, bit 4 requests a full rebind
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_event_message, 5);
    }

    public JoinSuccessionBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, VIEW_IDS));
    }

    private JoinSuccessionBinding2(View root, Object[] os) {
        super(null, root, (AppCompatButton) os[2], (ErrorEditText) os[1]);
        // Created before the tags are cleared; executeBindings attaches it to the input only on a
        // full rebind.
        inputChangeListener = new androidx.activity.result.k_2(this, 20);
        submitButton.setTag(null);
        inputField.setTag(null);
        ((LinearLayoutCompat) os[0]).setTag(null);
        // os[3] and os[4] are kept in this class rather than in the superclass; they carry the
        // verify and skip clicks.
        this.mboundView3 = (AppCompatButton) os[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatButton) os[4];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // These ids match onClick: 2 for verify on mboundView3, 3 for skip on mboundView4, 1 for
        // send on submitButton.
        this.verifyClickListener = new ClickListener(this, 2, 0);
        this.skipClickListener = new ClickListener(this, 3, 0);
        this.sendPhoneClickListener = new ClickListener(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JoinSuccessionViewModel viewModel = this.viewModel;
        String viewModelPhone = null;
        String viewModelPhoneError = null;

        // Same layout of bits as the coupon binding: 25 covers phone and 26 covers phoneError.
        // Example: a phoneError change sets 0x02; 2 & 25 is 0, so the typed text is not rewritten,
        // and 2 & 26 is 2, so only the error is applied.
        if ((dirtyFlags & 27L) != 0) {
            if ((dirtyFlags & 25L) != 0) {
                androidx.lifecycle.MutableLiveData phoneData;
                if (viewModel != null) {
                    phoneData = viewModel.phone;
                } else {
                    phoneData = null;
                }
                updateLiveDataRegistration(0, phoneData);
                if (phoneData != null) {
                    viewModelPhone = (String) phoneData.getValue();
                }
            }
            if ((dirtyFlags & 26L) != 0) {
                androidx.lifecycle.MutableLiveData phoneErrorData;
                if (viewModel != null) {
                    phoneErrorData = viewModel.phoneError;
                } else {
                    phoneErrorData = null;
                }
                updateLiveDataRegistration(1, phoneErrorData);
                if (phoneErrorData != null) {
                    viewModelPhoneError = (String) phoneErrorData.getValue();
                }
            }
        }
        // The click and text listeners are attached only on the full-rebind bit 16 and stay in
        // place afterwards.
        if ((dirtyFlags & 16L) != 0) {
            this.submitButton.setOnClickListener(this.sendPhoneClickListener);
            BindingAdapters.setTextListener(inputField, this.inputChangeListener);
            this.mboundView3.setOnClickListener(this.verifyClickListener);
            this.mboundView4.setOnClickListener(this.skipClickListener);
        }
        if ((dirtyFlags & 25) != 0) {
            BindingAdapters.setText(this.inputField, viewModelPhone);
        }
        if ((dirtyFlags & 26) != 0) {
            BindingAdapters.setError(this.inputField, viewModelPhoneError);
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
            // Bit 16 alone is enough, since 27, 25, 26 and 16 all include it.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelPhoneError((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData viewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneError(LiveData viewModelPhoneError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // Source 3 posts to succession, 2 posts to verifyEvent and 1 validates the phone; other
        // ids do nothing, and a missing view model makes every click a no-op.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    JoinSuccessionViewModel viewModel = this.viewModel;

                    boolean viewModelIsNotNull = viewModel != null;
                    if (viewModelIsNotNull) {
                        viewModel.succession.setValue(new OneShotEvent(Boolean.TRUE));
                    }
                }
            } else {
                JoinSuccessionViewModel viewModel = this.viewModel;

                boolean viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.verifyEvent.setValue(new OneShotEvent(Boolean.TRUE));
                }
            }
        } else {
            JoinSuccessionViewModel viewModel = this.viewModel;
            boolean viewModelIsNotNull = viewModel != null;
            if (viewModelIsNotNull) {
                // Reads the LiveData directly, so the check uses the current value rather than the
                // one from the last binding pass.
                String viewModelPhone = (String) viewModel.phone.getValue();
                // phone number without dashes
                String viewModelPhoneStrip;
                if (viewModelPhone != null) {
                    viewModelPhoneStrip = StringUtils.replace(viewModelPhone, "-", "");
                } else {
                    viewModelPhoneStrip = null;
                }
                // Null and empty after stripping are treated alike: both set the phone error
                // message.
                boolean viewModelPhoneStripIsEmpty = viewModelPhoneStrip == null || viewModelPhoneStrip.length() == 0;
                AppSettingsApi viewModelSettingsApi = viewModel.settingsApi;
                boolean phoneIsValid;

                if (!viewModelPhoneStripIsEmpty) {
                    // Cannot fail here, because the empty check has already excluded null.
                    Intrinsics.checkNotNull(viewModelPhoneStrip);
                    // mobile number: starts with 010 and has 10 to 11 digits
                    if (StringUtils.startsWith(viewModelPhoneStrip, "010", false)
                            && viewModelPhoneStrip.length() >= 10 && viewModelPhoneStrip.length() <= 11) {
                        // Example: 010-1234-5678 strips to 01012345678, which has 11 characters
                        // and starts with 010, so it goes on to the Patterns.PHONE check;
                        // 02-123-4567 strips to 021234567 and fails the prefix test.
                        phoneIsValid = Patterns.PHONE.matcher(viewModelPhoneStrip).matches();
                    } else {
                        // The error text comes from settingsApi with the same resource as the
                        // empty case.
                        viewModel.mutablePhoneError.setValue(viewModelSettingsApi.getString(R.string.join_succession_input_err_phone));
                        phoneIsValid = false;
                    }
                } else {
                    viewModel.mutablePhoneError.setValue(viewModelSettingsApi.getString(R.string.join_succession_input_err_phone));
                    phoneIsValid = false;
                }
                if (phoneIsValid) {
                    LoggerFactory.forTag(viewModel.tag);
                    Objects.toString(viewModelSettingsApi.getUserId());
                    Object[] args = new Object[0];
                    Logger.debug(args);

                    // Launched in viewModelScope, which the lifecycle library cancels when the
                    // view model is cleared.
                    CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0, new RequestSuccessionCoroutine(viewModel, null), 3);
                }
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
