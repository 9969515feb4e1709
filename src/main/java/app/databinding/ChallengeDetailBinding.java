/*
 * Holds the views of the fragment_challenge_detail layout together with the
 * ChallengeDetailViewModel of a challenge detail screen. The constructor only stores the views it
 * is given, in parameter order. inflate lets the data binding library build the concrete binding
 * for that layout. Some fields alias a single view, so a write through one name also affects the
 * other.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.main.challenge.ChallengeDetailViewModel;

public abstract class ChallengeDetailBinding
        extends ViewDataBinding
{
    public static final int DEFAULT_FLAGS;
    
    public final ConstraintLayout rootLayout;
    
    public final LinearLayoutCompat contentLayout;
    
    public final AppCompatButton startButton;
    
    public final AppCompatButton shareButton;
    
    public final AppCompatImageView coverImage;
    
    public final AppCompatImageView avatarImage;
    
    public final View divider;
    
    public final ProgressBar progressBar;
    
    public final Group group;
    
    public final AppCompatTextView titleText;
    
    public final AppCompatTextView subtitleText;
    
    public final AppCompatTextView descriptionText;
    
    public final AppCompatTextView timeText;
    
    public final AppCompatTextView rewardText;
    
    public final AppCompatTextView statusText;
    
    public final TextView countText;
    
    public final AppCompatTextView goalText;
    
    public final AppCompatTextView distanceText;
    
    public final AppCompatTextView paceText;
    
    public final AppCompatTextView dateText;
    // The same views under the names that the fragment_challenge_detail implementation uses.
    public final AppCompatButton joinButton;
    public final AppCompatTextView actionText;
    
    /**
     * Not set by the constructor; it stays null until the screen assigns it.
     */
    public ChallengeDetailViewModel viewModel;
    
    /**
     * Fields are filled purely by position, and the parameter names do not match them: tv becomes
     * coverImage and titleText becomes countText. A caller must therefore pass the views in field
     * order, from rootLayout first to the fourth text view last.
     */
    public ChallengeDetailBinding(Object object, View view, ConstraintLayout rootLayout, LinearLayoutCompat llayout, AppCompatButton login, AppCompatButton materialButton, AppCompatImageView tv , AppCompatImageView imageView, View view2, ProgressBar progressBar2, Group groupAttend, AppCompatTextView materialTextView, AppCompatTextView materialTextView2, AppCompatTextView materialTextView3, AppCompatTextView materialTextView4, AppCompatTextView materialTextView5, AppCompatTextView materialTextView6, TextView titleText, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4)
    {
        // The 3 is the number of observable local fields that the base class tracks for this
        // layout.
        super(object, view, 3);
        this.rootLayout = rootLayout;
        this.contentLayout = llayout;
        this.startButton = login;
        this.shareButton = materialButton;
        this.coverImage = tv;
        this.avatarImage = imageView;
        this.divider = view2;
        this.progressBar = progressBar2;
        this.group = groupAttend;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.descriptionText = materialTextView3;
        this.timeText = materialTextView4;
        this.rewardText = materialTextView5;
        this.statusText = materialTextView6;
        this.countText = titleText;
        this.goalText = textView1;
        this.distanceText = textView2;
        this.paceText = textView3;
        // joinButton is the same object as shareButton, so a click listener set through either
        // name replaces one set through the other.
        this.joinButton = materialButton;
        // actionText and dateText both hold textView4, so text set through one replaces what the
        // other showed.
        this.actionText = textView4;
        this.dateText = textView4;
    }

    static
    {
        DEFAULT_FLAGS = 0;
    }

    public static ChallengeDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root at once; with false it is
        // returned detached.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_challenge_detail, root, attachToRoot, null);
    }
}
