/*
 * Supplies one boolean configuration value: getValue casts and dereferences the object supplied by
 * ca_2.c, then unboxes the Boolean read from ea_2.b and returns it boxed again as Object.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.ca_2;
import com.google.android.gms.internal.measurement.ea_2;

import java.util.List;

public final class BooleanConfigFlagE implements FlagSupplier {
   public static final BooleanConfigFlagE INSTANCE = new BooleanConfigFlagE();

   @Override
   public Object getValue() {
      List entries = BaseBindingFragment.entries;
      ((ea_2)(ba_2)ca_2.c.get()).getClass();
      return ((Boolean)ea_2.b.a()).booleanValue();
   }
}
