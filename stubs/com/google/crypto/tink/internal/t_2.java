// Stands in for an internal class of Tink's key registries: the tink jar is not on the class path and these
// index and registry classes are not public there; Registry's unused key-registry kinds name them.
package com.google.crypto.tink.internal;

/** Output prefixes. */
public final class t_2 {
    /** The prefix of a RAW key: none. */
    public static final byte[] c = new byte[0];

    private t_2() {
    }
}
