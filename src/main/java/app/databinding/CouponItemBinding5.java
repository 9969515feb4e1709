/*
 * Binds one coupon list row to a Coupon and a CouponItemListViewModel. setViewModel and setCoupon
 * store their value and call invalidateAll, which sets pending bit 0x8; a change in the view
 * model's tabState LiveData, observed under local field id 0, sets bit 0x1 through onFieldChange.
 * executeBindings takes and clears the bits under the lock and adds branch bits for the coupon
 * status and for whether the tab is SHOP. It reads only the fields the chosen branches need and
 * writes texts, images and visibility through BindingAdapters. A click on the row root reaches
 * onClick, which posts the coupon to the view model's itemClickEvent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.OneShotEvent;
import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import app.coupon.CouponTab;
import app.data.model.Coupon;
import text.StringUtils;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.shop.CouponItemListViewModel;

public final class CouponItemBinding5 extends CouponItemBinding4 implements ClickHandler {

  /**
   * Built with callback id 1, so every row click comes back into onClick.
   */
  public final ClickListener itemClickListener;

  // views
  public final LinearLayout couponRoot;

  /**
   * 0x1 means tabState changed and 0x8 means rebind everything. The value is all ones until the
   * constructor's invalidateAll replaces it with 8.
   */
  public long dirtyFlags = -1L;

  public CouponItemBinding5(View root) {
    // Eight slots: the root LinearLayout at 0 and the seven row views, all placed by their binding
    // tags since no id map is passed.
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, null));
  }

  private CouponItemBinding5(View root, Object[] bindings) {
    super(null,root,((ConstraintLayout) bindings[3]),((AppCompatImageView) bindings[1]),((AppCompatImageView) bindings[4]),((AppCompatTextView) bindings[5]),((AppCompatTextView) bindings[2]),((AppCompatTextView) bindings[6]),((AppCompatTextView) bindings[7]));
    this.couponLayout.setTag(null);
    this.couponIconA.setTag(null);
    this.couponIconB.setTag(null);
    this.couponRoot = (LinearLayout) bindings[0];
    this.couponRoot.setTag(null);
    this.couponTitleText.setTag(null);
    this.couponDescText.setTag(null);
    this.couponExpireText.setTag(null);
    this.couponCountText.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the row's root view.
    root.setTag(R.id.dataBinding, this);
    this.itemClickListener = new ClickListener(this, 1, 0);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits for the
    // next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final Coupon couponItemData = this.couponItemData;
    final CouponItemListViewModel couponItemViewModel = this.couponItemViewModel;

    // flags above 0x8 select which branch values of the expressions get computed
    String couponItemDataStatus;
    String couponItemDataTitle;
    boolean couponItemStatusIsE;
    boolean expiredIconVisible;
    if ((dirtyFlags & 0xaL) != 0) {
      if (couponItemData != null) {
        couponItemDataStatus = couponItemData.status;
        couponItemDataTitle = couponItemData.name;
      } else {
        couponItemDataTitle = null;
        couponItemDataStatus = null;
      }
      // Status "F" is the expired case: it shows the second icon and later swaps the description
      // for the expired string. Any other status, null included, takes the d-day branch 0x400.
      couponItemStatusIsE = "F".equals(couponItemDataStatus);
      expiredIconVisible = "F".equals(couponItemDataStatus);
      if (couponItemStatusIsE) {
        dirtyFlags |= 0x800L;
      } else {
        dirtyFlags |= 0x400L;
      }
    } else {
      couponItemDataTitle = null;
      couponItemDataStatus = null;
      expiredIconVisible = false;
      couponItemStatusIsE = false;
    }

    boolean shopCoupon_shopCoupon;
    if ((dirtyFlags & 0xfL) != 0) {
      final LiveData<CouponTab> couponItemViewModelTabState = couponItemViewModel != null ? couponItemViewModel.tabState : null;
      // Observes tabState under local field id 0, so a later value change calls onFieldChange and
      // leads to another pass.
      updateLiveDataRegistration(0, couponItemViewModelTabState);
      // A null view model, LiveData or value counts as not SHOP, so the row falls back to the
      // product-side fields.
      shopCoupon_shopCoupon = (couponItemViewModelTabState != null ? couponItemViewModelTabState.getValue() : null) == CouponTab.SHOP;
      if (shopCoupon_shopCoupon) {
        dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L | 0x2000L | 0x8000L;
      } else {
        dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x1000L | 0x4000L;
      }
    } else {
      shopCoupon_shopCoupon = false;
    }

    String couponDescText;
    String couponData;
    String couponRuleData;
    String pointConvert2;
    String couponItemDataThumbnail;
    String couponItemData2Thumbnail;
    String couponItemDataSalePrice;
    // The mask covers every branch bit read in this block; each expression reads its coupon field
    // only when its branch bit was set above and stays null otherwise.
    if ((dirtyFlags & 0xd7d0L) != 0) {
      if ((dirtyFlags & 0x400L) != 0) {
        final int couponDDay = couponItemData != null ? couponItemData.dDay : 0;
        // Example: dDay 3 formats coupon_d_day with 3, while a null coupon formats it with 0.
        couponDescText = this.couponDescText.getResources().getString(R.string.coupon_d_day, couponDDay);
      } else {
        couponDescText = null;
      }
      couponData = (dirtyFlags & 0x8000L) != 0 && couponItemData != null ? couponItemData.name : null;
      couponRuleData = (dirtyFlags & 0x4000L) != 0 && couponItemData != null ? couponItemData.brandName : null;
      pointConvert2 = (dirtyFlags & 0x100L) != 0
              ? StringUtils.concatNumber("", couponItemData != null ? couponItemData.productPrice : 0)
              : null;
      // Re-reads the status for the non-shop branches, which need it for the "W" and "F" checks
      // below.
      if ((dirtyFlags & 0x1010L) != 0 && couponItemData != null) {
        couponItemDataStatus = couponItemData.status;
      }
      couponItemDataThumbnail = (dirtyFlags & 0x80L) != 0 && couponItemData != null ? couponItemData.thumbnail : null;
      couponItemData2Thumbnail = (dirtyFlags & 0x40L) != 0 && couponItemData != null ? couponItemData.productThumbNail : null;
      couponItemDataSalePrice = (dirtyFlags & 0x200L) != 0
              ? StringUtils.concatNumber("", couponItemData != null ? couponItemData.salePrice : 0)
              : null;
    } else {
      couponItemDataSalePrice = null;
      pointConvert2 = null;
      couponItemDataThumbnail = null;
      couponDescText = null;
      couponItemData2Thumbnail = null;
      couponData = null;
      couponRuleData = null;
    }

    // In a non-shop tab the layout is shown only for status "W"; the SHOP tab forces it visible
    // below.
    boolean layoutVisible = (dirtyFlags & 0x10L) != 0 && "W".equals(couponItemDataStatus);
    boolean couponItemStatusNotIsE;
    if ((dirtyFlags & 0x1000L) != 0) {
      couponItemStatusNotIsE = !"F".equals(couponItemDataStatus);
      if (couponItemStatusNotIsE) {
        dirtyFlags |= 0x20000L;
      } else {
        dirtyFlags |= 0x10000L;
      }
    } else {
      couponItemStatusNotIsE = false;
    }

    // Merges the two tab branches: SHOP shows thumbnail, name and sale price, and any other tab
    // shows productThumbNail, brandName and productPrice.
    if ((dirtyFlags & 0xfL) != 0) {
      if (shopCoupon_shopCoupon) {
        layoutVisible = true;
      }
      if (!shopCoupon_shopCoupon) {
        couponItemDataThumbnail = couponItemData2Thumbnail;
      }
      if (shopCoupon_shopCoupon) {
        pointConvert2 = couponItemDataSalePrice;
      }
      if (!shopCoupon_shopCoupon) {
        couponData = couponRuleData;
      }
    } else {
      pointConvert2 = null;
      couponItemDataThumbnail = null;
      couponData = null;
      layoutVisible = false;
    }

    // An expired coupon replaces the d-day text with coupon_status_expired, so the description
    // holds one string or the other.
    if ((dirtyFlags & 0xaL) != 0) {
      if (couponItemStatusIsE) {
        couponDescText = this.couponDescText.getResources().getString(R.string.coupon_status_expired);
      }
    } else {
      couponDescText = null;
    }

    boolean descVisible = (dirtyFlags & 0x20000L) != 0 && couponItemDataStatus != "W";
    // Outside the SHOP tab the description is hidden whenever the status is "F"; in SHOP it is set
    // visible right after.
    if ((dirtyFlags & 0x1000L) == 0 || !couponItemStatusNotIsE) {
      descVisible = false;
    }
    if ((dirtyFlags & 0xfL) != 0) {
      if (shopCoupon_shopCoupon) {
        descVisible = true;
      }
    } else {
      descVisible = false;
    }

    // Example: SHOP tab with status "F" shows the layout, the description, the second icon and the
    // title, and the description reads coupon_status_expired. Another tab with status "F" hides
    // the layout, the description and the title.
    if ((dirtyFlags & 0xfL) != 0) {
      BindingAdapters.setVisible(this.couponLayout, layoutVisible);
      BindingAdapters.loadImage(this.couponIconA, couponItemDataThumbnail);
      BindingAdapters.setVisible(this.couponDescText, descVisible);
      BindingAdapters.setText(this.couponExpireText, couponData);
      BindingAdapters.setText(this.couponCountText, pointConvert2);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      BindingAdapters.setVisible(this.couponIconB, expiredIconVisible);
      BindingAdapters.setText(this.couponTitleText, couponItemDataTitle);
      BindingAdapters.setText(this.couponDescText, couponDescText);
    }
    // The listener is attached only on a full rebind, because it stays the same object for the
    // row's life.
    if ((dirtyFlags & 0x8L) != 0L) {
      this.couponRoot.setOnClickListener(this.itemClickListener);
    }
    // The title is visible only in the SHOP tab.
    if ((dirtyFlags & 0xdL) != 0) {
      BindingAdapters.setVisible(this.couponTitleText, shopCoupon_shopCoupon);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    case 0: {
      return onChangeCouponItemViewModelTabState((LiveData<CouponTab>) object, fieldId);
    }
    }
    return false;
  }

  private boolean onChangeCouponItemViewModelTabState(LiveData<CouponTab> CouponItemViewModelTabState,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int callbackId) {
    CouponItemListViewModel couponItemViewModel = this.couponItemViewModel;
    Coupon couponItemData = this.couponItemData;
    boolean couponItemViewModelJavaLangObjectNull;
    couponItemViewModelJavaLangObjectNull = (couponItemViewModel) != (null);
    if (couponItemViewModelJavaLangObjectNull) {
      couponItemViewModel.itemClickEvent.setValue(new OneShotEvent(couponItemData));
    }
  }

    /** The list adapter's row binding (MultiViewAdapter): each setter takes its variable and rebinds the whole row. */
    public final void setViewModel(CouponItemListViewModel viewModel) {
        this.couponItemViewModel = viewModel;
        invalidateAll();
    }

    public final void setCoupon(Coupon coupon) {
        this.couponItemData = coupon;
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
