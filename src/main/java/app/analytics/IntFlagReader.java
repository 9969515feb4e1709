/*
 * Supplies one integer setting through FlagSupplier: read fetches the v7_2.c holder, then casts
 * the Long from x7_2.c.a() to int. Out-of-range values wrap, so 4294967297 becomes 1.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.android.gms.internal.measurement.y7_2;

import java.util.List;

public final class IntFlagReader implements FlagSupplier {
    public static final IntFlagReader INSTANCE = new IntFlagReader();

    @Override
    public final Object read() {
        List flagList = MeasurementFlags.registered;
        y7_2 flagValues = (y7_2) v7_2.c.get();
        ((x7_2)flagValues).getClass();
        return Integer.valueOf((int)((Long)x7_2.c.a()).longValue());
    }
}
