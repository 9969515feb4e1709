package app.analytics;

/**
 * Supplies one flag value. Implementers answer under one of three names (read, getValue,
 * getFlag); each name falls through to the next, so every implementer answers all three.
 */
public interface FlagSupplier {
    default Object read() {
        return getValue();
    }

    default Object getValue() {
        return getFlag();
    }

    default Object getFlag() {
        return read();
    }
}
