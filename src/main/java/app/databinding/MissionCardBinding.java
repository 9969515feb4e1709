/*
 * Abstract binding for a mission card. It holds an action button, two text views and a
 * MissionCardViewModel, with a static inflate for view_mission_card_front.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.callenia.run2gather.ui.main.home.MissionCardViewModel;

public abstract class MissionCardBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatButton actionButton;
    public MissionCardViewModel viewModel;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;


    public MissionCardBinding(View view, AppCompatButton actionButton, AppCompatTextView titleView, AppCompatTextView subtitleView, Object component) {
        // Takes the view first and the component last; the 2 reserves two observed-field slots for
        // a subclass.
        super(component, view, 2);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Subclasses decide how a view model is attached to the card.
     */
    public abstract void bindViewModel(MissionCardViewModel viewModel);

    public static MissionCardBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, does not attach, and passes a null binding component.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.view_mission_card_front, null, false, null);
    }
}
