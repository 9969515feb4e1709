package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.friend.FriendListViewModel;

import app.binding.BindingAdapters;
import app.data.model.Friend;
import app.data.model.FriendType;
import app.data.model.RequestType;
import app.friend.FriendMenuEntry;
import callback.ClickHandler;
import callback.ClickListener;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One friend row: the friend's nickname, note and picture, the accept and reject buttons of a
 * received request, the invite button of a found member and the menu button; a tap opens a group
 * row or a friend's card. Bit 0x1 is the friend, 0x2 the view model and 0x4 the full rebind.
 */
public final class FriendItemBinding extends FriendListItemBinding implements ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.invite_button, 2);
        sViewsWithIds.put(R.id.remove_button, 3);
        sViewsWithIds.put(R.id.accept_button, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.name_text, 7);
        sViewsWithIds.put(R.id.status_text, 8);
        sViewsWithIds.put(R.id.sub_text, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }

    public long dirtyFlags = -1L;

    /** 1 accepts the request, 2 rejects it, 3 opens the row's menu. */
    public final ClickListener acceptListener = new ClickListener(this, 1, 0);
    public final ClickListener rejectListener = new ClickListener(this, 2, 0);
    public final ClickListener menuListener = new ClickListener(this, 3, 0);
    /** 4 asks a found member to be friends (the search rows' invite button), 5 is a tap on the row. */
    public final ClickListener inviteListener = new ClickListener(this, 4, 0);
    public final ClickListener rowListener = new ClickListener(this, 5, 0);

    public FriendItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private FriendItemBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatImageButton) bindings[1], (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (AppCompatImageView) bindings[5],
                (CircleImageView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9], (View) bindings[10]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void setFriend(Friend friend) {
        this.friendItem = friend;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public final void setViewModel(FriendListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        Friend friend = this.friendItem;
        if ((dirty & 0x5L) != 0) {
            BindingAdapters.setText(nameText, friend != null ? friend.nickName : null);
            BindingAdapters.setText(subText, friend != null ? friend.myNote : null);
            BindingAdapters.loadImage(avatarImage, friend != null ? friend.url : null);
        }
        if ((dirty & 0x7L) != 0) {
            // Each list tab shows its own row buttons: invite on a found member who is no friend
            // yet (1), accept and reject on a received request (2), the menu on the friends tab (3).
            FriendListViewModel model = this.viewModel;
            Integer shownTab = model != null ? model.getTab().getValue() : null;
            int tab = shownTab != null ? shownTab : 0;
            boolean friendYet = friend != null && "Y".equals(friend.enabledYn);
            BindingAdapters.setVisible(inviteButton, tab == 1 && !friendYet);
            BindingAdapters.setVisible(acceptButton, tab == 2);
            BindingAdapters.setVisible(removeButton, tab == 2);
            BindingAdapters.setVisible(backButton, tab == 3);
            // A friend deleted from the friends tab's menu is marked "N" (FriendRequestCoroutine) and
            // leaves the list at once: the row shows nothing and takes no room.
            boolean deleted = tab == 3 && friend != null && "N".equals(friend.enabledYn);
            getRoot().setVisibility(deleted ? View.GONE : View.VISIBLE);
            getRoot().getLayoutParams().height = deleted ? 0 : android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // The listeners are set on the full rebind only.
        if ((dirty & 0x4L) != 0) {
            acceptButton.setOnClickListener(acceptListener);
            removeButton.setOnClickListener(rejectListener);
            backButton.setOnClickListener(menuListener);
            inviteButton.setOnClickListener(inviteListener);
            getRoot().setOnClickListener(rowListener);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // A click while the row has no friend or no view model does nothing.
        Friend friend = this.friendItem;
        FriendListViewModel viewModel = this.viewModel;
        if (friend == null || viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.requestFriend(friend, FriendType.FRIEND_TYPE_ACCEPT);
                break;
            case 2:
                viewModel.requestFriend(friend, FriendType.FRIEND_TYPE_REJECT);
                break;
            case 3:
                viewModel.getMenuRequested().setValue(new FriendMenuEntry(friend, backButton));
                break;
            case 4:
                viewModel.requestFriend(friend, FriendType.FRIEND_TYPE_ADD);
                break;
            case 5:
                // A group row opens on its members (toggleGroup); a friend's row (the friends
                // tab's) shows the friend's card (FriendDialog, through receivedInvites).
                if (friend.type == RequestType.GROUP_IN_PERSON || friend.type == RequestType.GROUP_OUT_PERSON) {
                    viewModel.getReceivedInvites().setValue(friend);
                } else {
                    viewModel.toggleGroup(friend);
                }
                break;
        }
    }
}
