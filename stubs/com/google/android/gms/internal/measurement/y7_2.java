// Stands in for a Firebase measurement flag set (Firebase Analytics is not served).
package com.google.android.gms.internal.measurement;

public interface y7_2 {
}
