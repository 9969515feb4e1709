/*
 * Supplies one boolean configuration value: getValue casts and dereferences the object supplied by
 * z8_2.c, then unboxes the Boolean read from b9_2.a and returns it boxed again as Object.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.b9_2;
import com.google.android.gms.internal.measurement.c9_2;
import com.google.android.gms.internal.measurement.z8_2;

import java.util.List;

public final class BooleanConfigFlagF implements FlagSupplier {
   public static final BooleanConfigFlagF INSTANCE = new BooleanConfigFlagF();

   @Override
   public Object getValue() {
      List entries = BaseBindingFragment.entries;
      ((b9_2)(c9_2)z8_2.c.get()).getClass();
      return ((Boolean)b9_2.a.a()).booleanValue();
   }
}
