/*
 * Serves two uses through the same four fields, depending on which constructor built it. The
 * MapBuilder constructor makes an iterator over live map slots: index moves past empty slots,
 * expectedModCount guards against outside changes, and minSdk holds the slot remove deletes (-1
 * for none). The four-argument constructor makes a view tag accessor: index is the tag key, map
 * the expected tag class, minSdk the lowest SDK level that uses the subclass's readTag and
 * writeTag, and expectedModCount the value passed to notifyAccessibilityChanged.
 */
package app.compat2;

import android.os.Build;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ConcurrentModificationException;

import kotlin.collections.builders.MapBuilder;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

public abstract class TagIterator {

	public int index;

	public final Serializable map;

	public int minSdk;

	public int expectedModCount;

	public TagIterator(final MapBuilder map) {
		super();
		Intrinsics.checkNotNullParameter(map, "map");
		this.map = map;
		// Starting at -1 makes remove throw until a slot has been recorded here.
		this.minSdk = -1;
		this.expectedModCount = map.modCount;
		// Skips ahead to the first live slot, so hasNext is already correct before the first step.
		moveToNextIndex();
	}

	public TagIterator(final int index, final Class map, final int expectedModCount,
			final int lastIndex) {
		super();
		this.index = index;
		this.map = map;
		this.expectedModCount = expectedModCount;
		this.minSdk = lastIndex;
	}

	/**
	 * A null Boolean counts as false, so null and FALSE compare equal; for example (null, false)
	 * returns true.
	 */
	public static boolean areBooleansEqual(final Boolean a, final Boolean b) {
		final boolean x = a != null && a.booleanValue();
		final boolean y = b != null && b.booleanValue();
		return x == y;
	}

	public abstract boolean isTagEqual(Object tag1, Object tag2);

	public abstract Object readTag(View view);

	public final void checkForComodification() {
		if (((MapBuilder) this.map).modCount != this.expectedModCount) {
			throw new ConcurrentModificationException();
		}
	}

	public final Object getTag(final View view) {
		// At or above minSdk the subclass reads the tag itself; below it the tag is read under the
		// index key, and a tag of another class reads as null.
		final boolean isNativeKey = Build.VERSION.SDK_INT >= this.minSdk;
		if (isNativeKey) {
			return readTag(view);
		} else {
			final Object tag = view.getTag(this.index);
			return ((Class) this.map).isInstance(tag) ? tag : null;
		}
	}

	public final boolean hasNext() {
		return this.index < ((MapBuilder) this.map).length;
	}

	public final void moveToNextIndex() {
		while (this.index < ((MapBuilder) this.map).length) {
			// A negative presenceArray value marks an empty slot; the loop stops at the first
			// non-negative slot or at length.
			if (((MapBuilder) this.map).presenceArray[this.index] >= 0) {
				break;
			}
			this.index++;
		}
	}

	public final void remove() {
		checkForComodification();
		final boolean areEqual = this.minSdk != -1;
		if (!areEqual) {
			throw new IllegalStateException(
					"Call next() before removing element from the iterator."
							.toString());
		}
		((MapBuilder) this.map).checkIsMutable();
		((MapBuilder) this.map).removeEntryAt(this.minSdk);
		// The slot is cleared and the mod count resynced, so the iterator's own removal does not
		// trigger a ConcurrentModificationException at the next check.
		this.minSdk = -1;
		this.expectedModCount = ((MapBuilder) this.map).modCount;
	}

	public abstract void writeTag(View view, Object value);

	public final void setTag(final View view, final Object value) {
		final boolean isNativeKey = Build.VERSION.SDK_INT >= this.minSdk;
		if (isNativeKey) {
			writeTag(view, value);
		} else {
			// An equal value is skipped, so no accessibility event is sent. Otherwise the view
			// gets a delegate (the existing one reused or wrapped, else a new default one) before
			// the tag is written and the change reported.
			final boolean equal = isTagEqual(getTag(view), value);
			if (!equal) {
				final View.AccessibilityDelegate platformDelegate = ViewCompat.getAccessibilityDelegate(view);
				AccessibilityDelegateCompat delegate = null;
				if (platformDelegate != null) {
					delegate = platformDelegate instanceof AccessibilityDelegateBridge ?
							((AccessibilityDelegateBridge) platformDelegate).compat :
							new AccessibilityDelegateCompat(platformDelegate);
				}
				if (delegate == null) {
					delegate = new AccessibilityDelegateCompat();
				}
				ViewCompat.setAccessibilityDelegate(view, delegate);
				view.setTag(this.index, value);
				ViewCompat.notifyAccessibilityChanged(this.expectedModCount, view);
			}
		}
	}
}
