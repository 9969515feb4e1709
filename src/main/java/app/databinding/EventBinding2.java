/*
 * Abstract data binding for the dialog_random_point_complete layout. It holds two buttons, a
 * progress bar, a container and six text views, with the event view model as its variable. The
 * constructor stores each view twice, under a role-style name and under a second name, so both
 * fields of a pair refer to one view object. The static inflate call creates the concrete binding
 * inside the given parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.main.event.EventViewModel;

public abstract class EventBinding2 extends ViewDataBinding {
    
    public final AppCompatButton primaryButton;
    
    public final AppCompatButton secondaryButton;
    
    public final ProgressBar progressBar;
    
    public final ConstraintLayout containerLayout;
    
    public final AppCompatTextView titleView;
    
    public final AppCompatTextView subtitleView;
    
    public final AppCompatTextView timeView;
    
    public final AppCompatTextView rewardView;
    
    public final AppCompatTextView countView;
    
    public final AppCompatTextView descriptionView;
    // The same views under the names that the dialog_random_point_complete implementation uses.
    public final AppCompatButton btnOpenGame;
    public final AppCompatButton btnFreeGame;
    public final ProgressBar pbCountdown;
    public final ConstraintLayout clContainer;
    public final AppCompatTextView tvRewardSubject1;
    public final AppCompatTextView tvRewardSubject2;
    public final AppCompatTextView tvRewardSubject;
    public final AppCompatTextView tvBadge;
    public final AppCompatTextView tvRemainedPoint;
    public final AppCompatTextView tvPromotion;
    
    public EventViewModel mViewModel;
    
    
    public EventBinding2(Object bindingComponent, View root, AppCompatButton primaryButton, AppCompatButton secondaryButton, ProgressBar progressBar, ConstraintLayout containerLayout, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView timeView, AppCompatTextView rewardView, AppCompatTextView countView, AppCompatTextView descriptionView) {
        // Seven local field slots are reserved in the base class for observables that a concrete
        // subclass registers.
        super(bindingComponent, root, 7);
        this.primaryButton = ((AppCompatButton)(primaryButton));
        this.secondaryButton = ((AppCompatButton)(secondaryButton));
        this.progressBar = ((ProgressBar)(progressBar));
        this.containerLayout = ((ConstraintLayout)(containerLayout));
        this.titleView = ((AppCompatTextView)(titleView));
        this.subtitleView = ((AppCompatTextView)(subtitleView));
        this.timeView = ((AppCompatTextView)(timeView));
        this.rewardView = ((AppCompatTextView)(rewardView));
        this.countView = ((AppCompatTextView)(countView));
        this.descriptionView = ((AppCompatTextView)(descriptionView));
        // These assignments alias the fields above rather than creating new views: setting text
        // through tvRewardSubject1 changes titleView as well. The pairing here must follow the
        // constructor's parameter order, or a name would point at the wrong view.
        this.btnOpenGame = primaryButton;
        this.btnFreeGame = secondaryButton;
        this.pbCountdown = progressBar;
        this.clContainer = containerLayout;
        this.tvRewardSubject1 = titleView;
        this.tvRewardSubject2 = subtitleView;
        this.tvRewardSubject = timeView;
        this.tvBadge = rewardView;
        this.tvRemainedPoint = countView;
        this.tvPromotion = descriptionView;
    }

    public static EventBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root at once. When it is false,
        // root only supplies layout parameters and the caller adds the view.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.dialog_random_point_complete, root, attachToRoot, null);
    }
}
