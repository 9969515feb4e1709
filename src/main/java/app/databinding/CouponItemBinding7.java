/*
 * Binds one coupon category row: the item's thumbnail and title go into an image view and a text
 * view, and a tap on the root layout reaches onClick, which either hands the item to the view
 * model as a one-shot event or posts an error message. Setters store a value and call
 * invalidateAll, which marks the flags and requests a rebind. executeBindings later takes and
 * clears those flags under the binding's lock and pushes only the parts they select.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.permission3.BaseViewModel;
import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.shop.CouponViewModel;
import app.api.OneShotEvent;
import app.data.model.CouponCategory;

public final class CouponItemBinding7 extends CouponItemBinding6 implements ClickHandler {
    
    @NonNull
    public final LinearLayout mboundView0;
    
    public final ClickListener mCallback15;
    
    public long dirtyFlags;
    
    public CouponItemBinding7(@NonNull final View root) {
        // Three binding slots, as the casts in the private constructor show: 0 is the root
        // LinearLayout, 1 the image view and 2 the text view.
        this(root, mapBindings(null, root, 3, null, null));
    }
    
    private CouponItemBinding7(@NonNull final View root, @Nullable final Object[] bindings) {
        super((Object)null, root, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[2]);
        this.dirtyFlags = -1L;
        this.imageView.setTag((Object)null);
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag((Object)null);
        this.textView.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        // This is built after the view fields are set and before invalidateAll, so the first
        // binding pass has a listener to attach. onClick ignores the number it receives, so the 1
        // does not change what a tap does.
        this.mCallback15 = new ClickListener((ClickHandler)this, 1, 0);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 4 passes both the 0x4 test and the 0x5 test in executeBindings, so a full pass
            // rebinds the image, the text and the click listener.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared in one locked step, so a change that arrives during the
            // pass sets fresh bits and starts another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        final CouponCategory item = this.item;
        String brandLogo = null;
        String title = null;
        // With no item, both strings stay null and are still passed to the adapters, so the views
        // receive null rather than keeping the previous item's values.
        if ((dirtyFlags & 0x5L) != 0x0L && item != null) {
            brandLogo = item.thumbnail;
            title = item.title;
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            BindingAdapters.bindImage(this.imageView, brandLogo);
            BindingAdapters.bindText(this.textView, title);
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.mboundView0.setOnClickListener((View.OnClickListener)this.mCallback15);
        }
    }
    
    @Override
    public final void onClick(final int n) {
        final CouponCategory item = this.item;
        final CouponViewModel viewModel = this.viewModel;
        // Item and view model are read at tap time, and the tap does nothing if either is null. A
        // brandCount of 3 publishes the event; a count of 0 or below posts the coupon_brand_zero
        // string through postErrorDefaults.
        if (viewModel != null && item != null) {
            // only brands that still have coupons open; otherwise a message is shown
            if (item.brandCount > 0) {
                viewModel.selectedCoupon.setValue(new OneShotEvent(item));
            }
            else {
                BaseViewModel.postErrorDefaults(viewModel, viewModel.context.getString(R.string.coupon_brand_zero), 2);
            }
        }
    }

    /** The list adapter's row binding (MultiViewAdapter): each setter takes its variable and rebinds the whole row. */
    public final void setViewModel(CouponViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    public final void setCouponCategory(CouponCategory couponCategory) {
        this.item = couponCategory;
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
