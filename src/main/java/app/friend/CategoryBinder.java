/*
 * Serves as a TabLayoutMediator tab strategy that titles each tab with the category string at that
 * tab's position.
 */
package app.friend;

import app.challenge.detail.ChallengeFragment;
import app.ranking.RankingFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets each tab's title from the category array.
 */
public final class CategoryBinder implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {

   public final int mode;
   public final String[] category;


   public CategoryBinder(int mode, String[] category) {
      this.mode = mode;
      this.category = category;
   }

   public final void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
      int mode = this.mode;
      String[] category = this.category;
      // Every mode branch ends the same way, setting the tab text to category[position]; mode only
      // changes which fragment class's constant is read first. A position at or past the array
      // length throws ArrayIndexOutOfBoundsException.
      switch(mode) {
      case 0: {
         int flag = FriendFragment.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(category, "$category");
         tab.setText(category[position]);
         return;
      }
      case 1: {
         int initialTab = ChallengeFragment.INITIAL_TAB;
         Intrinsics.checkNotNullParameter(category, "$category");
         tab.setText(category[position]);
         return;
      }
      default: {
         int initialTab = RankingFragment.INITIAL_TAB_INDEX;
         Intrinsics.checkNotNullParameter(category, "$category");
         tab.setText(category[position]);
         return;
      }
      }
   }
}
