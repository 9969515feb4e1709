package viewcompat;

import android.view.View;

/**
 * The insets control of versions before API 30, which k_2's insets role holds in mode 8: it works
 * through the view's own flags, so it keeps the view.
 */
public final class InsetsControllerLegacy {
    public final View view;

    public InsetsControllerLegacy(View view) {
        this.view = view;
    }
}
