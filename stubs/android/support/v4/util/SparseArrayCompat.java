// Stand-in for the support library's SparseArrayCompat (com.android.support:support-v4:25.1.1, not
// served by any registry here), which material-calendarview 1.4.3 keeps its decorators in: the
// AndroidX SparseArrayCompat under the old name.
package android.support.v4.util;

public class SparseArrayCompat<E> extends androidx.collection.SparseArrayCompat<E> {
}
