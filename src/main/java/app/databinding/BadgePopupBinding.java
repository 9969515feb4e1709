/*
 * Holds the views of the badge dialog layout as public final fields and inflates that layout
 * through the data-binding library. The constructor only stores views it is handed;
 * BadgePopupHomeBinding finds them in the inflated tree and passes them up. The getters return the
 * same fields, so callers can reach each view by either name.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BadgePopupBinding extends ViewDataBinding {

    public final AppCompatButton confirmButton;
    public final AppCompatImageView badgeIcon;
    public final View badgeDivider;
    public final AppCompatTextView badgeNameText;
    public final AppCompatTextView badgeDescText;
    public final AppCompatTextView badgeTitleText;

    public BadgePopupBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView,
                             AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, View view2) {
        // The 0 is the number of observable-field slots this binding reserves, so nothing here is
        // watched for changes.
        super(obj, view, 0);
        this.confirmButton = appCompatButton;
        this.badgeIcon = appCompatImageView;
        // Argument order differs from field order: the first text view becomes the name, the
        // second the description, and the third the title.
        this.badgeNameText = appCompatTextView;
        this.badgeDescText = appCompatTextView2;
        this.badgeTitleText = appCompatTextView3;
        this.badgeDivider = view2;
    }

    public static BadgePopupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component selects the library default; attachToRoot decides whether the
        // inflated view is added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.dialog_badge, root, attachToRoot, null);
    }

    /** The badge picture and the confirm button under the names the badge dialog uses. */
    public final AppCompatImageView getIvBadge() { return badgeIcon; }
    public final AppCompatButton getBtnConfirm() { return confirmButton; }
    /**
     * Returns badgeTitleText, which holds the third text view the constructor received, not the
     * first.
     */
    public final AppCompatTextView getTvTitle() { return badgeTitleText; }
    public final AppCompatTextView getTvSubtitle() { return badgeNameText; }
    public final AppCompatTextView getTvDescription() { return badgeDescText; }
}
