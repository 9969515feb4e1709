/*
 * Wraps the challenge-complete popup layout in a data binding that only locates views and has no
 * binding expressions. The static id map gives each of 14 view ids a slot. The public constructor
 * has mapBindings fill a 15-slot array, with slot 0 holding the ConstraintLayout root, and the
 * private constructor passes the slotted views up to StatsSummaryBinding. invalidateAll sets bit 1
 * and asks for a rebind, and executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;

public final class ChallengeCompletePopupBinding extends StatsSummaryBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 has no entry here
     * and holds the layout root.
     */
    public static final SparseIntArray sViewIdMap;
    public long mDirtyFlags;

    static {
        sViewIdMap = new SparseIntArray();
        ChallengeCompletePopupBinding.sViewIdMap.put(R.id.tv_title, 1);
        ChallengeCompletePopupBinding.sViewIdMap.put(R.id.iv_logo, 2);
        ChallengeCompletePopupBinding.sViewIdMap.put(R.id.bg_text, 3);
        ChallengeCompletePopupBinding.sViewIdMap.put(R.id.bg_event_fail, 4);
        ChallengeCompletePopupBinding.sViewIdMap.put(R.id.tv_fail_title, 5);
        ChallengeCompletePopupBinding.sViewIdMap.put(R.id.tv_fail_message, 6);
        ChallengeCompletePopupBinding.sViewIdMap.put(R.id.bg_point, 7);
        ChallengeCompletePopupBinding.sViewIdMap.put(R.id.tv_point_title, 8);
        ChallengeCompletePopupBinding.sViewIdMap.put(R.id.tv_challenge_complete_message, 9);
        ChallengeCompletePopupBinding.sViewIdMap.put(R.id.tv_point_message, 10);
        ChallengeCompletePopupBinding.sViewIdMap.put(R.id.tv_challenge_complete_guide, 11);
        ChallengeCompletePopupBinding.sViewIdMap.put(R.id.bg_challenge_product, 12);
        ChallengeCompletePopupBinding.sViewIdMap.put(R.id.tv_challenge_product, 13);
        ChallengeCompletePopupBinding.sViewIdMap.put(R.id.btn_popup_complete_ok, 14);
    }

    public ChallengeCompletePopupBinding(final View root) {
        // The size 15 covers slot 0 plus the mapped slots 1 to 14, so the highest index, 14, fits.
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, ChallengeCompletePopupBinding.sViewIdMap));
    }

    private ChallengeCompletePopupBinding(final View view, final Object[] list) {
        // Superclass arguments are picked by slot number from the map: for example list[14] is
        // btn_popup_complete_ok and list[1] is tv_title, so changing the map means changing these
        // indices too.
        super(null, view, (LinearLayoutCompat) list[12], (LinearLayoutCompat) list[4], (LinearLayoutCompat) list[7], (AppCompatButton) list[14], (AppCompatImageView) list[2], (AppCompatTextView) list[11], (AppCompatTextView) list[9], (AppCompatTextView) list[13], (AppCompatTextView) list[10], (AppCompatTextView) list[8], (AppCompatTextView) list[1]);
        final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) list[3];
        final AppCompatTextView appCompatTextView = (AppCompatTextView) list[6];
        final AppCompatTextView appCompatTextView2 = (AppCompatTextView) list[5];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) list[0]).setTag((Object) null);
        // Stores this binding on its root view under R.id.dataBinding, the tag data binding reads
        // to find the binding of an existing view.
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind only has to clear the pending bit.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so every slot, 0 included, reports the change as
        // not handled and no rebind follows.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
