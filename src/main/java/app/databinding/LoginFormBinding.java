/*
 * Binds a form of two error-capable text inputs, two spinners and cancel/confirm buttons, with
 * change listeners but no view model. Eight observed slots map to dirty bits 0x1 to 0x80, and
 * 0x200 marks a full rebind. executeBindings resets every observer to null and attaches the click
 * and change listeners on a full rebind. It also pushes null text, errors, entries and selections
 * into the views. The change listeners are field initializers, so they exist before the
 * constructor calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.widget.ErrorEditText;

import callback.ClickHandler;
import callback.ClickListener;
import app.binding.BindingAdapters;
import app.spinner.ListBindingAdapters;

public final class LoginFormBinding extends FormBinding implements ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The four change listeners are created once per binding and reused; executeBindings attaches
     * them only on a full rebind.
     */
    public final BindingCallback inputFirstandroidTextAttrChanged = new BindingCallback(this, 0);
    public final androidx.appcompat.app.r0_2 inputSecondandroidTextAttrChanged = new androidx.appcompat.app.r0_2(this, 26);
    public final androidx.activity.result.k_2 spinnerFirstandroidSelectedItemPositionAttrChanged = new androidx.activity.result.k_2(this, 23);
    public final BindingCallback spinnerSecondandroidSelectedItemPositionAttrChanged = new BindingCallback(this, 1);
    public long mDirtyFlags = -1L;
    /** The first spinner, under the name the shared inverse listener reads. */
    public final androidx.appcompat.widget.AppCompatSpinner input = spinnerFirst;
    public final ClickListener mCallback14;
    public final ClickListener mCallback15;

    static {
        // The three title views take slots 7 to 9, after the root in slot 0 and the six widgets in
        // slots 1 to 6, for ten slots in all.
        sViewsWithIds.put(R.id.test_title_1, 7);
        sViewsWithIds.put(R.id.test_title_2, 8);
        sViewsWithIds.put(R.id.test_title_3, 9);
    }

    public LoginFormBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private LoginFormBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[6]
            , (ErrorEditText) bindings[1]
            , (ErrorEditText) bindings[2]
            , (AppCompatSpinner) bindings[3]
            , (AppCompatSpinner) bindings[4]
            );
        this.buttonCancel.setTag(null);
        this.buttonConfirm.setTag(null);
        this.inputFirst.setTag(null);
        this.inputSecond.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.spinnerFirst.setTag(null);
        this.spinnerSecond.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback14 = new ClickListener(this, 1, 0);
        mCallback15 = new ClickListener(this, 2, 0);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 lies inside every mask tested in executeBindings, so one invalidateAll
            // refreshes every view and attaches every listener.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id from 0 to 7 sets bit 1 << id; for example, id 5 sets 0x20. Only
        // fieldId 0 counts as a change, and unknown ids return false.
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // no view model is bound, so every observed value is null
        if ((dirtyFlags & 0x3ffL) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                // Each mask pairs one observer bit with 0x100 and 0x200, so a slot is
                // re-registered when its own value changed or on a rebind; for example, 0x304
                // covers slot 2.
                updateLiveDataRegistration(0, null);
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                updateLiveDataRegistration(1, null);
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                updateLiveDataRegistration(2, null);
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                updateLiveDataRegistration(3, null);
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                updateLiveDataRegistration(4, null);
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                updateLiveDataRegistration(5, null);
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                updateLiveDataRegistration(6, null);
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                updateLiveDataRegistration(7, null);
            }
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            this.buttonCancel.setOnClickListener(mCallback14);
            this.buttonConfirm.setOnClickListener(mCallback15);
            // Listeners are attached only on a full rebind, because the listener objects are
            // final.
            BindingAdapters.setTextListener(this.inputFirst, inputFirstandroidTextAttrChanged);
            BindingAdapters.setTextListener(this.inputSecond, inputSecondandroidTextAttrChanged);
            ListBindingAdapters.setSelectionListener(this.spinnerFirst, spinnerFirstandroidSelectedItemPositionAttrChanged);
            ListBindingAdapters.setSelectionListener(this.spinnerSecond, spinnerSecondandroidSelectedItemPositionAttrChanged);
        }
        // Each view update uses the mask of the slot it reads: slot 7 drives the first input's
        // text, slot 0 its error, slot 6 and slot 1 the second input's text and error.
        if ((dirtyFlags & 0x380L) != 0L) {
            BindingAdapters.setText(this.inputFirst, null);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            BindingAdapters.setError(this.inputFirst, null);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            BindingAdapters.setText(this.inputSecond, null);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            BindingAdapters.setError(this.inputSecond, null);
        }
        // For each spinner, entries are applied before the selection in the same pass, and each
        // has its own slot: 4 and 3 for the first spinner, 5 and 2 for the second.
        if ((dirtyFlags & 0x310L) != 0L) {
            ListBindingAdapters.setEntries(this.spinnerFirst, null);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            ListBindingAdapters.setSelectedItem(this.spinnerFirst, null);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            ListBindingAdapters.setEntries(this.spinnerSecond, null);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            ListBindingAdapters.setSelectedItem(this.spinnerSecond, null);
        }
    }

    @Override
    public final void onClick(int sourceId) {}

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
