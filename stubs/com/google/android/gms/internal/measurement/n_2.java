// Stands in for a value of the Firebase measurement rule interpreter (Firebase Analytics is not served).
package com.google.android.gms.internal.measurement;

public interface n_2 {
    /** The value an expression with no statements evaluates to. */
    n_2 r8 = new n_2() {
    };
}
