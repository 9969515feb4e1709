/*
 * Abstract binding base for a badge layout: it stores the container, the two image views and the
 * title view that a subclass passes in, and exposes public fields for a BadgeViewModel, a
 * selected-state Boolean and a Badge.
 */
package app.databinding;

import android.view.View;

import com.callenia.run2gather.ui.my.badge.BadgeViewModel;
import app.data.model.Badge;

public abstract class BadgeBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final androidx.appcompat.widget.LinearLayoutCompat badgeContainer;
    public final androidx.appcompat.widget.AppCompatImageView badgeIcon;
    public final androidx.appcompat.widget.AppCompatImageView badgeImage;
    public final androidx.appcompat.widget.AppCompatTextView badgeTitle;

    /**
     * These three are plain fields with no setter in this class, and nothing in this class reads
     * them.
     */
    public BadgeViewModel mBadgeViewModel;
    public Boolean mSelectedState;
    public Badge mClickHandler;

    static {
        DEFAULT_VALUE = 0;
    }

    public BadgeBinding(Object _bindingComponent, View root
        , androidx.appcompat.widget.LinearLayoutCompat badgeContainer
        , androidx.appcompat.widget.AppCompatImageView badgeIcon
        , androidx.appcompat.widget.AppCompatImageView badgeImage
        , androidx.appcompat.widget.AppCompatTextView badgeTitle
        ) {
        // Zero local fields means this base class registers no LiveData or observable of its own.
        super(_bindingComponent, root, 0);
        this.badgeContainer = badgeContainer;
        this.badgeIcon = badgeIcon;
        this.badgeImage = badgeImage;
        this.badgeTitle = badgeTitle;
    }
}
