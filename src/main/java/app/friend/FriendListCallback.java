/*
 * Acts as the friend list fragment's dialog callback in two modes chosen at construction. As a
 * friend-result callback, every mode reloads the friends from the view model, and modes other than
 * 0 log first. As a selection callback, mode 0 starts contact syncing when the RIGHT choice is
 * made and asks for the contacts permission first if needed. Other modes only refresh the list
 * adapter.
 */
package app.friend;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.Friend;
import app.databinding.FriendListFragmentBinding;
import app.dialog.Alignment;
import app.dialog.FriendResultCallback;
import app.dialog.SelectionCallback;
import app.di.PermissionConstants;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import java.util.Arrays;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;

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
         fragment.getViewModel().loadFriends();
         return;
      }
      default: {
         Timber.Tree logger = Timber.tag(fragment.tag);
         Object[] args = new Object[0];
         logger.getClass();
         Timber.d(null, args);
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
         // In mode 0, any choice other than RIGHT is ignored.
         if(nav == Alignment.RIGHT) {
            // Both actions go to the permission request coroutine: mode 0 for when the permission
            // is granted, mode 1 for when it is denied.
            ContactSyncAction grantedAction = new ContactSyncAction(fragment, 0);
            ContactSyncAction deniedAction = new ContactSyncAction(fragment, 1);
            boolean sync = false;
            int category = FriendListFragment.DEFAULT_CATEGORY;
            String tag = fragment.tag;
            Timber.Tree logger = Timber.tag(tag);
            Object[] args = new Object[0];
            logger.getClass();
            Timber.i(null, args);
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            boolean hasPermission;
            // With no attached activity the permission counts as missing, which leads to the
            // request coroutine rather than a sync.
            if(activity != null) {
               String[] permissions = PermissionConstants.contactsPermissions;
               // hasPermissions receives a copy of the contacts permission array as its varargs.
               if(app.util.ContextPermissionsKt.hasPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
                  hasPermission = true;
               } else {
                  hasPermission = false;
               }
            } else {
               hasPermission = false;
            }

            if(hasPermission) {
               logger = Timber.tag(tag);
               args = new Object[0];
               logger.getClass();
               Timber.i(null, args);
               sync = true;
            } else {
               logger = Timber.tag(tag);
               args = new Object[0];
               logger.getClass();
               Timber.i(null, args);
               // Ask for the contacts permission before syncing
               BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactPermissionRequest(grantedAction, deniedAction, null));
            }

            // The sync runs here only when the permission was already held. Otherwise any further
            // step is left to the request coroutine and its two actions.
            if(sync) {
               FriendListFragment.syncContacts(fragment);
            }
         }
         return;
      default:
         Intrinsics.checkNotNullParameter(nav, "nav");
         androidx.viewbinding.ViewBinding binding = fragment.getBinding();
         // The view binding must still exist at this point; once the fragment's view is gone,
         // checkNotNull throws.
         Intrinsics.checkNotNull(binding);
         RecyclerView.Adapter adapter = ((FriendListFragmentBinding)binding).friendListAdapter;
         if(adapter != null) {
            // A null adapter is skipped. Otherwise the whole list is redrawn rather than single
            // items.
            adapter.notifyDataSetChanged();
         }
         return;
      }

   }
}
