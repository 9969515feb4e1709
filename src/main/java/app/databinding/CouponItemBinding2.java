/*
 * Binds a coupon detail view to a CouponItemViewModel and, on a purchase click, compares the
 * coupon price against the user's points held by a MainViewModel. The state LiveData (a Coupon) is
 * observed in slot 0 and the detail LiveData (a CouponBrand) in slot 1; their changes set bits 0
 * and 1. executeBindings reads and applies only the dirty groups, and bit 16 from invalidateAll
 * forces all of them. The click path posts a OneShotEvent to one of two LiveData on the item view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.MainViewModel;
import com.callenia.run2gather.ui.main.shop.CouponItemViewModel;

import app.api.OneShotEvent;
import app.data.model.Coupon;
import app.data.model.CouponBrand;
import app.data.model.PointResponse;
import callback.ClickHandler;
import callback.ClickListener;
import app.binding.BindingAdapters;
import text.StringUtils;

public final class CouponItemBinding2 extends CouponItemBinding implements ClickHandler {
    /**
     * Three ids map to slots 9 to 11 of the 12-slot array; slots 0 to 8 are the tagged views.
     */
    public static final SparseIntArray VIEW_IDS;
    // callbacks
    public final ClickListener closeClickListener;
    // bits 0-1 track the observed LiveData fields, bit 4 requests a full rebind
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.line_1, 9);
        VIEW_IDS.put(R.id.tv_info_1_guide, 10);
        VIEW_IDS.put(R.id.tv_info_2_guide, 11);
    }

    public CouponItemBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, null, VIEW_IDS));
    }

    private CouponItemBinding2(View root, Object[] os) {
        // os[9] (line_1) comes from VIEW_IDS and the other arguments are tagged views; os[0], the
        // ScrollView, is only untagged.
        super(null, root, (AppCompatButton) os[8]
                , (AppCompatImageView) os[1]
                , (View) os[9]
                , (AppCompatTextView) os[2]
                , (AppCompatTextView) os[5]
                , (AppCompatTextView) os[6]
                , (AppCompatTextView) os[7]
                , (AppCompatTextView) os[3]
                , (AppCompatTextView) os[4]
        );
        this.purchaseButton.setTag(null);
        this.couponImage.setTag(null);
        ((ScrollView) os[0]).setTag(null);
        this.countText.setTag(null);
        this.priceImageText.setTag(null);
        this.expireText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is passed, but onClick does not branch on it: every click runs the purchase
        // check.
        this.closeClickListener = new ClickListener(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the flags under the lock keeps any change that arrives during the
        // pass for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CouponItemViewModel couponViewModel = this.couponViewModel;
        String couponAffiliate;
        String couponImageDetail;
        String couponDescription;
        String couponValidDay;
        String couponName;
        String couponPriceText;
        String brandName;

        // 27 (0b11011) is bits 0, 1, 3 and 4; 25 pairs state's bit 0 with bits 3 and 4, and 26
        // pairs detail's bit 1 with them. Example: a state change alone gives flags 1, so 1 & 25
        // reads the coupon while 1 & 26 is 0 and the brand text is left alone.
        if ((dirtyFlags & 27L) != 0) {
            if ((dirtyFlags & 25L) != 0) {
                androidx.lifecycle.LiveData couponViewModelState;
                if (couponViewModel != null) {
                    couponViewModelState = couponViewModel.state;
                } else {
                    couponViewModelState = null;
                }
                // Starts at 0, so a missing state or a null coupon still passes 0 to the price
                // join while the other texts become null.
                int couponPrice = 0;
                updateLiveDataRegistration(0, couponViewModelState);
                Coupon coupon;
                if (couponViewModelState != null) {
                    coupon = (Coupon) couponViewModelState.getValue();
                } else {
                    coupon = null;
                }
                if (coupon != null) {
                    couponName = coupon.name;
                    couponPrice = coupon.salePrice;
                    couponAffiliate = coupon.affiliate;
                    couponImageDetail = coupon.thumbnailDetail;
                    couponDescription = coupon.content;
                    couponValidDay = coupon.validDay;
                } else {
                    couponValidDay = null;
                    couponDescription = null;
                    couponName = null;
                    couponAffiliate = null;
                    couponImageDetail = null;
                }
                // Sits outside the coupon null check, so priceText gets a value whenever this
                // branch runs.
                couponPriceText = StringUtils.join("", couponPrice);
            } else {
                couponValidDay = null;
                couponPriceText = null;
                couponDescription = null;
                couponName = null;
                couponAffiliate = null;
                couponImageDetail = null;
            }
            if ((dirtyFlags & 26L) != 0) {
                androidx.lifecycle.LiveData couponViewModelDetail;
                if (couponViewModel != null) {
                    couponViewModelDetail = couponViewModel.detail;
                } else {
                    couponViewModelDetail = null;
                }
                updateLiveDataRegistration(1, couponViewModelDetail);
                CouponBrand brand;
                if (couponViewModelDetail != null) {
                    brand = (CouponBrand) couponViewModelDetail.getValue();
                } else {
                    brand = null;
                }
                if (brand != null) {
                    brandName = brand.brandName;
                } else {
                    brandName = null;
                }
            } else {
                brandName = null;
            }
        } else {
            couponDescription = null;
            couponValidDay = null;
            couponPriceText = null;
            brandName = null;
            couponImageDetail = null;
            couponName = null;
            couponAffiliate = null;
        }
        // The purchase listener does not depend on data, so it is attached only on the full-rebind
        // bit 16.
        if ((dirtyFlags & 16) != 0) {
            this.purchaseButton.setOnClickListener(this.closeClickListener);
        }
        // These six views refresh together from the one Coupon value, including the image loaded
        // from thumbnailDetail; countText instead shows the brand name from detail, under mask 26.
        if ((dirtyFlags & 25) != 0) {
            BindingAdapters.loadImage(this.couponImage, couponImageDetail);
            BindingAdapters.setText(this.priceImageText, couponAffiliate);
            BindingAdapters.setText(this.expireText, couponValidDay);
            BindingAdapters.setText(this.descriptionText, couponDescription);
            BindingAdapters.setText(this.titleText, couponName);
            BindingAdapters.setText(this.priceText, couponPriceText);
        }
        if ((dirtyFlags & 26) != 0) {
            BindingAdapters.setText(this.countText, brandName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone suffices, because the masks 27, 25, 26 and 16 all include it.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is state and slot 1 is detail, matching the updateLiveDataRegistration calls; any
        // other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCouponViewModelState((LiveData) object, fieldId);
            case 1:
                return onChangeCouponViewModelDetail((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCouponViewModelState(LiveData couponViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCouponViewModelDetail(LiveData couponViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // The check proceeds only when both view models are set and pointLive holds a
        // PointResponse; otherwise the click does nothing.
        MainViewModel mainViewModel = this.mainViewModel;
        CouponItemViewModel couponViewModel = this.couponViewModel;

        boolean couponViewModelIsNotNull = couponViewModel != null;
        boolean mainViewModelIsNotNull = mainViewModel != null;
        if (couponViewModelIsNotNull && mainViewModelIsNotNull) {
            LiveData mainViewModelPointLive = mainViewModel.pointLive;
            if (mainViewModelPointLive != null) {
                PointResponse pointResponse = (PointResponse) mainViewModelPointLive.getValue();
                if (pointResponse != null) {
                    int point = pointResponse.totalCurrentPoint;
                    // Reads state directly rather than the last binding snapshot, so it uses the
                    // current coupon; a null coupon counts as price 0.
                    Coupon coupon = (Coupon) couponViewModel.state.getValue();
                    int couponPrice = coupon != null ? coupon.salePrice : 0;
                    // the coupon costs more points than the user has
                    if (couponPrice > point) {
                        // Example: a price of 500 against 300 points posts to countSource; a price
                        // of 300 against 300 points posts to priceSource, because the comparison
                        // is strict.
                        couponViewModel.countSource.setValue(new OneShotEvent(Boolean.TRUE));
                    } else {
                        couponViewModel.priceSource.setValue(new OneShotEvent(Boolean.TRUE));
                    }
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
