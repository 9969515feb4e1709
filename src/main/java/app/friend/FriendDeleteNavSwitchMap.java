package app.friend;

import app.dialog.Alignment;

// Maps a nav ordinal to its case in FriendActionCallback's friend delete branch.
public abstract class FriendDeleteNavSwitchMap {

   public static final int[] $SwitchMap$app$dialog$Alignment;

   static {
      // Only ordinal 3 maps to case 1; every other nav falls to the default case and does nothing.
      int[] cases = new int[Alignment.values().length];
      try {
         cases[3] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$dialog$Alignment = cases;
   }
}
