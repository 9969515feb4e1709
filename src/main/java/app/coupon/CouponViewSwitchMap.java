/*
 * Maps CouponViewState ordinals to switch case numbers; only ordinal 3 gets case 1, and all others
 * stay 0.
 */
package app.coupon;

import state.CouponViewState;

public abstract class CouponViewSwitchMap {
  public static final int[] $SwitchMap$state$CouponViewState;

  static {
    int[] map = new int[CouponViewState.values().length];
    try {
      map[3] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$state$CouponViewState = map;
  }
}
