/*
 * Lists the coupon screen's two tabs: shop and my coupons.
 */
package app.coupon;

public enum CouponTab {
  SHOP,
  MY_COUPON;
}
