package app.attend.request;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.attend.AttendViewModel;
import com.callenia.run2gather.ui.farm.dialog.FarmFriendViewModel;
import com.callenia.run2gather.ui.farm.dialog.FarmNoticeViewModel;
import com.callenia.run2gather.ui.farm.fragment.FarmShopViewModel;
import com.callenia.run2gather.ui.friend.FriendListViewModel;
import com.callenia.run2gather.ui.main.challenge.ChallengeViewModel;
import com.callenia.run2gather.ui.main.home.HomeViewModel;
import com.callenia.run2gather.ui.main.shop.CouponItemListViewModel;
import com.callenia.run2gather.ui.main.shop.CouponViewModel;
import com.callenia.run2gather.ui.my.point.PointHistoryViewModel;
import com.callenia.run2gather.ui.notice.NoticeViewModel;
import com.callenia.run2gather.ui.ranking.RankingListViewModel;

import app.farm.dialog.FarmNoticeHolder;

import app.data.model.AttendEvent;
import app.data.model.Challenge;
import app.data.model.Coupon;
import app.data.model.CouponCategory;
import app.data.model.Friend;
import app.data.model.Notice;
import app.data.model.PointItem;
import app.data.model.Rank;

import app.farm.model.FarmFriend;
import app.farm.model.FarmItem;
import app.farm.model.FarmNotice;

import coroutines.CoroutineLauncher;

import app.databinding.FarmFriendItemBinding;
import app.databinding.FarmNoticeItemBinding;
import app.databinding.FarmShopItemBinding;
import app.databinding.FriendItemBinding;
import app.databinding.HomeBinding;
import app.databinding.ChallengeItemBinding;
import app.databinding.CouponItemBinding5;
import app.databinding.CouponItemBinding7;
import app.databinding.FarmNoticeBinding6;
import app.databinding.AttendItemBinding;
import app.databinding.ChallengeItemBinding2;
import app.databinding.PointHistoryBinding4;
import app.databinding.NoticeItemBinding;
import app.databinding.RankingItemBindingImpl;

import kotlinx.coroutines.Dispatchers;
import scopes.CoroutineScopes;

/* The home kind's countdown (kept in the comments below):
import app.main.tasks.ItemCountdownTimer;
*/
/*
import app.main.tasks.UpdateCoroutine;
*/
import app.main.tasks.HomeHolder;

import app.challenge.detail.ChallengeHolder;

import app.coupon.ShopViewHolder;
import app.coupon.MyCouponViewHolder;

import point.PointHolder;

import app.compat.ItemViewHolder;

import app.farm.adapter.LayoutViewHolder;

import app.ranking.RankingViewHolder;

import app.friend.FriendViewHolder;

import app.farm.dialog.FarmFriendHolder;

import app.permission3.BaseViewModel;

import logger.Logger2;
import logging.LoggerFactory;

/**
 * One adapter serves many unrelated lists. The constructor overload fixes viewKind, and viewKind
 * alone picks both the row layout and the bind method. The viewType argument is never read, so one
 * instance shows one row kind only. Every submitted item must be of the model class its bind
 * method casts to, or binding throws ClassCastException.
 */
public final class MultiViewAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final BaseViewModel viewModel;
    /**
     * Set once per constructor to a value from 0 to 11. Both switches must keep the same cases,
     * and any value without its own case falls to the ranking branch.
     */
    public final int viewKind;

    /**
     * Each overload pairs a diff callback argument with a viewKind, and the two numbers follow
     * different sequences (challenge passes 11 with viewKind 6). Keep each pair together when
     * adding a kind. The view model stored here is cast back to this same type in the matching
     * bind method.
     */
    public MultiViewAdapter(AttendViewModel attendViewModel) {
        super(new ItemDiffCallback(0));
        viewModel = attendViewModel;
        viewKind = 0;
    }

    public MultiViewAdapter(FarmFriendViewModel farmFriendViewModel) {
        super(new ItemDiffCallback(3));
        viewModel = farmFriendViewModel;
        viewKind = 1;
    }

    public MultiViewAdapter(FarmNoticeViewModel farmNoticeViewModel) {
        super(new ItemDiffCallback(4));
        viewModel = farmNoticeViewModel;
        viewKind = 2;
    }

    public MultiViewAdapter(FarmShopViewModel farmShopViewModel) {
        super(new ItemDiffCallback(8));
        viewModel = farmShopViewModel;
        viewKind = 3;
    }

    public MultiViewAdapter(FriendListViewModel friendListViewModel) {
        super(new ItemDiffCallback(9));
        viewModel = friendListViewModel;
        viewKind = 4;
    }

    /**
     * Challenge is viewKind 6 and home is 5, so the constructors are not listed in viewKind order.
     */
    public MultiViewAdapter(ChallengeViewModel challengeViewModel) {
        super(new ItemDiffCallback(11));
        viewModel = challengeViewModel;
        viewKind = 6;
    }

