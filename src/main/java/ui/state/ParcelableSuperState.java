/*
 * Base for saved view state that carries the parent's saved state through a Parcel. EMPTY_STATE
 * marks "no parent state": the Parcelable constructor turns it into null, and the Parcel
 * constructor turns a null read into EMPTY_STATE. After reading from a Parcel, superState is never
 * null.
 */
package ui.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.SavedStateCreator;

public abstract class ParcelableSuperState implements Parcelable {
	public static final EmptyState EMPTY_STATE = new EmptyState();
	public final Parcelable superState;

	public ParcelableSuperState() {
		this.superState = null;
	}

	public ParcelableSuperState(Parcelable superState) {
		// Callers with no parent state must pass EMPTY_STATE, not null.
		if (superState == null)
			throw new IllegalArgumentException("superState must not be null");

		// The empty marker stands for "no super state".
		this.superState = superState == EMPTY_STATE ? null : superState;
	}

	public ParcelableSuperState(Parcel source, ClassLoader loader) {
		Parcelable superState =
				source.readParcelable(loader);
		// A missing super state is replaced by the empty marker.
		this.superState = superState == null ? EMPTY_STATE : superState;
	}


	public final int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(superState, flags);
	}


	public static final Parcelable.Creator<ParcelableSuperState> CREATOR = new SavedStateCreator(3);
}
