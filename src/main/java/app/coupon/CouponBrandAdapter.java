/*
 * Shows a list of CouponBrandPage items, one row each, inflating the fragment_coupon_brand_page
 * layout through data binding. On every bind it hands the shared CouponBrandViewModel and that
 * row's page to the binding, then forces the binding to run at once.
 */
package app.coupon;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.attend.request.ItemDiffCallback;
import app.data.model.CouponBrandPage;
import app.databinding.CouponBindingBase;
import app.databinding.CouponBrandBinding;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.shop.CouponBrandViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import logger.Logger2;
import logging.LoggerFactory;

public final class CouponBrandAdapter extends androidx.recyclerview.widget.ListAdapter {
  /**
   * The same instance is handed to every row's binding.
   */
  public final CouponBrandViewModel viewModel;

  public CouponBrandAdapter(CouponBrandViewModel viewModel, List list) {
    // ItemDiffCallback, built with 17, decides which rows changed when a new list is submitted.
    super(new ItemDiffCallback(17));
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    this.viewModel = viewModel;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // The cast holds because onCreateViewHolder below only ever returns CouponBrandViewHolder.
    CouponBrandViewHolder holder = (CouponBrandViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");
    CouponBrandPage page = (CouponBrandPage) getItem(position);
    CouponBrandViewModel viewModel = this.viewModel;
    Intrinsics.checkNotNullExpressionValue(page, "item");
    Intrinsics.checkNotNullParameter(viewModel, "vm");
    Logger2 logger = LoggerFactory.getLogger("example.CouponBrandPageAdapter");
    page.toString();

    Object[] args = new Object[0];
    logger.getClass();
    Logger2.log(args);

    // The holder types its binding as CouponBindingBase; the cast relies on inflation returning a
    // CouponBrandBinding for this layout.
    androidx.databinding.ViewDataBinding binding2 = holder.binding;
    CouponBrandBinding couponBrandBinding = (CouponBrandBinding) binding2;
    // The field is set directly, then its dirty bit is set under the binding's lock, observers are
    // notified and everything is invalidated; the page below follows the same steps.
    couponBrandBinding.viewModel = viewModel;
    synchronized (couponBrandBinding) {
      couponBrandBinding.mDirtyFlags |= 2L;
    }
    couponBrandBinding.notifyPropertyChanged(60);
    couponBrandBinding.invalidateAll();
    couponBrandBinding.brandPage = page;
    synchronized (couponBrandBinding) {
      couponBrandBinding.mDirtyFlags |= 1L;
    }
    couponBrandBinding.notifyPropertyChanged(44);
    couponBrandBinding.invalidateAll();
    // Runs the pending bindings now, so a recycled row never shows its previous page for a frame.
    binding2.executePendingBindings();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    int holderType = CouponBrandViewHolder.VIEW_TYPE;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToParent is false because RecyclerView attaches the row itself.
    CouponBindingBase couponBindingBase = (CouponBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_brand_page, parent, false, null);
    Intrinsics.checkNotNullExpressionValue(couponBindingBase, "inflate(layoutInflater, parent, false)");
    return new CouponBrandViewHolder(couponBindingBase);
  }
}
