/*
 * Holds the views of a layout that shows a Friend together with a FriendListViewModel: the
 * constructor receives ten already-mapped views (buttons, images, texts and a divider) and keeps
 * them in public final fields. The Friend item and view model sit in plain mutable fields. It
 * passes 0 as the local field count to ViewDataBinding, so it reserves no observer slots for
 * LiveData or observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.Friend;

import com.callenia.run2gather.ui.friend.FriendListViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FriendListItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatImageButton backButton;
    public final AppCompatButton inviteButton;
    public final AppCompatButton removeButton;
    public final AppCompatButton acceptButton;
    public final AppCompatImageView profileImage;
    public final CircleImageView avatarImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView subText;
    public final View divider;

    /**
     * Assigning friendItem or viewModel marks nothing dirty; this class has no setter that
     * requests a rebind.
     */
    public Friend friendItem;

    public FriendListViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views must be passed in parameter order, since each one is stored straight into the matching
     * field and never reassigned.
     */
    public FriendListItemBinding(Object obj, View view, AppCompatImageButton appCompatImageButton, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, AppCompatImageView appCompatImageView, CircleImageView circleImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, View view2) {
        super(obj, view, 0);
        this.backButton = appCompatImageButton;
        this.inviteButton = appCompatButton;
        this.removeButton = appCompatButton2;
        this.acceptButton = appCompatButton3;
        this.profileImage = appCompatImageView;
        this.avatarImage = circleImageView;
        this.nameText = appCompatTextView;
        this.statusText = appCompatTextView2;
        this.subText = appCompatTextView3;
        this.divider = view2;
    }

}
