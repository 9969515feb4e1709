// Stands in for an internal class of Tink's key registries: the tink jar is not on the class path and these
// index and registry classes are not public there; Registry's unused key-registry kinds name them.
package com.google.crypto.tink.internal;

/** A key parser: a and b are the two classes that index it. */
public class c_2 {
    public final Object a;
    public final Object b;

    public c_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
