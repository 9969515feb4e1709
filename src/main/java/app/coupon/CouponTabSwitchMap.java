package app.coupon;

/**
 * SHOP maps to case 1 and MY_COUPON to case 2, indexed by declaration order.
 */
public abstract class CouponTabSwitchMap {
  public static final int[] $SwitchMap$app$coupon$CouponTab;

  static {
    int[] map = new int[CouponTab.values().length];
    try {
      map[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[1] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$coupon$CouponTab = map;
  }

  /** The same table, under the name the coupon list's row actions read. */
  public static final int[] map = $SwitchMap$app$coupon$CouponTab;
}
