/*
 * Constant state that wraps a platform drawable state. Each drawable it creates is a
 * VectorDrawableCompat whose delegateDrawable is the platform VectorDrawable produced by the
 * wrapped state. Configuration and theme queries go straight to the wrapped state.
 */
package app.vector;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class VectorDrawableState extends Drawable.ConstantState {
    /**
     * Must produce VectorDrawable instances; any other drawable fails the casts in newDrawable.
     */
    public final Drawable.ConstantState delegate;

    public VectorDrawableState(Drawable.ConstantState delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getChangingConfigurations() {
        return delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        VectorDrawableHolder drawable = new VectorDrawableCompat();
        drawable.delegateDrawable = (VectorDrawable) delegate.newDrawable();
        return drawable;
    }

    @Override
    public final boolean canApplyTheme() {
        return delegate.canApplyTheme();
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        // The same wrapping as newDrawable(), with the resources passed through to the wrapped
        // state.
        VectorDrawableHolder drawable = new VectorDrawableCompat();
        drawable.delegateDrawable = (VectorDrawable) delegate.newDrawable(resources);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableHolder drawable = new VectorDrawableCompat();
        drawable.delegateDrawable = (VectorDrawable) delegate.newDrawable(resources, theme);
        return drawable;
    }

}
