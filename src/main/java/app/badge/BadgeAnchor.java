package app.badge;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.gms.internal.ads.p91;

import app.data.model.Badge;

/**
 * Pairs a badge with the layout view it is positioned against.
 */
public final class BadgeAnchor {

    public final Badge badge;

    public final View anchorView;

    public BadgeAnchor(Badge badge, LinearLayoutCompat anchorView) {
        p91.j(badge, "badge");
        p91.j(anchorView, "anchorView");
        this.badge = badge;
        this.anchorView = anchorView;
    }
}
