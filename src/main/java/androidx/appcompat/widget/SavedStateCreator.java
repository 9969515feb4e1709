package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import pager.PagerSavedState;
import ui.state.ParcelableSuperState;

/**
 * A saved-state creator whose kind decides which state it reads back. Kind 3: the empty state of
 * ui/state/ParcelableSuperState (a parcel that holds a super state is refused). Kind 6: the pager's
 * saved state (pager/PagerSavedState).
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        if (kind == 6) {
            return new PagerSavedState(parcel, loader);
        }
        if (parcel.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return ParcelableSuperState.EMPTY_STATE;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return kind == 6 ? new PagerSavedState[size] : new ParcelableSuperState[size];
    }
}
