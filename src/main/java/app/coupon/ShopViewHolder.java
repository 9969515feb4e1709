package app.coupon;

import androidx.recyclerview.widget.w1_2;

import app.databinding.CouponItemBinding6;

/**
 * Single row type; binding.h is handed to the holder as its view.
 */
public final class ShopViewHolder extends w1_2 {
  public static final int VIEW_TYPE = 0;

  public final CouponItemBinding6 binding;

  public ShopViewHolder(CouponItemBinding6 binding) {
    super(binding.h);
    this.binding = binding;
  }

}
