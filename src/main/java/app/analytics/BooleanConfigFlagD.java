/*
 * Supplies one boolean configuration value: getValue uses the same s8_2.c holder as
 * BooleanConfigFlagA but unboxes a different field, u8_2.c, returning the result boxed as Object.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.u8_2;

import java.util.List;

public final class BooleanConfigFlagD implements FlagSupplier {
   public static final BooleanConfigFlagD INSTANCE = new BooleanConfigFlagD();

   @Override
   public Object getValue() {
      List entries = BaseBindingFragment.entries;
      ((u8_2)(r8_2)s8_2.c.get()).getClass();
      return ((Boolean)u8_2.c.a()).booleanValue();
   }
}
