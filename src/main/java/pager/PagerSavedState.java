/*
 * Saved pager state that adds the current position and the adapter's own saved Parcelable on top
 * of the parent state. The parcel constructor reads the fields in the same order that
 * writeToParcel writes them.
 */
package pager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.SavedStateCreator;

import ui.state.ParcelableSuperState;

public final class PagerSavedState extends ParcelableSuperState
{
    /**
     * Parcelable requires a static CREATOR to rebuild this state from a parcel.
     */
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new SavedStateCreator (6);

    public int         position;
    public Parcelable  adapterState;
    public ClassLoader loader;

    public
    PagerSavedState (final Parcel parcel, ClassLoader loader)
    {
        super (parcel, loader);

        // A null loader falls back to this class's own loader, which is also what gets stored in
        // loader.
        if (loader == null)
        {
            loader = PagerSavedState.class.getClassLoader ();
        }

        // The reads must follow the order in writeToParcel: superState (read by super), then
        // position, then adapterState. Swapping any two misreads the parcel.
        position   = parcel.readInt ();
        adapterState   = parcel.readParcelable (loader);
        this.loader    = loader;
    }

    /**
     * Used when saving; position and adapterState start at 0 and null until they are assigned.
     */
    public
    PagerSavedState (final Parcelable parcelable)
    {
        super (parcelable);
    }

    @Override
    public final
    String
    toString ()
    {
        final StringBuilder sb = new StringBuilder (
            "FragmentPager.SavedState{"
        ).append (
            Integer.toHexString (System.identityHashCode (this))
        );

        sb.append (" position=");
        sb.append (this.position);
        sb.append ("}");

        return sb.toString ();
    }

    @Override
    public final
    void
    writeToParcel (final Parcel parcel, final int flags)
    {
        parcel.writeParcelable (this.superState,  flags);
        parcel.writeInt        (this.position);
        parcel.writeParcelable (this.adapterState,    flags);
    }

}
