/*
 * Holds the badge edit screen's check box, title and button, five BadgeAdapter variables and a
 * BadgeViewModel, and inflates the badge edit layout. Subclasses implement the two abstract
 * setters, which each receive a BadgeAdapter: one for check changes and one for delete clicks.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.badge.BadgeAdapter;

import com.callenia.run2gather.ui.my.badge.BadgeViewModel;

public abstract class MyBadgeBinding extends ViewDataBinding {

    public final AppCompatCheckBox badgeCheckBox;
    public final AppCompatTextView badgeTitleText;
    public final AppCompatButton badgeButton;
    public BadgeAdapter badgeSwitchA;
    public BadgeAdapter badgeSwitchB;
    public BadgeAdapter badgeSwitchC;
    public BadgeAdapter badgeSwitchD;
    public BadgeAdapter badgeSwitchE;
    public BadgeViewModel badgeViewModel;

    public MyBadgeBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatCheckBox appCompatCheckBox, AppCompatTextView appCompatTextView) {
        // Seven observable-field slots are reserved, indexes 0 to 6.
        super(obj, view, 7);
        this.badgeButton = appCompatButton;
        this.badgeCheckBox = appCompatCheckBox;
        this.badgeTitleText = appCompatTextView;
    }

    /**
     * Being abstract, each concrete binding decides which adapter field the value goes into and
     * whether it rebinds.
     */
    public abstract void setOnCheckChanged(BadgeAdapter badgeAdapter);

    public abstract void setOnDeleteClick(BadgeAdapter badgeAdapter);

    public static MyBadgeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_badge_edit, root, attachToRoot, null);
    }
}
