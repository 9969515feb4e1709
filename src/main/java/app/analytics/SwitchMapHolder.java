/*
 * Holds two lookup tables sized by EnumOrdinals.values(5), mapping ordinal positions to case
 * numbers. Each store sits in its own try so that a NoSuchFieldError skips only that entry, and
 * unset slots stay 0.
 */
package app.analytics;

import enums.EnumOrdinals;

public abstract class SwitchMapHolder {
   /**
    * Maps ordinals 1 to 4 to themselves; ordinal 0 stays 0.
    */
   public static final int[] ordinalMapB = new int[EnumOrdinals.values(5).length];
   public static final int[] ordinalMap;

   static {
      try {
         ordinalMapB[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMapB[2] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMapB[3] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMapB[4] = 4;
      } catch (NoSuchFieldError e) {
      }

      // Maps ordinal 0 to 1, 1 to 2, 4 to 3 and 3 to 4, leaving ordinal 2 at 0.
      ordinalMap = new int[EnumOrdinals.values(5).length];

      try {
         ordinalMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[4] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[3] = 4;
      } catch (NoSuchFieldError e) {
      }
   }
}
