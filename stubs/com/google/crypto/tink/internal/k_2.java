// Stands in for an internal class of Tink's key registries: the tink jar is not on the class path and these
// index and registry classes are not public there; Registry's unused key-registry kinds name them.
package com.google.crypto.tink.internal;

import keys.DrawingContent;

/** The global key parser. With no parser registered here every key stays in its serialized (legacy) form. */
public final class k_2 {
    public static final k_2 b = new k_2();

    public DrawingContent a(s serialization) {
        return new DrawingContent(serialization);
    }
}
