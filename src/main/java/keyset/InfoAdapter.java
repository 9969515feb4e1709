package keyset;

/** One key of a keyset, as Registry.addPrimitive reads it. */
public interface InfoAdapter {
    ChallengeType getStatus();

    int getKeyId();

    PrefixType getPrefixType();

    KeyData getKeyData();

    /** The key material: its type URL, serialized value and material type. */
    interface KeyData {
        String getTypeUrl();

        Object getValue();

        Object getMaterialType();
    }
}
