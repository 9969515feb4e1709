package app.badge;

import android.widget.ImageView;

import app.data.model.Badge;

/**
 * Binding adapters of the badge rows: each puts a badge's picture into an image view.
 */
public final class BadgeBindingAdapters {

    private BadgeBindingAdapters() {
    }

    /** The badge grid cell: the badge's picture, or none while the row has no badge. */
    public static void setBadgeIcon(ImageView view, Badge badge) {
        bindBadgeImage(view, badge);
    }

    /** The icon-and-text row: the badge's picture, or none for a badge without one. */
    public static void bindBadgeImage(ImageView view, Badge badge) {
        if (badge == null || badge.getResourceId() == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(badge.getResourceId());
        }
    }
}
