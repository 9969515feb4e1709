/*
 * Supplies one boolean configuration value: getValue casts and dereferences the object supplied by
 * ia_2.c, then unboxes the Boolean read from ka_2.a and returns it boxed again as Object.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.ha_2;
import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.gms.internal.measurement.ka_2;

import java.util.List;

public final class BooleanConfigFlagB implements FlagSupplier {
   public static final BooleanConfigFlagB INSTANCE = new BooleanConfigFlagB();

   @Override
   public Object getValue() {
      List entries = BaseBindingFragment.entries;
      ((ka_2)(ha_2)ia_2.c.get()).getClass();
      return ((Boolean)ka_2.a.a()).booleanValue();
   }
}
