/*
 * Acts on a dialog choice for one of three confirmations, picked by actionType: deleting a single
 * friend, deleting a friend group, or placing a coupon order. Each branch maps the chosen
 * Alignment through its own switch-map array and does nothing unless the mapped case is 1. The
 * owner and payload are cast to the types that branch needs, so whoever builds this must pair them
 * with the matching actionType.
 */
package app.friend;

import app.coupon.CouponOrderFragment;
import app.coupon.CouponOrderNavSwitchMap;
import app.coupon.RequestOrderCoroutine;
import app.data.model.Friend;
import app.data.model.FriendType;
import app.dialog.Alignment;
import app.dialog.SelectionCallback;
import app.permission3.BaseFragment;

import com.callenia.run2gather.ui.friend.FriendListViewModel;
import com.callenia.run2gather.ui.main.shop.CouponOrderViewModel;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FriendActionCallback implements SelectionCallback {
   public final int actionType;
   public final BaseFragment owner;
   public final Object payload;

   public FriendActionCallback(BaseFragment owner, Object payload, int actionType) {
      this.actionType = actionType;
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public final void onSelect(Alignment nav) {
      // actionType 0 and 1 expect a FriendListFragment owner and a non-null Friend payload. Any
      // other value expects a CouponOrderFragment owner and ignores the payload. A mismatched
      // owner throws ClassCastException.
      switch (this.actionType) {
         case 0:
            Intrinsics.checkNotNullParameter(nav, "nav");
            switch (FriendDeleteNavSwitchMap.$SwitchMap$app$dialog$Alignment[nav.ordinal()]) {
               case 1: {
                  FriendListFragment fragment = (FriendListFragment)this.owner;
                  int category = FriendListFragment.DEFAULT_CATEGORY;
                  FriendListViewModel model = fragment.getViewModel();
                  Friend friend = (Friend)this.payload;
                  Intrinsics.checkNotNullParameter(friend, "item");
                  // Single-friend deletion goes through the view model's requestFriend with the
                  // delete type, not through a coroutine launched here.
                  model.requestFriend(friend, FriendType.FRIEND_TYPE_DELETE);
                  break;
               }
               default:
                  break;
            }
            return;
         case 1:
            Intrinsics.checkNotNullParameter(nav, "nav");
            switch (FriendChatNavSwitchMap.$SwitchMap$app$dialog$Alignment[nav.ordinal()]) {
               case 1: {
                  FriendListFragment fragment = (FriendListFragment)this.owner;
                  int category = FriendListFragment.DEFAULT_CATEGORY;
                  FriendListViewModel model = fragment.getViewModel();
                  Friend friend = (Friend)this.payload;
                  Intrinsics.checkNotNullParameter(friend, "friend");
                  // Group deletion runs as a coroutine in the view model's scope, so it is
                  // cancelled along with the view model rather than with the fragment.
                  BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteFriendGroupCoroutine(model, friend, null));
                  break;
               }
               default:
                  break;
            }
            return;
         default:
            Intrinsics.checkNotNullParameter(nav, "nav");
            switch (CouponOrderNavSwitchMap.$SwitchMap$app$dialog$Alignment[nav.ordinal()]) {
               case 1: {
                  CouponOrderFragment fragment = (CouponOrderFragment) this.owner;
                  int tab = CouponOrderFragment.DEFAULT_TAB;
                  CouponOrderViewModel model = fragment.getOrderViewModel();
                  // The order request coroutine is launched in the coupon order view model's scope
                  // and receives only the model.
                  BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestOrderCoroutine(model, null));
                  break;
               }
               default:
                  break;
            }
            return;
      }
   }
}
