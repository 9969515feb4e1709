/*
 * Binds the toolbar title to the messages LiveData of the view model held in the inherited
 * viewModel field. Construction maps three slots (root, toolbar and a fragment container) and
 * schedules a first pass. Each pass observes messages in slot 0 and sets the toolbar title from
 * its current value. A later change to messages sets bit 1 through onFieldChange, which brings
 * another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.permission3.BaseViewModel;

import com.callenia.run2gather.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class MainToolbarBinding extends JoinToolbarBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the container needs an id entry; slots 0 and 1, the root and the toolbar, are
        // reached without one.
        sViewsWithIds.put(R.id.container, 2);
    }

    public MainToolbarBinding(View view) {
        // 3 slots, indexes 0 through 2.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private MainToolbarBinding(View view, Object[] arrObj) {
        super(null, view, ((MaterialToolbar) arrObj[1]));

        this.dirtyFlags = -1;

        FragmentContainerView container = (FragmentContainerView) arrObj[2];
        ((ConstraintLayout) arrObj[0]).setTag(null);
        this.toolbar.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BaseViewModel viewModel = this.viewModel;
        // 7 covers bits 1, 2 and 4. After invalidateAll the flags are 4, and 4 & 7 = 4, so the
        // title is bound; after a messages change they are 1, and 1 & 7 = 1.
        long titleFlags = dirtyFlags & 7;

        String title = null;
        if (titleFlags != 0) {
            androidx.lifecycle.MutableLiveData liveData;

            if (viewModel != null) {
                liveData = viewModel.messages;
            } else {
                liveData = null;
            }

            // Registering before reading keeps later changes observed; a null LiveData clears slot
            // 0's observer.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                // The cast expects messages to hold a String; with a null view model, LiveData or
                // value, null is passed to setTitle.
                title = (String) liveData.getValue();
            }
        }

        if (titleFlags != 0) {
            this.toolbar.setTitle(title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 marks a full rebind and lies inside mask 7.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int num, Object obj, int pos) {
        // Only slot 0 is observed; a change there sets bit 1 and returns true, so the library
        // schedules a pass.
        if (num != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;

        if (pos == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0b1;
            }
            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
