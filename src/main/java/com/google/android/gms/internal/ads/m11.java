package com.google.android.gms.internal.ads;

/**
 * A two-way value callback that R8 merged into NStationOffer's class (b: a value, a: a value to
 * label with the offer's tag). No app code calls it.
 */
public interface m11 {
    void b(Object value);

    void a(Object value);
}