/* The farm lists' and the home list's kinds: no screen builds this adapter for them (the farm screens are not in the tree, the home tab has its own list adapter), and their rows need binding members no file holds.
    public MultiViewAdapter(HomeViewModel homeViewModel) {
        super(new ItemDiffCallback(10));
        viewModel = homeViewModel;
        viewKind = 5;
    }
*/

    public MultiViewAdapter(CouponItemListViewModel couponItemListViewModel) {
        super(new ItemDiffCallback(19));
        viewModel = couponItemListViewModel;
        viewKind = 8;
    }

    public MultiViewAdapter(CouponViewModel couponViewModel) {
        super(new ItemDiffCallback(18));
        viewModel = couponViewModel;
        viewKind = 7;
    }

    public MultiViewAdapter(PointHistoryViewModel pointHistoryViewModel) {
        super(new ItemDiffCallback(21));
        viewModel = pointHistoryViewModel;
        viewKind = 9;
    }

    public MultiViewAdapter(NoticeViewModel noticeViewModel) {
        super(new ItemDiffCallback(22));
        viewModel = noticeViewModel;
        viewKind = 10;
    }

    public MultiViewAdapter(RankingListViewModel rankingListViewModel) {
        super(new ItemDiffCallback(23));
        viewModel = rankingListViewModel;
        viewKind = 11;
    }

    /**
     * Rows are inflated with attachToParent false because RecyclerView attaches them itself.
     * Passing parent still lets the layout root's layout parameters take effect.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every branch assigns a holder, default included, so null is never returned.
        RecyclerView.ViewHolder viewHolder = null;
        // Inflating from the parent's context gives rows the parent's theme.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewKind) {
            case 0: // attendance events
                viewHolder = new ItemAdapter(
                        DataBindingUtil.inflate(inflater, R.layout.list_item_attend_event, parent, false));
                break;
            case 1: // farm friends
                viewHolder = new FarmFriendHolder(
                        DataBindingUtil.inflate(inflater, R.layout.item_farm_friend, parent, false));
                break;
            case 2: // farm notices
                viewHolder = new FarmNoticeHolder(
                        DataBindingUtil.inflate(inflater, R.layout.item_farm_notice, parent, false));
                break;
            case 3: // farm shop
                viewHolder = new LayoutViewHolder(
                        DataBindingUtil.inflate(inflater, R.layout.list_item_farm_shop_item, parent, false));
                break;
            case 4: // friends
                viewHolder = new FriendViewHolder(
                        DataBindingUtil.inflate(inflater, R.layout.list_item_friend, parent, false));
                break;
/* The farm lists' and the home list's kinds: no screen builds this adapter for them (the farm screens are not in the tree, the home tab has its own list adapter), and their rows need binding members no file holds.
            case 5: // home
                viewHolder = new HomeHolder(
                        DataBindingUtil.inflate(inflater, R.layout.list_item_home, parent, false));
                break;
*/
            case 6: // challenge
                viewHolder = new ChallengeHolder(
                        DataBindingUtil.inflate(inflater, R.layout.list_item_challenge, parent, false));
                break;
            case 7: // coupon categories
                viewHolder = new ShopViewHolder(
                        DataBindingUtil.inflate(inflater, R.layout.item_coupon_category, parent, false));
                break;
            case 8: // coupons
                viewHolder = new MyCouponViewHolder(
                        DataBindingUtil.inflate(inflater, R.layout.item_coupon, parent, false));
                break;
            case 9: // point history
                viewHolder = new PointHolder(
                        DataBindingUtil.inflate(inflater, R.layout.list_item_point, parent, false));
                break;
            case 10: // notice
                viewHolder = new ItemViewHolder(
                        DataBindingUtil.inflate(inflater, R.layout.list_item_notice, parent, false));
                break;
            // Reached for viewKind 11 and for any value that no other case handles.
            default: // rank list
                viewHolder = new RankingViewHolder(
                        DataBindingUtil.inflate(inflater, R.layout.list_item_rank, parent, false));
                break;

        }

        return viewHolder;
    }


    /**
     * This switch follows onCreateViewHolder case for case, so each bind method can cast the
     * holder to the class created for the same viewKind. Each bind ends with
     * executePendingBindings so the row already holds the new item's values when RecyclerView
     * measures it, not one frame later.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewKind) {
            case 0: // attendance events
                bindAttend(holder, position);
                break;
            case 1: // farm friends
                bindFarmFriend(holder, position);
                break;
            case 2: // farm notices
                bindFarmNotice(holder, position);
                break;
            case 3: // farm shop
                bindFarmShop(holder, position);
                break;
            case 4: // friends
                bindFriend(holder, position);
                break;
/* The farm lists' and the home list's kinds: no screen builds this adapter for them (the farm screens are not in the tree, the home tab has its own list adapter), and their rows need binding members no file holds.
            case 5: // home
                bindHome(holder, position);
                break;
*/
            case 6: // challenge
                bindChallenge(holder, position);
                break;
            case 7: // coupon categories
                bindCoupon(holder, position);
                break;
            case 8: // coupons
                bindCouponItem(holder, position);
                break;
            case 9: // point
                bindPoint(holder, position);
                break;
            case 10: // notice
                bindNotice(holder, position);
                break;
            default: // rank
                bindRank(holder, position);
                break;
        }


    }

    /**
     * 출석 아이템 binding
     * @param holder viewHolder
     * @param position item position
     */
    private void bindAttend(RecyclerView.ViewHolder holder, int position) {
        // These casts assume the adapter was built with an AttendViewModel and given AttendEvent
        // items.
        ItemAdapter itemAdapter = (ItemAdapter) holder;
        AttendEvent attendEvent = (AttendEvent) getItem(position);

        AttendViewModel attendViewModel = (AttendViewModel) viewModel;

        ViewDataBinding viewDataBinding = itemAdapter.binding;
        AttendItemBinding attendBinding = (AttendItemBinding) viewDataBinding;
        attendBinding.setViewModel(attendViewModel);
        attendBinding.setAttendItem(attendEvent);

        // 즉시 적용을 위한 executePendingBindings()
        viewDataBinding.executePendingBindings();

    }

    private void bindFarmFriend(RecyclerView.ViewHolder holder, int position) {
        FarmFriendHolder friendHolder = (FarmFriendHolder) holder;
        FarmFriend friend = (FarmFriend) getItem(position);
        FarmFriendViewModel vm = (FarmFriendViewModel) viewModel;

        LoggerFactory.tag("acme.farm.bind");
        // The toString() result is unused, but the call still throws NullPointerException on a
        // null item, so null entries must not be submitted to this list.
        friend.toString();
        Logger2.debug(new Object[0]);

        ViewDataBinding viewDataBinding = friendHolder.binding;
        FarmFriendItemBinding itemBinding = (FarmFriendItemBinding) viewDataBinding;
        itemBinding.setViewModel(vm);
        itemBinding.setFriend(friend);

        viewDataBinding.executePendingBindings(); // executePendingBindings() 즉시 적용
    }

    private void bindFarmNotice(RecyclerView.ViewHolder holder, int position) {
        FarmNoticeHolder noticeHolder = (FarmNoticeHolder) holder;
        FarmNotice notice = (FarmNotice) getItem(position);
        FarmNoticeViewModel vm = (FarmNoticeViewModel) viewModel;

        LoggerFactory.tag("acme.farm.bind");
        // A null notice throws here, and notice.type is read below, so entries must be non-null.
        notice.toString();
        Logger2.debug(new Object[0]);

        // The holder's binding is typed FarmNoticeBinding6 and is cast to FarmNoticeItemBinding
        // to reach the setters, so the same object must satisfy both types.
        FarmNoticeBinding6 viewDataBinding = noticeHolder.binding;
        FarmNoticeItemBinding itemBinding = (FarmNoticeItemBinding) viewDataBinding;
        itemBinding.setViewModel(vm);
        itemBinding.setNotice(notice);

        // show the views matching the notice type
        viewDataBinding.typeIView.setVisibility("I".equals(notice.type) ? View.VISIBLE : View.GONE);
        // Type "I" shows this view as well as the one above.
        viewDataBinding.typeIExtraView.setVisibility("I".equals(notice.type) ? View.VISIBLE : View.GONE);
        // All four views get a visibility on every bind, so a recycled row never keeps the layout
        // of a previous notice. Comparing from the literal side means a null type hides all four
        // instead of throwing, and any type other than I, A or F also hides them all.
        viewDataBinding.typeAView.setVisibility("A".equals(notice.type) ? View.VISIBLE : View.GONE);
        viewDataBinding.typeFView.setVisibility("F".equals(notice.type) ? View.VISIBLE : View.GONE);

        viewDataBinding.executePendingBindings(); // executePendingBindings() 즉시 적용
    }

    private void bindFarmShop(RecyclerView.ViewHolder holder, int position) {
        LayoutViewHolder layoutViewHolder = (LayoutViewHolder) holder;
        FarmItem item = (FarmItem) getItem(position);
        FarmShopViewModel vm = (FarmShopViewModel) viewModel;

        // 바인딩
        ViewDataBinding viewDataBinding = layoutViewHolder.binding;

        FarmShopItemBinding viewBinding = (FarmShopItemBinding) viewDataBinding;
        viewBinding.setViewModel(vm);
        viewBinding.setFarmItem(item);

        viewDataBinding.executePendingBindings(); // executePendingBindings() 즉시 적용
    }

    private void bindFriend(RecyclerView.ViewHolder holder, int position) {
        FriendViewHolder layoutViewHolder = (FriendViewHolder) holder;
        Friend friend = (Friend) getItem(position);
        FriendListViewModel vm = (FriendListViewModel) viewModel;

        // 바인딩
        ViewDataBinding viewDataBinding = layoutViewHolder.binding;

        FriendItemBinding viewBinding = (FriendItemBinding) viewDataBinding;
        viewBinding.setViewModel(vm);
        viewBinding.setFriend(friend);

        viewDataBinding.executePendingBindings(); // executePendingBindings() 즉시 적용
    }

