/*
 * Keeps a toolbar's title in step with the title LiveData of RankingViewModel. executeBindings
 * reads the view model, registers its title LiveData at local field 0 so the library observes it,
 * and sets the toolbar title. When that LiveData changes, onFieldChange marks bit 1 dirty and the
 * next pass reads the value again. invalidateAll marks bit 4 for a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.ranking.RankingViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.lifecycle.MutableLiveData;

public final class ToolbarContainerBinding extends RankingBinding {

    /**
     * Gives the fragment container slot 2; the constructor casts it but keeps no field for it.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public ToolbarContainerBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, viewIdMap));
    }

    private ToolbarContainerBinding(View view, Object[] os) {
        super(null, view, (MaterialToolbar) os[1]);
        FragmentContainerView container = (FragmentContainerView) os[2];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        this.toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String str;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RankingViewModel rankingViewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4, so both a LiveData change and a full pass reach the title
        // code.
        long titleDirty = dirty & 7;
        if (titleDirty != 0) {
            LiveData<String> liveData = rankingViewModel != null ? rankingViewModel.title : null;
            // Registering before reading means later changes are observed; passing null drops any
            // earlier registration.
            updateLiveDataRegistration(0, liveData);
            // A null view model or a null LiveData leaves the title null, and the toolbar title is
            // then set to null.
            str = liveData != null ? liveData.getValue() : null;
        } else {
            str = null;
        }
        if (titleDirty != 0) {
            this.toolbar.setTitle(str);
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
            // Replaces the bits rather than ORing them in; bit 4 alone passes mask 7.
            this.dirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only the title LiveData at slot 0 is watched; LiveData changes arrive with fieldId 0,
        // and only those mark bit 1 and return true.
        if (localFieldId != 0) {
            return false;
        }
        LiveData data = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container, 2);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
