// Stands in for an internal class of Tink's key registries: the tink jar is not on the class path and these
// index and registry classes are not public there; Registry's unused key-registry kinds name them.
package com.google.crypto.tink.internal;

import java.util.Objects;

/** The map key of a registered parser: equal when both classes are equal. */
public final class v_2 {
    private final Object first;
    private final Object second;

    public v_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2 && Objects.equals(first, ((v_2) other).first) && Objects.equals(second, ((v_2) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return first + ", " + second;
    }
}
