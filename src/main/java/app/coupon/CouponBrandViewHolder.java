/*
 * Holds one coupon brand row, keeping the binding whose root view becomes the holder's item view.
 */
package app.coupon;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CouponBindingBase;

public final class CouponBrandViewHolder extends RecyclerView.ViewHolder {
  public static final int VIEW_TYPE = 0;

  public final CouponBindingBase binding;

  public CouponBrandViewHolder(CouponBindingBase binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
