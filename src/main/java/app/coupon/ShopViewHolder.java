/*
 * Holds one shop row, keeping the binding whose root view becomes the holder's item view.
 */
package app.coupon;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CouponItemBinding6;

public final class ShopViewHolder extends RecyclerView.ViewHolder {
  public static final int VIEW_TYPE = 0;

  public final CouponItemBinding6 binding;

  public ShopViewHolder(CouponItemBinding6 binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}
