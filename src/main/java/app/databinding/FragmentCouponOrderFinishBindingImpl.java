/*
 * Binds a coupon order finish screen: three texts show amounts formatted with the same
 * coupon_order_point string, and two buttons post click events to the coupon view model. The main
 * view model's pointResponse and the coupon view model's payment and address LiveData are observed
 * in slots 0, 1 and 2, and their changes set dirty bits 0x1, 0x2 and 0x4. invalidateAll sets 0x20;
 * executeBindings clears the flags under the lock and refreshes only the texts whose masks match.
 * Button clicks go through two ClickListener objects into onClick, which picks the event by
 * callback id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.api.OneShotEvent;
import app.binding.BindingAdapters;
import app.data.model.Coupon;
import app.data.model.PointResponse;
import callback.ClickHandler;
import callback.ClickListener;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.MainViewModel;
import com.callenia.run2gather.ui.main.shop.CouponOrderViewModel;

public final class FragmentCouponOrderFinishBindingImpl extends FragmentCouponOrderFinishBinding implements ClickHandler {

    /**
     * Slots for views found by id; slot 11, the line_1 view, is handed to the superclass, and the
     * others are read into locals but not kept.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.imageView3, 6);
        viewIndexMap.put(R.id.textView8, 7);
        viewIndexMap.put(R.id.textView9, 8);
        viewIndexMap.put(R.id.tv_my_point, 9);
        viewIndexMap.put(R.id.tv_coupon_price, 10);
        viewIndexMap.put(R.id.line_1, 11);
        viewIndexMap.put(R.id.tv_balance_point, 12);
        viewIndexMap.put(R.id.bg_button, 13);
    }

    /**
     * Pending-binding bits; the constructor's invalidateAll replaces the initial all-ones with
     * 0x20.
     */
    public long dirtyFlags = -1;
    public final TextView pointText;
    public final TextView pointTextSecond;
    public final TextView couponTextView;
    /**
     * The callback ids 1 and 2 given to these listeners are the cases handled in onClick.
     */
    public final ClickListener androidViewViewOnClickListener;
    public final ClickListener androidViewViewOnClickListener1;

    public FragmentCouponOrderFinishBindingImpl(@NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 14, null, viewIndexMap));
    }

    // The views are mapped once and handed over here, so the superclass gets them before anything else runs.
    private FragmentCouponOrderFinishBindingImpl(View root, Object[] bindings) {
        // Slots 4 and 5 are the two buttons and slot 11 the line view, passed up before the text
        // fields are assigned; slots 1 to 3 are the point, second point and coupon texts.
        super(null, root, (AppCompatButton) bindings[4], (AppCompatButton) bindings[5], (View) bindings[11]);
        final ConstraintLayout bgButton = (ConstraintLayout) bindings[13];
        final ImageView imageView3 = (ImageView) bindings[6];
        final TextView textView8 = (TextView) bindings[7];
        final TextView textView9 = (TextView) bindings[8];
        final TextView tvBalancePoint = (TextView) bindings[12];
        final TextView tvCouponPrice = (TextView) bindings[10];
        final TextView tvMyPoint = (TextView) bindings[9];
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.pointText = (TextView) bindings[1];
        this.pointText.setTag(null);
        this.pointTextSecond = (TextView) bindings[2];
        this.pointTextSecond.setTag(null);
        this.couponTextView = (TextView) bindings[3];
        this.couponTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built after the views are mapped but before invalidateAll, so the first pass has
        // listeners to attach.
        this.androidViewViewOnClickListener = new ClickListener(this, 1, 0);
        this.androidViewViewOnClickListener1 = new ClickListener(this, 2, 0);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask below and alone gates the click listeners, so a full
                // invalidation rebinds texts and buttons.
                dirtyFlags = 0x20L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true for a known slot tells the base class to schedule a rebind; unknown slots
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelPointResponse((LiveData) object, fieldId);
            case 1 :
                return onChangeCouponViewModelPayment((LiveData) object, fieldId);
            case 2 :
                return onChangeCouponViewModelAddress((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelPointResponse(LiveData mainViewModelPointResponse, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the LiveData value, counts; bit 0x1 is in mask 0x29, so
            // only pointText is refreshed.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCouponViewModelPayment(LiveData couponViewModelPayment, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 is in masks 0x36 and 0x32, so only couponTextView is recomputed.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCouponViewModelAddress(LiveData couponViewModelAddress, int fieldId) {
        switch (fieldId) {
            // Bit 0x4 is in masks 0x36 and 0x34, so only pointTextSecond is recomputed.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String pointTextAndroidStringCouponOrderPointMainViewModelMValueTotal = null;
        String couponTextViewAndroidStringCouponOrderPointCouponViewModelPaymentVa = null;
        String pointTextSecondAndroidStringCouponOrderPointCou = null;
        MainViewModel mainViewModel = this.mainViewModel;
        CouponOrderViewModel couponViewModel = this.couponViewModel;

        // Mask 0x29 is bits 0x20, 0x8 and 0x1: a full invalidation, bit 0x8, or a pointResponse
        // change.
        if ((dirtyFlags & 0x29L) != 0) {
                androidx.lifecycle.MutableLiveData mainViewModelPointResponse = null;
                if (mainViewModel != null) {
                    // read mainViewModel.pointResponse
                    mainViewModelPointResponse = mainViewModel.pointResponse;
                }
                // Re-registers slot 0 each pass, so observation follows a replaced view model or
                // LiveData and stops when it is null.
                updateLiveDataRegistration(0, mainViewModelPointResponse);

                PointResponse mainViewModelPointResponseValue = null;
                if (mainViewModelPointResponse != null) {
                    mainViewModelPointResponseValue = (PointResponse) mainViewModelPointResponse.getValue();
                }

                // Example: with no view model or no value yet, the total stays 0, so pointText
                // shows the coupon_order_point string formatted with 0.
                int mainViewModelPointResponseValueTotalCurrent = 0;
                if (mainViewModelPointResponseValue != null) {
                    mainViewModelPointResponseValueTotalCurrent = mainViewModelPointResponseValue.totalCurrentPoint;
                }
                pointTextAndroidStringCouponOrderPointMainViewModelMValueTotal = pointText.getResources().getString(R.string.coupon_order_point, Integer.valueOf(mainViewModelPointResponseValueTotalCurrent));
        }
        // 0x36 is the union of the payment mask 0x32 and the address mask 0x34, so the coupon view
        // model is only consulted when one of them is dirty.
        if ((dirtyFlags & 0x36L) != 0) {
                if ((dirtyFlags & 0x32L) != 0) {
                        androidx.lifecycle.LiveData couponViewModelPayment = null;
                        if (couponViewModel != null) {
                            // read couponViewModel.payment
                            couponViewModelPayment = couponViewModel.payment;
                        }
                        updateLiveDataRegistration(1, couponViewModelPayment);

                        Integer couponViewModelPaymentValue = null;
                        if (couponViewModelPayment != null) {
                            couponViewModelPaymentValue = (Integer) couponViewModelPayment.getValue();
                        }
                    couponTextViewAndroidStringCouponOrderPointCouponViewModelPaymentVa = couponTextView.getResources().getString(R.string.coupon_order_point, couponViewModelPaymentValue);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        androidx.lifecycle.LiveData couponViewModelAddress = null;
                        if (couponViewModel != null) {
                            // read couponViewModel.address
                            couponViewModelAddress = couponViewModel.address;
                        }
                        updateLiveDataRegistration(2, couponViewModelAddress);

                        Coupon couponViewModelAddressValue = null;
                        if (couponViewModelAddress != null) {
                            couponViewModelAddressValue = (Coupon) couponViewModelAddress.getValue();
                        }

                        // The address LiveData holds a Coupon; its salePrice, or 0 when there is
                        // none, is what the second point text formats.
                        int couponViewModelAddressSalePrice = 0;
                        if (couponViewModelAddressValue != null) {
                            couponViewModelAddressSalePrice = couponViewModelAddressValue.salePrice;
                        }
                    pointTextSecondAndroidStringCouponOrderPointCou = pointTextSecond.getResources().getString(R.string.coupon_order_point, Integer.valueOf(couponViewModelAddressSalePrice));
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners depend on no data, so they are set only on a full invalidation and
            // stay attached afterwards.
            this.firstButton.setOnClickListener(this.androidViewViewOnClickListener);
            this.secondButton.setOnClickListener(this.androidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            BindingAdapters.setText(this.pointText, pointTextAndroidStringCouponOrderPointMainViewModelMValueTotal);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.setText(this.pointTextSecond, pointTextSecondAndroidStringCouponOrderPointCou);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setText(this.couponTextView, couponTextViewAndroidStringCouponOrderPointCouponViewModelPaymentVa);
        }
    }

    @Override
    public final void onClick(int callbackArg) {
        // The view model is read at click time, so a click uses whichever view model is current;
        // with none set, the click is dropped.
        CouponOrderViewModel couponViewModel = this.couponViewModel;

        switch(callbackArg) {
            case 1: {
                if (couponViewModel != null) {
                    // Each click posts a new OneShotEvent wrapping TRUE, so repeated clicks
                    // produce separate event objects.
                    couponViewModel.firstButtonClickEvent.setValue(new OneShotEvent(Boolean.TRUE));
                }
                break;
            }
            case 2: {
                if (couponViewModel != null) {
                    couponViewModel.secondButtonClickEvent.setValue(new OneShotEvent(Boolean.TRUE));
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
