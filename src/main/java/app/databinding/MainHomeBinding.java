/*
 * Declares the binding base for the home screen. It holds 21 view references fixed at
 * construction, plus public variable fields that callers assign: two view models, a click
 * listener, a layout manager and a list adapter. The binding logic and setListAdapter come from a
 * concrete subclass, which passes the views it found through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callenia.run2gather.ui.main.MainViewModel;
import com.callenia.run2gather.ui.main.home.HomeViewModel;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.home.HomeListAdapter;

public abstract class MainHomeBinding extends ViewDataBinding {

    public static final int DEFAULT_TAG = 0;

    // variables
    public MainViewModel mainViewModel;
    public HomeViewModel homeViewModel;
    public View.OnClickListener clickListener;
    public androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager;
    public HomeListAdapter listAdapter;

    /** The list's layout manager; the binding puts it on the list. */
    public androidx.recyclerview.widget.RecyclerView.LayoutManager adapter;
    // views
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;
    public final CircularProgressBar progressBar;
    public final ConstraintLayout emptyLayout;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView centerIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView badgeIcon;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView countText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView noticeText;
    public final AppCompatTextView footerText;

    public MainHomeBinding(Object _bindingComponent, View _root, ConstraintLayout topLayout,
            ConstraintLayout bottomLayout, AppCompatButton leftButton, AppCompatButton rightButton,
            CircularProgressBar progressBar, ConstraintLayout emptyLayout, AppCompatImageView leftIcon,
            AppCompatImageView centerIcon, AppCompatImageView rightIcon, AppCompatImageView badgeIcon,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView dateText, AppCompatTextView statusText,
            AppCompatTextView priceText, AppCompatTextView countText, AppCompatTextView timeText,
            AppCompatTextView noticeText, AppCompatTextView footerText) {
        // The 11 tells ViewDataBinding how many observable-field slots to reserve for the
        // subclass's registrations.
        super(_bindingComponent, _root, 11);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.badgeIcon = badgeIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.countText = countText;
        this.timeText = timeText;
        this.noticeText = noticeText;
        this.footerText = footerText;
    }

    /**
     * Abstract, so each subclass decides how a new adapter is stored and applied.
     */
    public abstract void setListAdapter(HomeListAdapter listAdapter);
}
