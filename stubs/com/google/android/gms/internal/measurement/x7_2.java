// Stands in for a Firebase measurement flag set (Firebase Analytics is not served).
package com.google.android.gms.internal.measurement;

public final class x7_2 implements y7_2 {
    /** A long flag; the stand-in holds no server config and answers 0. */
    public static final Flag r = new Flag(0L);

    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }
}
