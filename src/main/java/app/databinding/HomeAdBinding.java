/*
 * Binds the home ad dialog layout, whose only bound behaviour is a click listener on the ad button
 * that reports the click and emits a reward event through the view model. The constructor maps
 * four views, makes one callback and calls invalidateAll, whose bit 0x2 makes the next
 * executeBindings attach that callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.dialog.HomeAdViewModel;

import app.api.OneShotEvent;
import callback.ClickCallback;
import callback.FarmClickHandler;

import me.relex.circleindicator.CircleIndicator3;

public final class HomeAdBinding extends HomeAdBindingBase implements FarmClickHandler {

    /**
     * Views found by id rather than by layout tag: the pager goes to binding slot 2 and the
     * indicator to slot 3; slot 1 is the ad button and slot 0 the root.
     */
    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();

    static {
        ID_INDEX_MAP.put(R.id.pager_home_ad, 2);
        ID_INDEX_MAP.put(R.id.indicator, 3);
    }

    public final ClickCallback clickCallback;

    /**
     * Guarded by this object's lock; the constructor's invalidateAll replaces -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public HomeAdBinding(@NonNull View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, ID_INDEX_MAP));
    }

    private HomeAdBinding(View view, Object[] bindings) {
        super(null, view, (CircleIndicator3) bindings[3], (ViewPager2) bindings[2],
                (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        adButton.setTag(null);

        view.setTag(R.id.dataBinding, this);
        clickCallback = new ClickCallback(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 0x2, set by invalidateAll, is checked, so listener wiring is the whole pass.
        if ((dirtyFlags & 2L) != 0L) {
            adButton.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        HomeAdViewModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.adManager.onAdClicked();
            viewModel.rewardAd.setValue(new OneShotEvent<>(true));
        }
    }

    public static HomeAdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.dialog_home_ad, root, attachToRoot, null);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
