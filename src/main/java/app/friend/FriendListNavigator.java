/*
 * Keeps a reference to the friend list fragment passed at construction.
 */
package app.friend;

public final class FriendListNavigator {
   public final FriendListFragment fragment;

   public FriendListNavigator(FriendListFragment fragment, int group) {
      this.fragment = fragment;
   }
}
