/*
 * Declares the abstract view holder for a challenge layout. The constructor takes the root and
 * fourteen views and stores each one in a final field. It then stores most of them a second time
 * under alias fields, so code written against either name reaches the same widget. The item and
 * viewModel fields are plain public fields that a subclass or screen assigns; nothing in this
 * class reads or observes them.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.callenia.run2gather.ui.main.challenge.ChallengeViewModel;

import app.data.model.Challenge;

public abstract class ChallengeBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChallengeBinding(Object _bindingComponent, View _root
        ,AppCompatImageView imageView
        ,View bgView
        ,ProgressBar progressBar
        ,Group groupContent
        ,AppCompatTextView titleText
        ,AppCompatTextView subtitleText
        ,AppCompatTextView valueText
        ,AppCompatTextView unitText
        ,AppCompatTextView labelText
        ,AppCompatTextView counterText
        ,TextView hintText
        ,AppCompatTextView statusText
        ,AppCompatTextView timeText
        ,AppCompatTextView actionText
        ) {
        // The trailing zero is the number of observable fields this binding reserves in the base
        // class, so no observer slots exist here.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.bgView = bgView;
        this.progressBar = progressBar;
        this.groupContent = groupContent;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.labelText = labelText;
        this.counterText = counterText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.timeText = timeText;
        // Each alias is assigned from the same constructor parameter as its original, so both
        // names always hold one widget; for example, goalText and actionText both receive the last
        // parameter. imageView, bgView, progressBar, unitText and statusText get no alias.
        this.progressGroup = groupContent;
        this.activeText = titleText;
        this.stateText = subtitleText;
        this.waitingText = valueText;
        this.userCountText = labelText;
        this.dateText = counterText;
        this.stepCountText = hintText;
        this.currentStepText = timeText;
        this.goalText = actionText;
        this.actionText = actionText;
    }
    public final AppCompatImageView imageView;
    public final View bgView;
    public final ProgressBar progressBar;
    public final Group groupContent;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView unitText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView counterText;
    public final TextView hintText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView timeText;
    // The same views under the names that the implementation uses (by constructor position).
    public final Group progressGroup;
    public final AppCompatTextView activeText;
    public final AppCompatTextView stateText;
    public final AppCompatTextView waitingText;
    public final AppCompatTextView userCountText;
    public final AppCompatTextView dateText;
    public final TextView stepCountText;
    public final AppCompatTextView currentStepText;
    public final AppCompatTextView goalText;
    public final AppCompatTextView actionText;
    /**
     * Both start null and are never set here, so any reader must handle null until a caller
     * assigns them.
     */
    public Challenge item;
    public ChallengeViewModel viewModel;
}
