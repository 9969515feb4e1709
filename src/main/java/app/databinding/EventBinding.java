/*
 * Declares the view and variable fields for an event benefit list row and inflates its layout,
 * while subclasses supply the binding logic. Several views are stored twice under two names, and
 * both names of a pair always refer to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.ui.main.event.EventViewModel;
import app.data.model.Benefit;

public abstract class EventBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    // variables
    public EventViewModel eventViewModel;
    /**
     * The row's view model and benefit item; the setters below replace them.
     */
    public Benefit eventItem;
    // views
    public final AppCompatImageButton closeButton;
    public final AppCompatImageView eventIcon;
    public final LinearLayout eventLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView dateText;
    // The same views under the names that the implementation uses (by constructor position).
    public final AppCompatImageButton actionButton;
    public final AppCompatImageView eventImage;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout bannerLayout;
    /**
     * bannerLayout and rootLayout both receive the single ConstraintLayout passed to the
     * constructor.
     */
    public final ConstraintLayout rootLayout;

    static {
        NONE = 0;
    }

    public EventBinding(final Object bindingComponent, final View root,
                           final AppCompatImageButton closeButton,
                           final AppCompatImageView eventIcon,
                           final LinearLayout eventLayout,
                           final AppCompatTextView titleText,
                           final AppCompatTextView dateText,
                           final ConstraintLayout rootLayout) {
        // Zero observed field slots: the row watches no LiveData or observable of its own.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.eventIcon = eventIcon;
        this.eventLayout = eventLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        // actionButton, eventImage and subtitleText reuse closeButton, eventIcon and dateText, so
        // a change made through one name shows through the other; titleText and eventLayout have
        // no second name.
        this.actionButton = closeButton;
        this.eventImage = eventIcon;
        this.subtitleText = dateText;
        this.bannerLayout = rootLayout;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates list_item_event_benefit with no binding component; when attachToRoot is false, the
     * caller adds the row view itself.
     */
    public static EventBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.list_item_event_benefit, root, attachToRoot, null);
    }

    /** The variables under the names the event list's adapter sets; each set rebinds the row. */
    public final EventViewModel getViewModel() { return eventViewModel; }
    /**
     * Replacing the view model requests a full rebind through invalidateAll, even when the same
     * object is passed again.
     */
    public final void setViewModel(EventViewModel viewModel) { eventViewModel = viewModel; invalidateAll(); }
    public final Benefit getBenefit() { return eventItem; }
    public final void setBenefit(Benefit benefit) { eventItem = benefit; invalidateAll(); }
}
