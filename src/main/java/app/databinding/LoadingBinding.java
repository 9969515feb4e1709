package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.R;

/**
 * This binding has no bound expressions: G0 only clears the flags and Q0 always returns false.
 */
public final class LoadingBinding extends EmptyBinding {
    public long dirtyFlags = -1L;

    public LoadingBinding(View root) {
        // The bindings array size is 1, holding only the root layout.
        this(root, androidx.databinding.i_2.P0(root, 1, null, null));
    }

    private LoadingBinding(View root, Object[] bindings) {
        super(root, null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        N0();
    }

    @Override
    public final void G0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean L0() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void N0() {
        synchronized (this) {
            // Bit 1 makes L0 report pending work until the next G0 call.
            dirtyFlags = 1L;
        }
        S0();
    }

    @Override
    public final boolean Q0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
