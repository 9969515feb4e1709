/*
 * Binds the farm screen's two buttons and character list to the FarmViewModel, click listener and
 * FarmListAdapter held in the FarmBinding superclass. The dirtyFlags bit mask records what
 * changed: the LiveData callbacks set 0x1 for pendingFlag and 0x2 for farmUserList, and
 * invalidateAll sets 0x20. executeBindings takes and clears the mask under the lock, then updates
 * only the views whose bits are set. The first button forwards clicks to the caller's listener
 * through one reused ClickDelegate, while the second button's clicks reach onClick, which starts a
 * selection job for the first selected character.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.farm.adapter.FarmListAdapter;
import callback.ClickCallback;
import callback.FarmClickHandler;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.farm.FarmViewModel;
import coroutines.CoroutineLauncher;
import farm.FarmSelectBlock;
import logger.Logger2;
import logging.LoggerFactory;
import app.farm.model.FarmCharacter;
import recycler.RecyclerBindingAdapters;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class FarmBinding2 extends FarmBinding implements FarmClickHandler {

    /**
     * Views that have ids but no binding expressions; mapBindings stores each one at the index
     * given here, 4 to 10, while indexes 0 to 3 (root, recycler and the two buttons) are located
     * through their layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.bg_bottom, 5);
        sViewsWithIds.put(R.id.iv_bottom, 6);
        sViewsWithIds.put(R.id.bg_character, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.bg_recycler, 9);
        sViewsWithIds.put(R.id.bg_button, 10);
    }
    /**
     * Created on the first bind that has a non-null click listener and reused after that, so later
     * binds only repoint its delegate.
     */
    public ClickDelegate clickDelegate;
    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 0x20; bits 0x4, 0x8
     * and 0x10 appear in the masks of executeBindings but are set nowhere in this class.
     */
    public long dirtyFlags = -1L;
    public final ClickCallback mClickListener;

    public FarmBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }
    private FarmBinding2(View root,
            Object[] bindings) {
        super(null, root, ((androidx.appcompat.widget.AppCompatButton) bindings[2])
            , ((androidx.appcompat.widget.AppCompatButton) bindings[3])
            , ((androidx.recyclerview.widget.RecyclerView) bindings[1])
            );
        // bindings
        final androidx.constraintlayout.widget.ConstraintLayout bgBottom = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        final androidx.constraintlayout.widget.ConstraintLayout bgButton = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        final androidx.constraintlayout.widget.ConstraintLayout bgCharacter = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        final androidx.constraintlayout.widget.ConstraintLayout bgRecycler = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        final androidx.appcompat.widget.AppCompatButton buttonFirst = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        final androidx.appcompat.widget.AppCompatButton buttonSecond = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        final androidx.appcompat.widget.AppCompatImageView ivBottom = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        final androidx.appcompat.widget.AppCompatImageView ivTop = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        final androidx.recyclerview.widget.RecyclerView recycler = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        final androidx.appcompat.widget.AppCompatTextView topTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The callback is built with this binding, whose onClick(int) is the FarmClickHandler
        // method, and executeBindings attaches it to the second button.
        this.mClickListener = new ClickCallback(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means that a change arriving while views
        // are updated sets fresh bits for the next pass, and this pass does not wipe it out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FarmViewModel farmViewModel = this.viewModel;
        View.OnClickListener farmClickListener = this.clickListener;
        FarmListAdapter farmUserListAdapter = this.adapter;
        boolean farmViewModelPendingFlagValueUnboxed = false;
        ClickDelegate clickDelegate = null;
        List farmViewModelFarmUserListValue = null;

        // 0x37 is the union of the flag mask 0x25 and the list mask 0x36. For example, if only
        // pendingFlag changed, the mask is 0x1. Then 0x1 & 0x25 is non-zero, so the flag is
        // re-read and the second button is re-enabled or disabled. But 0x1 & 0x36 is zero, so the
        // list and recycler are left alone.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                androidx.lifecycle.MutableLiveData farmViewModelPendingFlag = null;
                if (farmViewModel != null) {
                    farmViewModelPendingFlag = farmViewModel.pendingFlag;
                }
                // Points local field 0 at the current pendingFlag LiveData, replacing any earlier
                // registration, so its changes return through onFieldChange with localFieldId 0; a
                // null clears the registration.
                updateLiveDataRegistration(0, farmViewModelPendingFlag);
                // safeUnbox maps a null Boolean to false, so with no view model or no value yet
                // the second button ends up disabled.
                farmViewModelPendingFlagValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(
                        farmViewModelPendingFlag != null ? (Boolean) farmViewModelPendingFlag.getValue() : null);
            }
            if ((dirtyFlags & 0x36L) != 0) {
                androidx.lifecycle.MutableLiveData farmViewModelFarmUserList = null;
                if (farmViewModel != null) {
                    farmViewModelFarmUserList = farmViewModel.farmUserList;
                }
                updateLiveDataRegistration(1, farmViewModelFarmUserList);
                if (farmViewModelFarmUserList != null) {
                    farmViewModelFarmUserListValue = (List) farmViewModelFarmUserList.getValue();
                }
            }
        }
        // With a null listener the delegate is neither created nor repointed, and clickDelegate
        // stays null, so the line below clears the first button's listener.
        if ((dirtyFlags & 0x28L) != 0 && farmClickListener != null) {
            // reuse one delegate and point it at the current listener
            clickDelegate = this.clickDelegate;
            if (clickDelegate == null) {
                clickDelegate = new ClickDelegate(8);
                this.clickDelegate = clickDelegate;
            }
            clickDelegate.delegate = farmClickListener;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.firstButton.setOnClickListener(clickDelegate);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.secondButton.setEnabled(farmViewModelPendingFlagValueUnboxed);
        }
        // Only invalidateAll sets 0x20, and mClickListener is final, so the second button gets the
        // same listener once per full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.secondButton.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            RecyclerBindingAdapters.setItems(this.recyclerView, farmUserListAdapter, farmViewModelFarmUserListValue);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings contains 0x20, so this one bit makes the next
            // pass run every block.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFarmViewModelPendingFlag((LiveData) object, fieldId);
            case 1:
                return onChangeFarmViewModelFarmUserList((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFarmViewModelPendingFlag(LiveData FarmViewModelPendingFlag, int fieldId) {
        // LiveData changes arrive with fieldId 0. Only the bit is recorded here; returning true
        // makes the binding request a rebind, which applies the change.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmViewModelFarmUserList(LiveData FarmViewModelFarmUserList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int viewId) {
        FarmViewModel farmViewModel = this.viewModel;
        if (farmViewModel != null) {
            List farmUserList = (List) farmViewModel.farmUserList.getValue();
            // first character marked as selected
            FarmCharacter selectedCharacter = null;
            // Scans in list order and keeps the first item whose isSelect is true; every item must
            // be a FarmCharacter, or the cast throws ClassCastException.
            if (farmUserList != null) {
                Iterator iterator = ((Iterable) farmUserList).iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((FarmCharacter) item).isSelect) {
                        selectedCharacter = (FarmCharacter) item;
                        break;
                    }
                }
            }
            LoggerFactory.tag(farmViewModel.tag);
            Objects.toString(farmViewModel.status.getValue());
            Objects.toString(selectedCharacter);
            Object[] args = new Object[0];
            Logger2.log(args);
            // Nothing is launched when the list is null, is empty or has no selected item.
            if (selectedCharacter != null) {
                // The job runs FarmSelectBlock in the view model's viewModelScope, so clearing the
                // view model cancels it.
                CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(farmViewModel), null, 0,
                        new FarmSelectBlock(farmViewModel, selectedCharacter, null), 3);
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
