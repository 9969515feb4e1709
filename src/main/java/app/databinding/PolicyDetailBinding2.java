/*
 * Binds the policy detail screen to PolicyDetailViewModel. A status text follows statusName, and a
 * spinner takes its entries from policyList, its selection from selectedAction and its visibility
 * from requiresActionSpinner. The four LiveData values sit in observer slots 0 to 3, and
 * onFieldChange turns their changes into bits 0x1, 0x2, 0x4 and 0x8, while invalidateAll sets
 * 0x40. executeBindings copies and clears the mask under the lock and re-reads only the values
 * whose bits are set. It then updates the matching views and, on a full rebind, installs the
 * selection listener.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import app.bridge.TaggedWrapper;
import app.spinner.ListBindingAdapters;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.policy.PolicyDetailViewModel;

import java.util.List;

public final class PolicyDetailBinding2 extends PolicyDetailBinding {

    /**
     * The spinner receives this wrapper as its item-selected listener on each full rebind.
     */
    public final TaggedWrapper flipCallback;
    public long dirtyFlags = -1;
    public final AppCompatTextView statusText;

    public PolicyDetailBinding2(View root) {
        // Three view slots and no id map: slot 0 is the root layout, 1 the spinner and 2 the
        // status text.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private PolicyDetailBinding2(View root, Object[] views) {
        super(null, root, (AppCompatSpinner) views[1]);
        flipCallback = new TaggedWrapper(this, 20);
        ((ConstraintLayout) views[0]).setTag(null);
        this.statusText = (AppCompatTextView) views[2];
        this.statusText.setTag(null);
        this.spinner.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String statusNameVal = null;
        PolicyDetailViewModel viewModel = this.viewModel;
        List<String> extraVal = null;
        boolean requiresActionVal = false;
        String noteVal = null;

        // 0x6f is the union of the four masks below; each mask pairs one change bit with 0x20 and
        // the full-rebind bit 0x40.
        if ((0x6fL & flags) != 0) {
            // --- A: statusName ---
            if ((flags & 0x61L) != 0) {
                MutableLiveData<String> dOrS = null;
                if (viewModel != null) {
                    dOrS = viewModel.statusName;
                }
                // Slot numbers here must match the cases in onFieldChange; registering a new
                // LiveData in a slot replaces the earlier one.
                updateLiveDataRegistration(0, dOrS);
                statusNameVal = dOrS != null ? dOrS.getValue() : null;
            }

            // --- B: requiresActionSpinner ---
            if ((flags & 0x62L) != 0) {
                MutableLiveData<Boolean> d = null;
                if (viewModel != null) {
                    d = viewModel.requiresActionSpinner;
                }
                updateLiveDataRegistration(1, d);
                Boolean v = d != null ? d.getValue() : null;
                // bindVisible below gets requiresActionSpinner itself, so the spinner shows only
                // when it is true. A null value unboxes to false and hides it.
                requiresActionVal = ViewDataBinding.safeUnbox(v);
            }

            // --- C: selectedAction ---
            if ((flags & 0x64L) != 0) {
                MutableLiveData<String> s = null;
                if (viewModel != null) {
                    s = viewModel.selectedAction;
                }
                updateLiveDataRegistration(2, s);
                noteVal = s != null ? s.getValue() : null;
            }

            // --- D: policyList ---
            if ((flags & 0x68L) != 0) {
                MutableLiveData<List<String>> list = null;
                if (viewModel != null) {
                    list = viewModel.policyList;
                }
                updateLiveDataRegistration(3, list);
                extraVal = list != null ? list.getValue() : null;
            }
        }

        if ((0x61L & flags) != 0) {
            BindingAdapters.bindText(statusText, statusNameVal);
        }

        // Entries are bound before the selection, so on a full rebind the spinner already holds
        // the new list when the selected item is applied.
        if ((flags & 0x68L) != 0) {
            ListBindingAdapters.bindEntries(this.spinner, extraVal);
        }

        // Example: a new selectedAction value sets only 0x4, so only the selection is rebound and
        // the entries, status text and visibility are left alone.
        if ((0x64L & flags) != 0) {
            ListBindingAdapters.bindSelectedItem(this.spinner, noteVal);
        }

        // In this class only invalidateAll sets 0x40, so the listener is installed on a full
        // rebind and not on value changes.
        if ((0x40L & flags) != 0) {
            ListBindingAdapters.bindItemSelectedListener(this.spinner, flipCallback);
        }

        if ((flags & 0x62L) != 0) {
            BindingAdapters.bindVisible(this.spinner, requiresActionVal);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0: {
                LiveData<String> v = (LiveData<String>) obj;
                // Field id 0 is the whole-value change that LiveData observers report; other ids
                // are ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }

            case 1: {
                LiveData<Boolean> v = (LiveData<Boolean>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }

            case 2: {
                MutableLiveData<String> v = (MutableLiveData<String>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }

            case 3: {
                LiveData<List<String>> v = (LiveData<List<String>>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }

            // Slots other than 0 to 3 are never registered, so they report no change.
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
