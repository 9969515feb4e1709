/*
 * Declares the badge screen's binding: a title text view, a view model and five badge adapters,
 * plus inflation from fragment_badge. The one observed field slot passed to the parent lets a
 * subclass watch a single LiveData or observable.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.badge.BadgeAdapter;
import com.callenia.run2gather.ui.my.badge.BadgeViewModel;

public abstract class FragmentBadgeBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    // variables
    public BadgeAdapter badgeFive;
    public BadgeViewModel viewModel;
    public BadgeAdapter badgeOne;
    public BadgeAdapter badgeTwo;
    public BadgeAdapter badgeThree;
    public BadgeAdapter badgeFour;
    // views
    public final AppCompatTextView titleText;

    static {
        NONE = 0;
    }

    public FragmentBadgeBinding(final Object bindingComponent, final View root,
                            final AppCompatTextView titleText) {
        super(bindingComponent, root, 1);
        this.titleText = titleText;
    }

    /**
     * Only the fourth and fifth adapters have setters here, and subclasses implement them; the
     * other three adapters are plain fields.
     */
    public abstract void setBadgeFour(BadgeAdapter firstBadge);

    public abstract void setBadgeFive(BadgeAdapter secondBadge);

    public static FragmentBadgeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_badge, root, attachToRoot, null);
    }
}
