package app.friend;

import androidx.recyclerview.widget.v0_2;

import app.data.model.Friend;
import app.databinding.FriendListFragmentBinding;
import app.dialog.Alignment;
import app.dialog.FriendResultCallback;
import app.dialog.SelectionCallback;
import app.di.PermissionConstants;

import kotlin.jvm.internal.Intrinsics;

import ji.t1_2;

import java.util.Arrays;

/**
 * mode 0 handles the contact sync prompt and a plain reload. Other modes log before reloading, or
 * redraw the list.
 */
public final class FriendListCallback implements SelectionCallback, FriendResultCallback {

   public final int mode;
   public final FriendListFragment fragment;

   public FriendListCallback(FriendListFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   public void onFriendResult(Friend friend) {
      FriendListFragment fragment = this.fragment;
      switch(this.mode) {
      case 0: {
         int category = FriendListFragment.DEFAULT_CATEGORY;
         // Both branches reload the friend list; the default branch only adds a log call first.
         fragment.getViewModel().loadFriends();
         return;
      }
      default: {
         pe.a_2 logger = tm.a_2.b(fragment.tag);
         Object[] args = new Object[0];
         logger.getClass();
         pe.a_2.j(args);
         int category = FriendListFragment.DEFAULT_CATEGORY;
         fragment.getViewModel().loadFriends();
         return;
      }
      }
   }

   @Override
   public void onSelect(Alignment nav) {
      FriendListFragment fragment = this.fragment;
      switch(this.mode) {
      case 0:
         Intrinsics.checkNotNullParameter(nav, "nav");
         // Only RIGHT starts a sync; any other nav returns without effect.
         if(nav == Alignment.RIGHT) {
            ContactSyncAction grantedAction = new ContactSyncAction(fragment, 0);
            ContactSyncAction deniedAction = new ContactSyncAction(fragment, 1);
            boolean sync = false;
            int category = FriendListFragment.DEFAULT_CATEGORY;
            String tag = fragment.tag;
            pe.a_2 logger = tm.a_2.b(tag);
            Object[] args = new Object[0];
            logger.getClass();
            pe.a_2.q(args);
            androidx.fragment.app.d0_2 activity = fragment.getActivity();
            boolean hasPermission;
            // Without an attached activity the permission counts as missing, so the request path
            // runs.
            if(activity != null) {
               String[] permissions = PermissionConstants.contactsPermissions;
               if(c7.i_2.l1(activity, Arrays.copyOf(permissions, permissions.length))) {
                  hasPermission = true;
               } else {
                  hasPermission = false;
               }
            } else {
               hasPermission = false;
            }

            if(hasPermission) {
               logger = tm.a_2.b(tag);
               args = new Object[0];
               logger.getClass();
               pe.a_2.q(args);
               sync = true;
            } else {
               logger = tm.a_2.b(tag);
               args = new Object[0];
               logger.getClass();
               pe.a_2.q(args);
               // Ask for the contacts permission before syncing
               t1_2.s(com.google.crypto.tink.internal.t_2.y(fragment), null, 0, new ContactPermissionRequest(grantedAction, deniedAction, null), 3);
            }

            // Syncs right away only when the permission was already held.
            if(sync) {
               FriendListFragment.syncContacts(fragment);
            }
         }
         return;
      default:
         Intrinsics.checkNotNullParameter(nav, "nav");
         e2.a_2 binding = fragment.binding;
         Intrinsics.checkNotNull(binding);
         v0_2 adapter = ((FriendListFragmentBinding)binding).friendListAdapter;
         // The adapter may be unset; then nothing is redrawn.
         if(adapter != null) {
            // The whole list is redrawn because no single changed row is known here.
            adapter.notifyDataSetChanged();
         }
         return;
      }

   }
}
