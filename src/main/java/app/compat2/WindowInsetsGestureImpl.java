/*
 * Adds gesture and tappable element insets to the cutout implementation. Each is converted from
 * the platform value on its first request and cached in its field after that, and inset()
 * delegates to the platform.
 */
package app.compat2;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsGestureImpl extends WindowInsetsDisplayCutoutImpl {

    public Insets systemGestureInsets = null;
    public Insets mandatorySystemGestureInsets = null;
    public Insets tappableElementInsets = null;

    public WindowInsetsGestureImpl(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public Insets getSystemGestureInsets() {
        // Null means not yet computed; every later call returns the cached object without asking
        // the platform again.
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = Insets.toCompatInsets(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = Insets.toCompatInsets(
                    this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public Insets getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = Insets.toCompatInsets(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // The platform shrinks its insets by the four amounts, and the result is wrapped with a
        // null view argument.
        return WindowInsetsCompat.h(null, this.platformInsets.inset(left, top, right, bottom));
    }

    /**
     * Left empty, so calls to store stable insets do nothing at this level, unlike the parent,
     * which caches the value.
     */
    @Override
    public void setStableInsets(Insets insets2) {}
}
