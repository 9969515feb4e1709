package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.R;

/**
 * Binds no variables and only hands btn_qna to the superclass.
 */
public final class QnaBinding extends SingleButtonBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIdMap.put(R.ViewIds.tv_title, 1);
        sViewIdMap.put(R.ViewIds.btn_qna, 2);
        sViewIdMap.put(R.ViewIds.tv_guide, 3);
    }

    public QnaBinding(View view) {
        // 4 is one past the highest slot index, 3, in sViewIdMap.
        this(view, androidx.databinding.i_2.P0(view, 4, null, sViewIdMap));
    }

    private QnaBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        N0();
    }

    /**
     * There is nothing to bind, so a pass only clears the pending bits.
     */
    @Override
    public final void G0() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean L0() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void N0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        S0();
    }

    /**
     * No fields are observed, so no change ever marks this binding dirty.
     */
    @Override
    public final boolean Q0(int localFieldId, int boundId, Object boundVar) {
        return false;
    }
}
