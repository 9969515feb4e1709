// Stands in for a Firebase measurement flag holder (Firebase Analytics is not served).
package com.google.android.gms.internal.measurement;

public final class v7_2 {
    public static final v7_2 c = new v7_2();

    public Object get() {
        return new x7_2();
    }
}
