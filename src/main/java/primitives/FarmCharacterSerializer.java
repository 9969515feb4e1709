package primitives;

import java.util.Arrays;

/** A primitive set's map key: an output prefix compared by content. */
public final class FarmCharacterSerializer {
    private final byte[] prefix;

    public FarmCharacterSerializer(byte[] prefix) {
        this.prefix = prefix.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FarmCharacterSerializer && Arrays.equals(prefix, ((FarmCharacterSerializer) other).prefix);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(prefix);
    }
}
