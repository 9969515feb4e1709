/*
 * Pairs a badge with the on-screen view it belongs to; both must be non-null or construction
 * throws.
 */
package app.badge;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.internal.Intrinsics;

import app.data.model.Badge;

public final class BadgeAnchor {

    public final Badge badge;

    /**
     * Typed as View, although the constructor only accepts a LinearLayoutCompat.
     */
    public final View anchorView;

    public BadgeAnchor(Badge badge, LinearLayoutCompat anchorView) {
        Intrinsics.checkNotNullParameter(badge, "badge");
        Intrinsics.checkNotNullParameter(anchorView, "anchorView");
        this.badge = badge;
        this.anchorView = anchorView;
    }
}
