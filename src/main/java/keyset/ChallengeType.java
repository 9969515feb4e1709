package keyset;

/** The status of a key in a keyset; only an ENABLED key may be added to a primitive set. */
public enum ChallengeType {
    ENABLED,
    DISABLED
}
