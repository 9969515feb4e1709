/*
 * Holds the friend-list layout's views as typed fields: the root frame, the header, search and
 * content containers, the search input with its three icons, the refresh-wrapped list, the count
 * and empty texts, and a divider. It also holds the view model and adapter that the layout's
 * binding expressions read. inflate builds the concrete binding for fragment_friend_list. No
 * setters are declared, so assigning either variable does not by itself request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.attend.request.MultiViewAdapter;
import com.callenia.run2gather.ui.friend.FriendListViewModel;

public abstract class FriendListFragmentBinding extends ViewDataBinding {

    /**
     * Always 0; it is assigned in the static block, so it is not a compile-time constant.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Each view field is final and set once in the constructor from the view the concrete binding
     * located in the inflated layout.
     */
    @NonNull public final FrameLayout rootFrame;
    @NonNull public final ConstraintLayout headerLayout;
    @NonNull public final ConstraintLayout searchLayout;
    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final AppCompatEditText searchInput;
    @NonNull public final AppCompatImageView searchIcon;
    @NonNull public final AppCompatImageView clearIcon;
    @NonNull public final AppCompatImageView filterIcon;

    @NonNull public final RecyclerView friendRecycler;
    @NonNull public final SwipeRefreshLayout refreshLayout;
    @NonNull public final AppCompatTextView countText;
    @NonNull public final AppCompatTextView emptyText;
    @NonNull public final View divider;

    /**
     * Plain public fields with no setter: writing them changes what the next bind reads but
     * schedules no bind.
     */
    public FriendListViewModel friendListViewModel;
    public MultiViewAdapter friendListAdapter;

    public FriendListFragmentBinding(
            Object component,
            View root,
            FrameLayout rootFrame,
            ConstraintLayout headerLayout,
            ConstraintLayout searchLayout,
            ConstraintLayout contentLayout,
            AppCompatEditText searchInput,
            AppCompatImageView searchIcon,
            AppCompatImageView clearIcon,
            AppCompatImageView filterIcon,
            RecyclerView friendRecycler,
            SwipeRefreshLayout refreshLayout,
            AppCompatTextView countText,
            AppCompatTextView emptyText,
            View divider
    ) {
        // The subclass may register up to five observable local fields for change callbacks.
        super(component, root, 5);
        this.rootFrame = rootFrame;
        this.headerLayout = headerLayout;
        this.searchLayout = searchLayout;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.filterIcon = filterIcon;
        this.friendRecycler = friendRecycler;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
        this.emptyText = emptyText;
        this.divider = divider;
    }

    public static FriendListFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a null component means no explicit DataBindingComponent is used when
        // fragment_friend_list is inflated and bound.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_friend_list, root, attachToRoot, null);
    }
}
