/*
 * Supplies one page per category string, using the category array only for its length.
 */
package app.friend;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewPager2 fragment adapter for friend categories.
 */
public final class FriendPagerAdapter extends app.fragment.FragmentAdapterBase {

   public final String[] categories;

   public FriendPagerAdapter(Fragment fragment, String[] categories) {
      super(fragment);
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      this.categories = categories;
   }

   @Override
   public final Fragment createFragment(int position) {
      Fragment fragment;
      // Page 0 is always a FriendInviteFragment with invite set to 1. Every other position gets a
      // FriendListFragment whose category argument is the position, so with three categories,
      // pages 1 and 2 receive categories 1 and 2.
      if(position == 0) {
         int flag = FriendInviteFragment.DEFAULT_FLAG;
         Integer invite = Integer.valueOf(1);
         fragment = new FriendInviteFragment();
         Bundle arguments = new Bundle();
         if(invite != null) {
            invite.intValue();
            arguments.putInt("invite", invite.intValue());
         }

         fragment.setArguments(arguments);
      } else {
         fragment = new FriendListFragment();
         Bundle arguments = new Bundle();
         arguments.putInt("category", position);
         fragment.setArguments(arguments);
      }

      return fragment;
   }

   @Override
   public final int getItemCount() {
      return this.categories.length;
   }
}
