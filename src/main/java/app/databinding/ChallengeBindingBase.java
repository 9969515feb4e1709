/*
 * Abstract base binding for one home challenge list item, holding six text views for a subclass to
 * fill from the challenge and the home view model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.main.home.HomeViewModel;

import app.data.model.Challenge;

/**
 * Base for the home challenge card: steps, date, title, status and remaining texts. challenge and
 * viewModel stay null until assigned.
 */
public abstract class ChallengeBindingBase extends ViewDataBinding {

    public final AppCompatTextView userStepCountText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView remainingText;

    public final AppCompatTextView currentStepsText;

    public Challenge challenge;

    public HomeViewModel viewModel;

    public ChallengeBindingBase(Object bindingComponent, View root, AppCompatTextView userStepCountText,
            AppCompatTextView dateText, AppCompatTextView titleText, AppCompatTextView statusText,
            AppCompatTextView remainingText, AppCompatTextView currentStepsText) {
        // The 0 passed to super means this base reserves no observable field slots, and a subclass
        // cannot change that count.
        super(bindingComponent, root, 0);
        this.userStepCountText = userStepCountText;
        this.dateText = dateText;
        this.titleText = titleText;
        this.statusText = statusText;
        this.remainingText = remainingText;
        this.currentStepsText = currentStepsText;
    }

    /**
     * Inflates list_item_home_challenge with the given parent so layout parameters come from it,
     * while attachToRoot decides whether the new view is added to that parent.
     */
    public static ChallengeBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.list_item_home_challenge, root, attachToRoot, null);
    }
}
