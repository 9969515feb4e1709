/*
 * Binds the splash screen's logo image to the imageUrl LiveData of SplashViewModel.
 * executeBindings registers that LiveData in observer slot 0 and passes its current value to
 * bindImageUrl. onFieldChange turns a change in slot 0 into bit 0x1, and invalidateAll sets 0x4
 * for a full rebind. The mask is copied and cleared under the object lock before any view is
 * touched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.splash.SplashViewModel;

public final class SplashBinding2 extends SplashBinding {

    /**
     * Maps four ids to slots 2 to 5 of the six-slot view array; the constructor reads only slots 0
     * and 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_logo, 3);
        sViewsWithIds.put(R.id.tv_info, 4);
        sViewsWithIds.put(R.id.card_home_ad, 5);
    }

    public long dirtyFlags;

    public SplashBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private SplashBinding2(View root, Object[] views) {
        super(null,
                root,
                (AppCompatImageView) views[1]);
        // invalidateAll overwrites this straight away and leaves only 0x4.
        dirtyFlags = -1L;

        this.logoView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SplashViewModel viewModel = this.viewModel;

        String imageUrl = null;
        // Runs for a URL change (0x1) or a full rebind (0x4). Without a view model or LiveData the
        // adapter still runs and receives a null URL.
        if ((dirtyFlags & 0x7L) != 0L) {
            MutableLiveData<String> imageUrlLiveData = null;
            if (viewModel != null) {
                imageUrlLiveData = viewModel.imageUrl;
            }
            // Registering in slot 0 makes later value changes call onFieldChange with localFieldId
            // 0.
            updateLiveDataRegistration(0, imageUrlLiveData);
            if (imageUrlLiveData != null) {
                imageUrl = imageUrlLiveData.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0L) {
            BindingAdapters.bindImageUrl(logoView, imageUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object observable, int i2) {
        // Only slot 0 is registered, so every other slot is ignored.
        if (i != 0) {
            return false;
        }
        LiveData<String> imageUrlLiveData = (LiveData<String>) observable;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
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
