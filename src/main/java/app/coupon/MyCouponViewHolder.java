/*
 * Holds one my-coupon row, keeping the binding whose root view becomes the holder's item view.
 */
package app.coupon;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CouponItemBinding4;

public final class MyCouponViewHolder extends RecyclerView.ViewHolder {
  public static final int VIEW_TYPE = 0;

  public final CouponItemBinding4 binding;

  public MyCouponViewHolder(CouponItemBinding4 binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
