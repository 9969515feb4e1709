/*
 * Fills a coupon detail layout from a Coupon held in the inherited viewState field. The
 * constructor collects 17 views through the static id map, hands the icon and four line views to
 * ImageOverlayBinding, keeps five text views, and calls invalidateAll so the first executeBindings
 * writes every view. executeBindings snapshots and clears dirtyFlags under a lock, then sends the
 * coupon's fields through BindingAdapters. No LiveData is observed, so a rebind happens only when
 * flags are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.callenia.run2gather.R;
import app.data.model.Coupon;

public final class CouponItemBinding3 extends ImageOverlayBinding {

    /**
     * Maps layout ids to slots 7 to 16 of the view array; slots 0 to 6 hold the views whose tags
     * the constructor clears.
     */
    public static final SparseIntArray sCouponViewIdMap = new SparseIntArray();

    public final AppCompatTextView tvExpiredDay;

    public final AppCompatTextView tvOrderDay;

    public final AppCompatTextView tvAffiliate;

    public final AppCompatTextView tvCode;

    public final AppCompatTextView tvInfo;

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    public CouponItemBinding3(View root) {
        // 17 is the size of the view array and must exceed the highest slot used, 16.
        this(root, ViewDataBinding.mapBindings(null, root, 17, null, sCouponViewIdMap));
    }

    private CouponItemBinding3(View root, Object[] viewsById) {
        super(null, root, (AppCompatImageView) viewsById[1], (View) viewsById[8], (View) viewsById[10], (View) viewsById[12], (View) viewsById[14]);
        var appCompatTextView = (AppCompatTextView) viewsById[16];
        var appCompatTextView2 = (AppCompatTextView) viewsById[13];
        var appCompatTextView3 = (AppCompatTextView) viewsById[15];
        var appCompatTextView4 = (AppCompatTextView) viewsById[9];
        var appCompatTextView5 = (AppCompatTextView) viewsById[7];
        var appCompatTextView6 = (AppCompatTextView) viewsById[11];
        // Views 0 to 6 have their tags cleared once collected; the root then gets a tag pointing
        // at this binding instead.
        iconView.setTag((Object) null);
        ((ScrollView) viewsById[0]).setTag((Object) null);
        tvExpiredDay = (AppCompatTextView) viewsById[2];
        tvExpiredDay.setTag((Object) null);
        tvOrderDay = (AppCompatTextView) viewsById[3];
        tvOrderDay.setTag((Object) null);
        tvAffiliate = (AppCompatTextView) viewsById[4];
        tvAffiliate.setTag((Object) null);
        tvCode = (AppCompatTextView) viewsById[5];
        tvCode.setTag((Object) null);
        tvInfo = (AppCompatTextView) viewsById[6];
        tvInfo.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        long j;
        // The flags are copied and zeroed inside the lock, so a change flagged while this bind
        // runs is kept for the next pass instead of being lost.
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        Coupon coupon2 = this.viewState;
        // Only bits 0x2 and 0x4 lead to any view update: after invalidateAll, j is 4, and 4 & 6 is
        // 4, so every view below is written.
        long j2 = j & 6L;
        String str7 = null;
        if (j2 != 0) {
            // A null coupon leaves all six values null, and the views are still written with those
            // nulls.
            if (coupon2 != null) {
                // The productBarcode value is what loadImage later receives for iconView.
                str7 = coupon2.productBarcode;
                String orderCode = coupon2.orderCode;
                String affiliate = coupon2.affiliate;
                String orderDay = coupon2.orderDay;
                String content = coupon2.content;
                str = coupon2.validDay;
                str2 = content;
                str3 = affiliate;
                str4 = orderDay;
                str5 = orderCode;
            } else {
                str5 = null;
                str4 = null;
                str3 = null;
                str2 = null;
                str = null;
            }
        } else {
            str = null;
            str2 = null;
            str4 = null;
            str3 = null;
            str5 = null;
        }
        if (j2 != 0) {
            BindingAdapters.loadImage(iconView, str7);
            BindingAdapters.setText(tvExpiredDay, str);
            BindingAdapters.setText(tvOrderDay, str4);
            BindingAdapters.setText(tvAffiliate, str3);
            BindingAdapters.setText(tvCode, str5);
            BindingAdapters.setText(tvInfo, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    static {
        sCouponViewIdMap.put(R.id.tv_coupon_info, 7);
        sCouponViewIdMap.put(R.id.line_1, 8);
        sCouponViewIdMap.put(R.id.tv_coupon_expired_day, 9);
        sCouponViewIdMap.put(R.id.line_2, 10);
        sCouponViewIdMap.put(R.id.tv_coupon_order_day, 11);
        sCouponViewIdMap.put(R.id.line_3, 12);
        sCouponViewIdMap.put(R.id.tv_coupon_affiliate, 13);
        sCouponViewIdMap.put(R.id.line_4, 14);
        sCouponViewIdMap.put(R.id.tv_coupon_code, 15);
        sCouponViewIdMap.put(R.id.tv_content_guide, 16);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
