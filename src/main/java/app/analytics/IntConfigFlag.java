/*
 * Supplies an integer configuration value: getValue dereferences the object supplied by v7_2.c,
 * reads a Long from x7_2.i and narrows it with an int cast, keeping only its low 32 bits.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.android.gms.internal.measurement.y7_2;

import java.util.List;

public final class IntConfigFlag implements FlagSupplier {
   public static final IntConfigFlag INSTANCE = new IntConfigFlag();

   @Override
   public Object getValue() {
      List entries = BaseBindingFragment.entries;
      ((x7_2)(y7_2)v7_2.c.get()).getClass();
      return (int)((Long)x7_2.i.a()).longValue();
   }
}
