// Stands in for the Firebase measurement interpreter's control-flow result (a return or break ends a statement list).
package com.google.android.gms.internal.measurement;

public class h_2 implements n_2 {
}
