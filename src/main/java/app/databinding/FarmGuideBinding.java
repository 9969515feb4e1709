/*
 * Binds a paged guide screen to a farm view model: it maps the layout's views, wires three click
 * targets and reacts to the model's level number. When that number changes, it toggles two arrow
 * images and swaps the label of the page text. State flows through mDirtyFlags: invalidateAll and
 * onFieldChange set bits under the object lock, and requestRebind schedules executeBindings.
 * executeBindings copies and clears those bits before reading levelNo. Clicks return through
 * onClick with source ids 1 to 3, which are fixed by the ClickListener instances built in the
 * constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.farm.FarmViewModel;

import me.relex.circleindicator.CircleIndicator3;

import callback.ClickHandler;
import callback.ClickListener;
import app.binding.BindingAdapters;

public final class FarmGuideBinding extends FarmBannerBinding implements ClickHandler {
    /**
     * Gives the pager slot 4 and the indicator slot 5 in the binding array; mapBindings fills
     * slots 0 to 3 from the layout's tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to the full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback8;
    public final ClickListener mCallback9;
    public final ClickListener mCallback7;

    static {
        sViewsWithIds.put(R.id.pager_guide, 4);
        sViewsWithIds.put(R.id.indicator, 5);
    }

    public FarmGuideBinding(View root) {
        // Six slots are used: root layout 0, the two images 1 and 2, the page text 3, the pager 4
        // and the indicator 5. The private constructor casts each slot to that widget type.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private FarmGuideBinding(View root, Object[] bindings) {
        super(null, root, (CircleIndicator3) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (ViewPager2) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // The tags are cleared once mapBindings has used them to locate the views.
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textPageNumber.setTag(null);
        // Storing this binding under R.id.dataBinding lets later lookups on the root view find it.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback8 = new ClickListener(this, 2, 0);
        mCallback9 = new ClickListener(this, 3, 0);
        mCallback7 = new ClickListener(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-rebind bit, and it is the only bit that attaches the click
            // listeners in executeBindings.
            mDirtyFlags = 0x4L;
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
        boolean changed = false;
        // Only local field 0, the levelNo LiveData registered in executeBindings, is tracked; any
        // other id is reported as unchanged.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets a fresh bit for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FarmViewModel viewModel = this.mViewModel;
        // Mask 0x7 includes the level-change bit 0x1 and the full-rebind bit 0x4, so both a
        // LiveData update and invalidateAll refresh the arrows and the label.
        long viewModelDirty = dirtyFlags & 0x7L;
        String viewModelLevelNoTextPageNumberJavaLangStringFarmGuideNext = null;
        boolean viewModelLevelNoGetValueIntValue = false;
        boolean viewModelLevelNoGetValueIntValue8;

        if (viewModelDirty != 0L) {
            MutableLiveData viewModelLevelNo;
            if (viewModel != null) {
                viewModelLevelNo = viewModel.levelNo;
            } else {
                viewModelLevelNo = null;
            }
            // Registering slot 0 on each pass moves the observer to the current levelNo; passing
            // null when there is no view model drops the previous observer.
            updateLiveDataRegistration(0, viewModelLevelNo);
            // safeUnbox turns a missing LiveData or a null value into 0. For example, 0 hides the
            // left image, shows the right one and uses farm_guide_next; 8 shows the left image,
            // hides the right one and uses farm_guide_close.
            int levelNo = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLevelNo != null ? (Integer) viewModelLevelNo.getValue() : null);
            viewModelLevelNoGetValueIntValue8 = levelNo != 8;
            if (levelNo == 8) {
                viewModelLevelNoGetValueIntValue = true;
            }
            if (viewModelDirty != 0L) {
                dirtyFlags |= viewModelLevelNoGetValueIntValue ? 0x10L : 0x8L;
            }
            // on value 8 the button closes the guide instead of moving to the next page
            viewModelLevelNoTextPageNumberJavaLangStringFarmGuideNext = this.textPageNumber.getResources().getString(
                    viewModelLevelNoGetValueIntValue ? R.string.farm_guide_close : R.string.farm_guide_next);
        } else {
            // This default is never shown, because the view-update block below tests the same 0x7
            // mask that skipped this branch.
            viewModelLevelNoGetValueIntValue8 = false;
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // The listeners are attached only on a full rebind, because the callback objects are
            // final and never change.
            this.imageLeft.setOnClickListener(mCallback7);
            this.imageRight.setOnClickListener(mCallback8);
            this.textPageNumber.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // The two visibility flags are always opposite, so exactly one arrow image is visible
            // at any level.
            BindingAdapters.setVisible(this.imageLeft, viewModelLevelNoGetValueIntValue);
            BindingAdapters.setVisible(this.imageRight, viewModelLevelNoGetValueIntValue8);
            BindingAdapters.setText(this.textPageNumber, viewModelLevelNoTextPageNumberJavaLangStringFarmGuideNext);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        FarmViewModel viewModel = mViewModel;

        // All three sources call checkLevelLimit, leaving the outcome to the view model; with no
        // view model bound, a click does nothing.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.checkLevelLimit();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.checkLevelLimit();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.checkLevelLimit();
                }
                break;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
