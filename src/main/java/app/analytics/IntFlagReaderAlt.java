/*
 * Supplies another integer setting through FlagSupplier, read from x7_2.O.a() after fetching the
 * v7_2.c holder. The Long is cast to int, so 2147483648 becomes -2147483648.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.android.gms.internal.measurement.y7_2;

import java.util.List;

public final class IntFlagReaderAlt implements FlagSupplier {
    public static final IntFlagReaderAlt INSTANCE = new IntFlagReaderAlt();

    @Override
    public final Object read() {
        List flagList = MeasurementFlags.registered;
        y7_2 flagValues = (y7_2) v7_2.c.get();
        ((x7_2)flagValues).getClass();
        return Integer.valueOf((int)((Long)x7_2.O.a()).longValue());
    }
}
