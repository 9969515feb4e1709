/*
 * Shows the survey's title in the description text and updates it when that title changes. The
 * constructor maps the layout into four slots, passes the submit button, scroll view and
 * description to the base, and then schedules a full rebind. onFieldChange sets bit 0x1 under the
 * lock when the observed title changes. executeBindings takes and clears the bits, registers the
 * view model's title LiveData again, and writes its current value. setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.event.SurveyViewModel;

import app.binding.BindingAdapters;

/**
 * The survey's title page: the description shows the survey's title (viewModel.titleLiveData,
 * LiveData slot 0, bit 0x1). Bit 0x4 is the full rebind.
 */
public final class FragmentEventSurveyTitleBinding extends SurveyBinding4 {

    /**
     * Maps each layout view id to its index in the bindings array. mapBindings fills index 0 with
     * the root itself.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.survey_scroll, 1);
        sViewsWithIds.put(R.id.description_text, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
    }

    /**
     * Every bit is pending at -1 until the constructor's invalidateAll narrows the flags to 0x4.
     */
    public long dirtyFlags = -1L;

    public FragmentEventSurveyTitleBinding(View root) {
        // The array size 4 is the root plus the three mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private FragmentEventSurveyTitleBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatButton) bindings[3], (NestedScrollView) bindings[1],
                (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        descriptionText.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Without this first invalidation the title would not be bound until the LiveData changed.
        invalidateAll();
    }

    public static FragmentEventSurveyTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_survey_title, root, attachToRoot, null);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops any pending bits, which is fine because 0x4 is inside the 0x5
            // mask and so rebinds everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, which holds the title LiveData, and field id 0 mark the title dirty. Any
        // other pair returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps any bit set during this pass for
            // the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        SurveyViewModel viewModel = this.viewModel;
        String title = null;
        // 0x5 is the title change (0x1) or the full rebind (0x4). For example, dirty 0x1 gives 0x1
        // & 0x5 = 1, so the title is read again.
        if ((dirty & 0x5L) != 0) {
            MutableLiveData<String> titleLiveData = viewModel != null ? viewModel.getTitleLiveData() : null;
            // Registering slot 0 again moves the observer to whatever LiveData the current view
            // model returns. A null LiveData leaves the slot unobserved.
            updateLiveDataRegistration(0, titleLiveData);
            title = titleLiveData != null ? titleLiveData.getValue() : null;
            // A null view model, LiveData or value reaches setText as null.
            BindingAdapters.setText(descriptionText, title);
        }
    }
}
