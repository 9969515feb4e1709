/*
 * Binds a coupon order screen to two view models. MainViewModel.pointSource supplies the current
 * point total, and CouponOrderViewModel supplies the payment amount and the chosen Coupon. A
 * LiveData change only sets a bit in mDirtyFlags through onFieldChange. executeBindings then reads
 * those bits, formats point amounts through the coupon_order_point string resource, and pushes
 * text and the coupon image into the views. The two buttons route clicks through ClickCallback
 * into onClick, which posts OneShotEvents back to the coupon view model; the screen assigns both
 * view model fields directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickCallback;
import callback.FarmClickHandler;
import app.api.OneShotEvent;
import app.data.model.Coupon;
import app.data.model.PointResponse;
import app.binding.BindingAdapters;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.MainViewModel;
import com.callenia.run2gather.ui.main.shop.CouponOrderViewModel;

public final class CouponOrderBinding2 extends CouponOrderBinding implements FarmClickHandler {

    /**
     * Slots 9 to 15 of the 16-slot bindings array are found by layout id through this map; slots 0
     * to 8 come from the layout's bound views.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.bg_info, 9);
        VIEW_IDS.put(R.id.tv_coupon_info, 10);
        VIEW_IDS.put(R.id.tv_my_point, 11);
        VIEW_IDS.put(R.id.tv_coupon_price, 12);
        VIEW_IDS.put(R.id.lint_2, 13);
        VIEW_IDS.put(R.id.tv_balance_point, 14);
        VIEW_IDS.put(R.id.bg_button, 15);
    }
    // views
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    // click listeners
    public final ClickCallback secondClickListener;
    public final ClickCallback firstClickListener;
    // ViewDataBinding members
    public long mDirtyFlags = -1L;

    public CouponOrderBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 16, null, VIEW_IDS));
    }

    private CouponOrderBinding2(View root, Object[] bindings) {
        // The base class takes the buttons in slots 7 and 8, the image view in slot 1, the lint_2
        // view in slot 13 and the text views in slots 2 and 3.
        super(null, root, (AppCompatButton) bindings[7], (AppCompatButton) bindings[8], (AppCompatImageView) bindings[1], (View) bindings[13], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        ConstraintLayout bgButton = (ConstraintLayout) bindings[15];
        ConstraintLayout bgInfo = (ConstraintLayout) bindings[9];
        AppCompatTextView tvBalancePoint = (AppCompatTextView) bindings[14];
        AppCompatTextView tvCouponInfo = (AppCompatTextView) bindings[10];
        AppCompatTextView tvCouponPrice = (AppCompatTextView) bindings[12];
        AppCompatTextView tvMyPoint = (AppCompatTextView) bindings[11];

        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.orderAddressCity.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mboundView1 to mboundView3 live in slots 4 to 6; their numbers do not follow the slot
        // index.
        this.mboundView1 = (AppCompatTextView) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[6];
        this.mboundView3.setTag(null);
        this.orderAddressStreet.setTag(null);
        this.orderAddressName.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Id 2 selects case 2 in onClick and id 1 selects case 1. executeBindings attaches
        // firstClickListener to firstButton and secondClickListener to secondButton.
        secondClickListener = new ClickCallback(this, 2, 0);
        firstClickListener = new ClickCallback(this, 1, 0);
        // Sets bit 0x20, so the first pass computes every text and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 belongs to every mask executeBindings tests (0x29, 0x32, 0x34, 0x36), so one
            // full rebind refreshes every view.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 is pointSource, 1 is payment and 2
        // is address. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelPointSource((LiveData) object, fieldId);
            case 1 :
                return onChangeCouponViewModelPayment((LiveData) object, fieldId);
            case 2 :
                return onChangeCouponViewModelAddress((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMainViewModelPointSource(LiveData mainViewModelPointSource, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, is recorded; the view itself is
        // updated later in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCouponViewModelPayment(LiveData couponViewModelPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCouponViewModelAddress(LiveData couponViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                CouponOrderViewModel couponViewModel = this.couponViewModel;
                boolean couponViewModelJavaLangObjectNull = false;
                couponViewModelJavaLangObjectNull = (couponViewModel) != (null);
                if (couponViewModelJavaLangObjectNull) {
                    // Case 1, from the first button, posts OneShotEvent(TRUE) to firstButtonClick.
                    // With no couponViewModel assigned, the click is dropped.
                    couponViewModel.firstButtonClick.setValue(new OneShotEvent(Boolean.TRUE));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CouponOrderViewModel couponViewModel = this.couponViewModel;
                boolean couponViewModelJavaLangObjectNull = false;
                couponViewModelJavaLangObjectNull = (couponViewModel) != (null);
                if (couponViewModelJavaLangObjectNull) {
                    // Case 2, from the second button, does the same for secondButtonClick.
                    couponViewModel.secondButtonClick.setValue(new OneShotEvent(Boolean.TRUE));
                }
                break;
            }
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets its
            // bit again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel mainViewModel = this.mainViewModel;
        CouponOrderViewModel couponViewModel = this.couponViewModel;
        java.lang.String mboundView1AndroidStringCouponOrderPoint = null;
        java.lang.String mboundView2AndroidStringCouponOrderPoint = null;
        java.lang.String mboundView3AndroidStringCouponOrderPoint = null;
        java.lang.String orderAddressNameAndroidStringCouponOrderPoint = null;
        java.lang.String couponViewModelAddressGetValueName = null;
        java.lang.String couponViewModelAddressGetValueThumbnail = null;

        // 0x29 covers the pointSource bit 0x1, bit 0x8 and the full-rebind bit 0x20.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.lifecycle.MutableLiveData mainViewModelPointSource = null;
            if (mainViewModel != null) {
                mainViewModelPointSource = mainViewModel.pointSource;
            }
            this.updateLiveDataRegistration(0, mainViewModelPointSource);
            PointResponse mainViewModelPointSourceGetValue = null;
            if (mainViewModelPointSource != null) {
                mainViewModelPointSourceGetValue = (PointResponse) mainViewModelPointSource.getValue();
            }
            // A missing view model, LiveData or PointResponse falls back to 0. The view then shows
            // the formatted string for 0 points rather than keeping old text.
            int totalCurrentPoint = mainViewModelPointSourceGetValue != null ? mainViewModelPointSourceGetValue.totalCurrentPoint : 0;
            // Example: a totalCurrentPoint of 1500 becomes getString(coupon_order_point, 1500),
            // which is later set on mboundView1.
            mboundView1AndroidStringCouponOrderPoint = this.mboundView1.getResources().getString(R.string.coupon_order_point, Integer.valueOf(totalCurrentPoint));
        }
        // 0x36 is the union of the payment mask 0x32 and the address mask 0x34; the inner tests
        // choose which of the two to recompute.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData couponViewModelPayment = null;
                if (couponViewModel != null) {
                    couponViewModelPayment = couponViewModel.payment;
                }
                this.updateLiveDataRegistration(1, couponViewModelPayment);
                // A null payment value shows as 0 points.
                Integer couponViewModelPaymentGetValue = couponViewModelPayment != null ? (Integer) couponViewModelPayment.getValue() : null;
                mboundView3AndroidStringCouponOrderPoint = this.mboundView3.getResources().getString(R.string.coupon_order_point, Integer.valueOf(couponViewModelPaymentGetValue != null ? couponViewModelPaymentGetValue.intValue() : 0));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData couponViewModelAddress = null;
                if (couponViewModel != null) {
                    couponViewModelAddress = couponViewModel.address;
                }
                this.updateLiveDataRegistration(2, couponViewModelAddress);
                // A null Coupon leaves name and thumbnail null and salePrice 0. The image loader
                // and text setter then receive null, and the price shows as 0 points.
                Coupon couponViewModelAddressGetValue = null;
                if (couponViewModelAddress != null) {
                    couponViewModelAddressGetValue = (Coupon) couponViewModelAddress.getValue();
                }
                int couponViewModelAddressGetValueSalePrice = 0;
                if (couponViewModelAddressGetValue != null) {
                    couponViewModelAddressGetValueName = couponViewModelAddressGetValue.name;
                    couponViewModelAddressGetValueSalePrice = couponViewModelAddressGetValue.salePrice;
                    couponViewModelAddressGetValueThumbnail = couponViewModelAddressGetValue.thumbnail;
                }
                mboundView2AndroidStringCouponOrderPoint = this.mboundView2.getResources().getString(R.string.coupon_order_point, Integer.valueOf(couponViewModelAddressGetValueSalePrice));
                // The sale price feeds two views with the same formatted string. Example: a
                // salePrice of 300 gives getString(coupon_order_point, 300) for both mboundView2
                // and orderAddressName.
                orderAddressNameAndroidStringCouponOrderPoint = this.orderAddressName.getResources().getString(R.string.coupon_order_point, Integer.valueOf(couponViewModelAddressGetValueSalePrice));
            }
        }
        // 0x20 is set only by a full rebind
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind; the listener fields are final, so attaching them
            // once is enough.
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
        }
        // Each apply block uses the same mask as the block that computed its values. A view is
        // therefore only written in a pass that recomputed it, and is left untouched otherwise.
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.loadImage(this.orderAddressCity, couponViewModelAddressGetValueThumbnail);
            BindingAdapters.setText(this.mboundView2, mboundView2AndroidStringCouponOrderPoint);
            // The coupon's name goes to orderAddressStreet, and its thumbnail to orderAddressCity
            // just above.
            BindingAdapters.setText(this.orderAddressStreet, couponViewModelAddressGetValueName);
            BindingAdapters.setText(this.orderAddressName, orderAddressNameAndroidStringCouponOrderPoint);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            BindingAdapters.setText(this.mboundView1, mboundView1AndroidStringCouponOrderPoint);
        }
        // Payment text is applied under the same 0x32 mask that formatted it.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setText(this.mboundView3, mboundView3AndroidStringCouponOrderPoint);
        }
    }

    /**
     * Returning false reports the variable id as not handled by this binding.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
