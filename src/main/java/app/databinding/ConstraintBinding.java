package app.databinding;

import android.view.View;

/**
 * Binding with no variables and no observed sources; it tracks only its own pending flag.
 */
public final class ConstraintBinding extends RootBindingBase {

    public long dirtyFlags = -1;

    public ConstraintBinding(View view) {
        super(view, null);
        Object[] bindings = androidx.databinding.i_2.P0(view, 1, null, null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(com.callenia.run2gather.R.id.dataBinding, this);
        N0();
    }

    @Override
    public final void G0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean L0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void N0() {
        synchronized (this) {
            // Bit 1 is the only flag, and G0 clears it without touching any view.
            dirtyFlags = 1;
        }
        S0();
    }

    @Override
    public final boolean Q0(int index, int propId, Object object) {
        // Nothing is observed, so every change notification returns false.
        switch (index) {
        default:
            return false;
        }
    }
}
