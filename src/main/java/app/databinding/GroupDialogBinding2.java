/*
 * Binds the group dialog. The name edit field shows the group name LiveData and takes its error
 * text from the groupNoteAlias LiveData, and an image view and two buttons post events to the
 * group dialog view model. executeBindings reads the two LiveData under separate masks, while
 * onClick maps source ids 1 to 3 to the view model's event LiveData. The positive button posts its
 * event only when a name was entered; otherwise it sets an error note.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.dialog.GroupDialogViewModel;
import com.callenia.run2gather.ui.widget.ErrorEditText;
import kotlin.jvm.internal.Intrinsics;

import app.api.OneShotEvent;
import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GroupDialogBinding2 extends GroupDialogBinding implements ClickHandler {

    public final ClickListener mCallback3;

    public final ClickListener mCallback1;

    public final ClickListener mCallback2;
    /**
     * Text listener passed to setTextListener on the edit field, built with this binding and 17.
     */
    public final androidx.appcompat.app.r0_2 mCallback0;
    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.bg_thumbnail, 6);
        sViewsWithIds.put(R.id.iv_thumbnail, 7);
    }

    public GroupDialogBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private GroupDialogBinding2(View view, Object[] bindings) {
        // Slot 2 is the name field, slot 1 the group image, slot 7 the thumbnail and slots 3 and 4
        // the two buttons; slot 0 is the root.
        super((Object) null, view, (ErrorEditText) bindings[2], (CircleImageView) bindings[1], (CircleImageView) bindings[7], (AppCompatButton) bindings[3], (AppCompatButton) bindings[4]);
        this.mCallback0 = new androidx.appcompat.app.r0_2(this, 17);
        this.mDirtyFlags = -1;
        this.editGroupName.setTag((Object) null);
        this.ivGroupImage.setTag((Object) null);
        this.negativeButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.positiveButton.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // As wired in executeBindings, source id 3 is the positive button, 1 the group image and 2
        // the negative button.
        this.mCallback3 = new ClickListener(this, 3, 0);
        this.mCallback1 = new ClickListener(this, 1, 0);
        this.mCallback2 = new ClickListener(this, 2, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String groupName;
        String noteAlias = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GroupDialogViewModel groupDialogViewModel = this.mGroupDialogViewModel;
        // 15 covers LiveData bits 1 and 2, bit 4 and the full-rebind bit 8. Within it, 13 (1 | 4 |
        // 8) selects the name and 14 (2 | 4 | 8) selects the error text.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                androidx.lifecycle.MutableLiveData liveData = groupDialogViewModel != null ? groupDialogViewModel.groupName : null;
                // Slot 0 watches the name and slot 1 the error alias; each comes back through
                // onFieldChange with its slot number.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    groupName = (String) liveData.getValue();
                } else {
                    groupName = null;
                }
            } else {
                groupName = null;
            }
            if ((dirtyFlags & 14) != 0) {
                androidx.lifecycle.MutableLiveData aliasData = groupDialogViewModel != null ? groupDialogViewModel.groupNoteAlias : null;
                updateLiveDataRegistration(1, aliasData);
                if (aliasData != null) {
                    noteAlias = (String) aliasData.getValue();
                }
            }
        } else {
            groupName = null;
        }
        if ((dirtyFlags & 13) != 0) {
            BindingAdapters.setText(this.editGroupName, groupName);
        }
        if ((dirtyFlags & 8) != 0) {
            // Listeners are attached only on a full rebind (bit 8) because the callbacks are
            // final.
            BindingAdapters.setTextListener(this.editGroupName, this.mCallback0);
            this.ivGroupImage.setOnClickListener(this.mCallback1);
            this.negativeButton.setOnClickListener(this.mCallback2);
            this.positiveButton.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 14) != 0) {
            // The field's error shows the current groupNoteAlias value, or null when the view
            // model or LiveData is missing.
            BindingAdapters.setError(this.editGroupName, noteAlias);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final void onClick(int sourceId) {
        boolean hasViewModel;
        boolean hasViewModel2;
        // Id 1, the group image, posts true on maxMembers, and id 2, the negative button, posts
        // true on groupImage; a click with no view model does nothing.
        if (sourceId == 1) {
            GroupDialogViewModel groupDialogViewModel = this.mGroupDialogViewModel;
            if (groupDialogViewModel != null) {
                hasViewModel2 = true;
            } else {
                hasViewModel2 = false;
            }
            if (hasViewModel2) {
                groupDialogViewModel.maxMembers.setValue(new OneShotEvent(Boolean.TRUE));
            }
        } else if (sourceId == 2) {
            GroupDialogViewModel groupDialogViewModel2 = this.mGroupDialogViewModel;
            if (groupDialogViewModel2 != null) {
                hasViewModel = true;
            } else {
                hasViewModel = false;
            }
            if (hasViewModel) {
                groupDialogViewModel2.groupImage.setValue(new OneShotEvent(Boolean.TRUE));
            }
        } else if (sourceId == 3) {
            GroupDialogViewModel groupDialogViewModel3 = this.mGroupDialogViewModel;
            if (groupDialogViewModel3 != null) {
                boolean valid = false;
                String value = (String) groupDialogViewModel3.groupName.getValue();
                Integer length = value != null ? Integer.valueOf(value.length()) : null;
                // checkNotNull throws a NullPointerException when the name value is null, so the
                // length check runs only on a set name.
                Intrinsics.checkNotNull(length);
                // An empty name such as "" (length 0) sets groupNote to the error string and posts
                // no event; any non-empty name posts true on groupCategory.
                if (length.intValue() > 0) {
                    valid = true;
                } else {
                    groupDialogViewModel3.groupNote.setValue(groupDialogViewModel3.context.getString(R.string.dialog_friend_group_error));
                }
                if (valid) {
                    groupDialogViewModel3.groupCategory.setValue(new OneShotEvent(Boolean.TRUE));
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
