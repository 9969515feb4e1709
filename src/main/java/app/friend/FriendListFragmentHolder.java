/*
 * Keeps a reference to the friend invite fragment it was created with.
 */
package app.friend;

public final class FriendListFragmentHolder {
   public final FriendInviteFragment fragment;

   public FriendListFragmentHolder(FriendInviteFragment fragment) {
      this.fragment = fragment;
   }
}
