/*
 * Binds the phone-certification step of joining. The enabled flag decides whether the error layout
 * shows, the checked flag switches between the button-and-text view and the web view, and a button
 * click moves the flow on to phone certification. enabled and checked are LiveData observed under
 * local ids 0 and 1, which set dirty bits 1 and 2; bit 16 is the full-rebind bit from
 * invalidateAll. executeBindings takes and clears the bits under the lock and recomputes only the
 * groups whose mask they hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.join.fragment.JoinCertificateViewModel;

import app.binding.BindingAdapters;
import app.api.OneShotEvent;
import callback.ClickCallback;
import callback.FarmClickHandler;
import app.flow.FlowStep;
import logger.Logger2;
import logging.LoggerFactory;

public final class JoinCertificateBinding2 extends JoinCertificateBinding implements FarmClickHandler {
    /**
     * Maps the untagged error icon and error text to slots 5 and 6.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * The single click callback, source id 1, created once in the constructor.
     */
    public final ClickCallback clickListener;

    static {
        viewIds.put(R.id.iv_error, 5);
        viewIds.put(R.id.tv_error, 6);
    }

    public JoinCertificateBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, viewIds));
    }

    private JoinCertificateBinding2(View root, Object[] bindings) {
        // Slot 3 is the button, 2 the error layout, 1 the text view and 4 the web view.
        super(null, root, (AppCompatButton) bindings[3], (ConstraintLayout) bindings[2],
                (AppCompatTextView) bindings[1], (WebView) bindings[4]);

        this.mButton.setTag(null);
        this.mLayout.setTag(null);
        this.mTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mWebView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.clickListener = new ClickCallback(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        JoinCertificateViewModel viewModel = this.mViewModel;

        boolean booleanIsTrue = false;
        boolean notEnabled;
        boolean booleanIsFalse;
        // 0x1b covers both LiveData bits and the full-rebind bit.
        if ((0x1bL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                androidx.lifecycle.MutableLiveData enabledLiveData = viewModel != null ? viewModel.enabled : null;
                updateLiveDataRegistration(0, enabledLiveData);

                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // counts as not enabled and hides the layout.
                notEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(
                        enabledLiveData != null ? (Boolean) enabledLiveData.getValue() : null);
            } else {
                notEnabled = false;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                androidx.lifecycle.MutableLiveData checkedLiveData = viewModel != null ? viewModel.checked : null;
                updateLiveDataRegistration(1, checkedLiveData);

                // The same null rule applies here: no value counts as unchecked.
                boolean isChecked = androidx.databinding.ViewDataBinding.safeUnbox(
                        checkedLiveData != null ? (Boolean) checkedLiveData.getValue() : null);
                booleanIsFalse = !isChecked;
                // Example: checked true gives booleanIsTrue true and booleanIsFalse false, so the
                // button and text show and the web view hides; null or false gives the opposite.
                if (isChecked) {
                    booleanIsTrue = true;
                }
            } else {
                booleanIsFalse = false;
            }
        } else {
            notEnabled = false;
            booleanIsFalse = false;
        }

        // the click listener is attached only on a full rebind
        if ((dirtyFlags & 0x10L) != 0L) {
            this.mButton.setOnClickListener(clickListener);
        }
        // Both flags come from the same isChecked, so exactly one side is visible at a time.
        if ((dirtyFlags & 0x1aL) != 0L) {
            BindingAdapters.setVisible(
                this.mButton,
                booleanIsTrue
            );

            BindingAdapters.setVisible(
                this.mTextView,
                booleanIsTrue
            );

            BindingAdapters.setVisible(
                this.mWebView,
                booleanIsFalse
            );
        }
        // The layout (the error) is gone while enabled is false.
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdapters.setGone(
                this.mLayout,
                notEnabled
            );
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending until executeBindings has cleared every bit.
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModelEnabled((LiveData) object, fieldId);
            }
            case 1 : {
                return onChangeViewModelChecked((LiveData) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only field id 0, the LiveData value, marks enabled as changed.
     */
    private boolean onChangeViewModelEnabled(LiveData viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only field id 0 marks checked as changed.
     */
    private boolean onChangeViewModelChecked(LiveData viewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is not read, because this binding has only one callback.
        JoinCertificateViewModel viewModel = mViewModel;

        if (viewModel != null) {
            FlowStep step = FlowStep.CERTIFICATE_PHONE;
            // logs the step change, then moves on to phone certification
            LoggerFactory.forTag(viewModel.tag);
            Logger2.log(new Object[0]);
            // Each click posts a new event object, so repeated clicks each produce a fresh value.
            viewModel.changeStep.setValue(new OneShotEvent(step));
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
