/*
 * Abstract data binding for the dialog_friend layout. It gives typed access to a confirm button, a
 * circular profile image, header and footer views, a friend list and four text views, and it
 * carries the badge adapter and the dialog view model. Each view is stored twice, under a role
 * name and under a second name, with both fields referring to the same object. The static inflate
 * call builds the concrete binding in the given parent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BadgeAdapter;
import com.callenia.run2gather.ui.dialog.FriendDialogViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FriendDialogBinding extends ViewDataBinding {
    
    public final AppCompatButton confirmButton;
    
    public final CircleImageView avatarView;
    
    public final View headerView;
    
    public final View footerView;
    
    public final RecyclerView friendList;
    
    public final TextView countView;
    
    public final AppCompatTextView titleView;
    
    public final AppCompatTextView messageView;
    
    public final TextView hintView;
    // The same views under the names that the dialog_friend implementation uses.
    public final AppCompatButton btnConfirm;
    public final CircleImageView imgProfile;
    public final View lineFriend;
    public final RecyclerView rvFriends;
    public final TextView tvCount;
    public final AppCompatTextView tvFriendNickname;
    public final AppCompatTextView tvFriendNote;
    public final TextView tvStep;
    
    public BadgeAdapter mFriendAdapter;
    
    public FriendDialogViewModel mViewModel;
    
    
    public FriendDialogBinding(Object bindingComponent, View root, AppCompatButton confirmButton, CircleImageView avatarView, View headerView, View footerView, RecyclerView friendList, TextView countView, AppCompatTextView titleView, AppCompatTextView messageView, TextView hintView) {
        // Two local field slots are reserved for observables that a concrete subclass registers.
        super(bindingComponent, root, 2);
        this.confirmButton = ((AppCompatButton)(confirmButton));
        this.avatarView = ((CircleImageView)(avatarView));
        this.headerView = ((View)(headerView));
        this.footerView = ((View)(footerView));
        this.friendList = ((RecyclerView)(friendList));
        this.countView = ((TextView)(countView));
        this.titleView = ((AppCompatTextView)(titleView));
        this.messageView = ((AppCompatTextView)(messageView));
        this.hintView = ((TextView)(hintView));
        this.btnConfirm = confirmButton;
        this.imgProfile = avatarView;
        // lineFriend aliases footerView, not headerView; headerView has no second name.
        this.lineFriend = footerView;
        this.rvFriends = friendList;
        this.tvCount = countView;
        this.tvFriendNickname = titleView;
        this.tvFriendNote = messageView;
        // tvStep and hintView are one TextView, so text set through either name shows in the same
        // place.
        this.tvStep = hintView;
    }

    public static FriendDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.dialog_friend, root, attachToRoot, null);
    }
}