/* The farm lists' and the home list's kinds: no screen builds this adapter for them (the farm screens are not in the tree, the home tab has its own list adapter), and their rows need binding members no file holds.
    private void bindHome(RecyclerView.ViewHolder holder, int position) {
        HomeHolder itemViewHolder = (HomeHolder) holder;
        // Home rows are bound from Challenge items.
        Challenge challenge = (Challenge) getItem(position);
        HomeViewModel vm = (HomeViewModel) viewModel;

        // 바인딩
        HomeBinding viewDataBinding = itemViewHolder.binding;

        ChallengeItemBinding itemBinding = (ChallengeItemBinding) viewDataBinding;
        itemBinding.setViewModel(vm);
        itemBinding.setItem(challenge);

        // CountDown Timer
        CountDownTimer countDownTimer = itemViewHolder.countDownTimer;
        // Holders are recycled. A timer started for whatever this row showed before must be
        // stopped first, or it keeps running against this row's binding.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Only status 9 starts a timer or the update coroutine. For other statuses the old timer
        // is only cancelled.
        if (challenge.challengeStatus == 9) {
            long diffOfNextMission = challenge.remainNextMissionPlusMillis;
            // Zero or negative means the wait is already over. No timer starts, and the button is
            // enabled at once with the two-state background and an empty display name.
            if (diffOfNextMission > 0) {
                // The timer is stored on the holder so the next bind of this row can cancel it.
                itemViewHolder.countDownTimer = new ItemCountdownTimer(viewDataBinding, itemViewHolder, diffOfNextMission);
                itemViewHolder.countDownTimer.start();
            } else {
                LoggerFactory.tag("acme");
                Logger2.debug(new Object[0]);
                viewDataBinding.actionButton.setEnabled(true);
                // Resources.getDrawable(int, Theme) needs API 21 or later and resolves the
                // drawable's theme attributes against the button's context theme.
                viewDataBinding.actionButton.setBackground(viewDataBinding.actionButton.getContext().getResources().getDrawable(R.drawable.bg_round_white_2state, viewDataBinding.actionButton.getContext().getTheme()));
                viewDataBinding.setDisplayName("");
            }

            // Launched on the background scope every time a status-9 row is bound, rebinds
            // included, whether or not a timer was started.
            CoroutineLauncher.launch(
                    CoroutineScopes.scopeOf(Dispatchers.getIO()),
                    null,
                    0,
                    new UpdateCoroutine(itemViewHolder, viewDataBinding, null),
                    3
            );
        }

        viewDataBinding.executePendingBindings(); // executePendingBindings() 즉시 적용
    }

*/
    private void bindChallenge(RecyclerView.ViewHolder holder, int position) {
        ChallengeHolder challengeHolder = (ChallengeHolder) holder;
        Challenge item = (Challenge) getItem(position);
        ChallengeViewModel vm = (ChallengeViewModel) viewModel;


        // 바인딩
        ViewDataBinding viewDataBinding = challengeHolder.binding;

        ChallengeItemBinding2 itemBinding = (ChallengeItemBinding2) viewDataBinding;
        itemBinding.setViewModel(vm);
        itemBinding.setItem(item);

        viewDataBinding.executePendingBindings(); // executePendingBindings() 즉시 적용
    }

    private void bindCoupon(RecyclerView.ViewHolder holder, int position) {
        ShopViewHolder shopViewHolder = (ShopViewHolder) holder;
        CouponCategory item = (CouponCategory) getItem(position);
        CouponViewModel vm = (CouponViewModel) viewModel;

        // 바인딩
        ViewDataBinding viewDataBinding = shopViewHolder.binding;

        CouponItemBinding7 itemBinding = (CouponItemBinding7) viewDataBinding;
        itemBinding.setViewModel(vm);
        itemBinding.setCouponCategory(item);

        viewDataBinding.executePendingBindings(); // executePendingBindings() 즉시 적용
    }

    private void bindCouponItem(RecyclerView.ViewHolder holder, int position) {
        MyCouponViewHolder couponViewHolder = (MyCouponViewHolder) holder;
        Coupon item = (Coupon) getItem(position);
        CouponItemListViewModel vm = (CouponItemListViewModel) viewModel;

        // 바인딩
        ViewDataBinding viewDataBinding = couponViewHolder.binding;
        CouponItemBinding5 itemBinding = (CouponItemBinding5) viewDataBinding;
        itemBinding.setViewModel(vm);
        itemBinding.setCoupon(item);
        viewDataBinding.executePendingBindings(); // executePendingBindings() 즉시 적용
    }

    private void bindPoint(RecyclerView.ViewHolder holder, int position) {
        PointHolder couponViewHolder = (PointHolder) holder;
        PointItem item = (PointItem) getItem(position);
        PointHistoryViewModel vm = (PointHistoryViewModel) viewModel;

        // 바인딩
        ViewDataBinding viewDataBinding = couponViewHolder.binding;
        PointHistoryBinding4 itemBinding = (PointHistoryBinding4) viewDataBinding;
        itemBinding.setViewModel(vm);
        itemBinding.setPointItem(item);
        viewDataBinding.executePendingBindings(); // executePendingBindings() 즉시 적용
    }

    private void bindNotice(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder noticeViewHolder = (ItemViewHolder) holder;
        Notice item = (Notice) getItem(position);
        NoticeViewModel vm = (NoticeViewModel) viewModel;

        // 바인딩
        ViewDataBinding viewDataBinding = noticeViewHolder.binding;
        NoticeItemBinding itemBinding = (NoticeItemBinding) viewDataBinding;
        itemBinding.setViewModel(vm);
        itemBinding.setNotice(item);
        viewDataBinding.executePendingBindings(); // executePendingBindings() 즉시 적용
    }

    private void bindRank(RecyclerView.ViewHolder holder, int position) {
        RankingViewHolder rankingViewHolder = (RankingViewHolder) holder;
        Rank item = (Rank) getItem(position);
        RankingListViewModel vm = (RankingListViewModel) viewModel;

        // 바인딩
        ViewDataBinding viewDataBinding = rankingViewHolder.binding;
        RankingItemBindingImpl itemBinding = (RankingItemBindingImpl) viewDataBinding;
        itemBinding.setViewModel(vm);
        itemBinding.setRank(item);
        viewDataBinding.executePendingBindings(); // executePendingBindings() 즉시 적용
    }


}
