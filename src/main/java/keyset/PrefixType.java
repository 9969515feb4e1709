package keyset;

/**
 * How a key marks its output. Registry.addPrimitive reads the ordinal: 1 a one-byte marker 1 and
 * the key id, 2 and 4 a marker 0 and the key id, 3 (RAW) no prefix and no key id requirement.
 */
public enum PrefixType {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
