/*
 * Handles clicks in a friend entry's popup menu by opening the dialog that matches the chosen
 * item. Editing opens a group dialog that carries a FriendListCallback in mode 1. The two delete
 * items open confirmation dialogs whose confirm choice FriendActionCallback handles. Moving first
 * builds the list of groups the friend may join and then opens a move dialog. The clicked friend
 * comes from the FriendMenuEntry given at construction.
 */
package app.friend;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.data.model.Friend;
import app.data.model.RequestType;
import app.dialog.DialogQueue;
import app.dialog.DialogType;
import app.dialog.GroupDialogFragment;
import app.dialog.GroupMoveDialog;
import app.permission3.BaseFragment;

import com.callenia.run2gather.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import timber.log.Timber;

public final class FriendItemMenuListener implements PopupMenu.OnMenuItemClickListener {

   public final FriendListFragment fragment;
   public final FriendMenuEntry item;

   public FriendItemMenuListener(FriendListFragment fragment, FriendMenuEntry item) {
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      int category = FriendListFragment.DEFAULT_CATEGORY;
      FriendListFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      FriendMenuEntry entry = this.item;
      Intrinsics.checkNotNullParameter(entry, "$item");
      int itemId = item.getItemId();
      Friend friend = entry.item;
      // Item ids that match none of the branches fall through without any action.
      if(itemId == R.id.menu_friend_list_group_edit) {
         DialogQueue queue = fragment.dialogQueue();
         GroupDialogFragment dialog = new GroupDialogFragment(true, friend, new FriendListCallback(fragment, 1));
         queue.enqueueFragment(dialog);
         queue.dismissAll(true);
      } else {
         DialogType type = DialogType.GENERAL;
         if(itemId == R.id.menu_friend_list_group_delete) {
            BaseFragment.showDialog(fragment, type, null, fragment.getString(R.string.dialog_friend_group_delete), null,
                  fragment.getString(R.string.action_cancel), fragment.getString(R.string.action_confirm),
                  new FriendActionCallback(fragment, friend, 1), false);
         } else if(itemId == R.id.menu_friend_list_child_delete) {
            BaseFragment.showDialog(fragment, type, null, fragment.getString(R.string.dialog_friend_delete), null,
                  fragment.getString(R.string.action_cancel), fragment.getString(R.string.action_confirm),
                  new FriendActionCallback(fragment, friend, 0), false);
         } else if(itemId == R.id.menu_friend_list_child_move) {
            // The friends come from the view model's current value. When it holds none, targets
            // stays null and the move error message is shown.
            List friends = (List)fragment.getViewModel().getFriends().getValue();
            RequestType outPerson = RequestType.GROUP_OUT_PERSON;
            ArrayList targets = null;
            if(friends != null) {
               ArrayList matches = new ArrayList<>();
               Iterator iterator = ((Iterable)friends).iterator();

               // Groups the friend can be moved to: any group for an ungrouped friend, otherwise any other group.
               while(iterator.hasNext()) {
                  Object candidate = iterator.next();
                  Friend group = (Friend)candidate;
                  RequestType groupType = RequestType.GROUP;
                  boolean matched;
                  if(friend.type == outPerson) {
                     if(group.type == groupType) {
                        matched = true;
                     } else {
                        matched = false;
                     }
                  } else if(group.type != groupType || friend.groupId == group.groupId) {
                     matched = false;
                  } else {
                     matched = true;
                  }

                  if(matched) {
                     matches.add(candidate);
                  }
               }

               // matches is copied into a new list so that the leading entry below can be inserted
               // into it.
               targets = new ArrayList<>(matches);
            }

            boolean empty = targets == null || targets.isEmpty();

            if(empty) {
               String message = fragment.getString(R.string.friend_group_move_err);
               Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.friend_group_move_err)");
               fragment.showMessage(message);
            } else {
               // A friend of type GROUP_IN_PERSON also gets an entry at index 0 built from the
               // friend_group_out string, so the example above would offer three choices.
               if(friend.type == RequestType.GROUP_IN_PERSON && targets != null) {
                  targets.add(0, new Friend(fragment.getString(R.string.friend_group_out), 262063));
               }

               Timber.Tree logger = Timber.tag(fragment.tag);
               Objects.toString(targets);
               Object[] args = new Object[0];
               logger.getClass();
               Timber.d(null, args);
               // The current group id given to the navigator is 0 for an ungrouped friend and the
               // friend's own groupId otherwise.
               int groupId = 0;
               if(friend.type != outPerson) {
                  groupId = friend.groupId;
               }

               DialogQueue queue = fragment.dialogQueue();
               // The dialog receives a copy of targets made by toList.
               GroupMoveDialog dialog = new GroupMoveDialog(friend, kotlin.collections.CollectionsKt.toList(targets), new FriendListNavigator(fragment, groupId));
               queue.enqueueFragment(dialog);
               queue.dismissAll(true);
            }
         }
      }

      // False is returned for every menu item, including the ones handled above.
      return false;
   }
}
