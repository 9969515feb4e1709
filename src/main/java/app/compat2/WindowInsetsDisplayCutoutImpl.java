/*
 * Adds display cutout support on top of the stable insets layer by delegating to the wrapped
 * platform WindowInsets and wrapping the results in compat types.
 */
package app.compat2;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsDisplayCutoutImpl extends WindowInsetsStableImpl {

    public WindowInsetsDisplayCutoutImpl(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (!(obj instanceof WindowInsetsDisplayCutoutImpl)) { return false; }
        WindowInsetsImpl windowInsetsImpl = (WindowInsetsDisplayCutoutImpl) obj;
        // Equality needs both the platform insets and visibleInsets to match, while hashCode uses
        // only the platform insets. Equal objects therefore still share a hash.
        return (Objects.equals(this.platformInsets, windowInsetsImpl.platformInsets))
                && (Objects.equals(this.visibleInsets, windowInsetsImpl.visibleInsets));
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        return WindowInsetsCompat.h(null, this.platformInsets.consumeDisplayCutout());
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        final DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        // A window without a cutout yields null, not an empty wrapper.
        return displayCutout == null ? null : new DisplayCutoutCompat(displayCutout);
    }

    @Override
    public int hashCode() {
        return this.platformInsets.hashCode();
    }
}
