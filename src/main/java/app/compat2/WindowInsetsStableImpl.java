/*
 * Forwards the consumed state and the consume operations to the wrapped platform WindowInsets,
 * wrapping each consume result in a new WindowInsetsCompat, and supplies the stable insets through
 * a cache.
 */
package app.compat2;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsStableImpl extends WindowInsetsImpl {

    public Insets cachedStableInsets = null;

    public WindowInsetsStableImpl(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.h(null, this.platformInsets.consumeStableInsets());
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.h(null, this.platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public final Insets getStableInsets() {
        // Built once from the four platform stable edges, then reused; for example left 0, top 63,
        // right 0 and bottom 126 give Insets.of(0, 63, 0, 126).
        if (this.cachedStableInsets == null) {
            this.cachedStableInsets = Insets.of(this.platformInsets.getStableInsetLeft(),
                    this.platformInsets.getStableInsetTop(), this.platformInsets.getStableInsetRight(),
                    this.platformInsets.getStableInsetBottom());
        }
        return this.cachedStableInsets;
    }

    @Override
    public void setStableInsets(Insets insets2) {
        // Overwrites the cache, so getStableInsets returns this value instead of the platform's;
        // passing null makes the next call rebuild it.
        this.cachedStableInsets = insets2;
    }
}
