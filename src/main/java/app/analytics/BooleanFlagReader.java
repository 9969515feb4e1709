/*
 * Supplies one boolean setting through FlagSupplier: read fetches the x9_2.c holder, then returns
 * the Boolean from z9_2.e.a(), unboxed and boxed again as an Object.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.aa_2;
import com.google.android.gms.internal.measurement.x9_2;
import com.google.android.gms.internal.measurement.z9_2;

import java.util.List;

public final class BooleanFlagReader implements FlagSupplier {
    public static final BooleanFlagReader INSTANCE = new BooleanFlagReader();

    @Override
    public final Object read() {
        List flagList = MeasurementFlags.registered;
        aa_2 flagValues = (aa_2) x9_2.c.get();
        ((z9_2)flagValues).getClass();
        return ((Boolean)z9_2.e.a()).booleanValue();
    }
}
