// Stands in for an internal class of Tink's key registries: the tink jar is not on the class path and these
// index and registry classes are not public there; Registry's unused key-registry kinds name them.
package com.google.crypto.tink.internal;

import java.util.Map;

/** A built registry: its parsers, serializers, parameters parsers and parameters serializers. */
public final class x_2 {
    public final Map a;
    public final Map b;
    public final Map c;
    public final Map d;

    public x_2(Map a, Map b, Map c, Map d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
