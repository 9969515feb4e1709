package app.coupon;

import app.dialog.Alignment;

// Maps a nav ordinal to its case in FriendActionCallback's coupon order branch.
public abstract class CouponOrderNavSwitchMap {

   public static final int[] $SwitchMap$app$dialog$Alignment;

   static {
      // Only RIGHT (the confirm button) maps to case 1 and places the order; every other nav does
      // nothing.
      int[] cases = new int[Alignment.values().length];
      cases[Alignment.RIGHT.ordinal()] = 1;
      $SwitchMap$app$dialog$Alignment = cases;
   }
}
