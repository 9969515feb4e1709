/*
 * Supplies one boolean configuration value: getValue casts and dereferences the object supplied by
 * g8_2.c, then unboxes the Boolean read from i8_2.e and returns it boxed again as Object.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.i8_2;

import java.util.List;

public final class BooleanConfigFlagC implements FlagSupplier {
   public static final BooleanConfigFlagC INSTANCE = new BooleanConfigFlagC();

   @Override
   public Object getValue() {
      List entries = BaseBindingFragment.entries;
      ((i8_2)(f8_2)g8_2.c.get()).getClass();
      return ((Boolean)i8_2.e.a()).booleanValue();
   }
}
