package primitives;

import core.DeviceInfo;

import keyset.ChallengeType;
import keyset.PrefixType;

/** One entry of a primitive set: the primitives of a key, its output prefix and the key's data. */
public final class DrawingContent {
    public final DeviceInfo fullPrimitive;
    public final Object primitive;
    private final byte[] identifier;
    public final ChallengeType status;
    public final PrefixType prefixType;
    public final int keyId;
    public final String typeUrl;
    public final keys.DrawingContent key;

    public DrawingContent(DeviceInfo fullPrimitive, Object primitive, byte[] identifier, ChallengeType status, PrefixType prefixType, int keyId, String typeUrl, keys.DrawingContent key) {
        this.fullPrimitive = fullPrimitive;
        this.primitive = primitive;
        this.identifier = identifier;
        this.status = status;
        this.prefixType = prefixType;
        this.keyId = keyId;
        this.typeUrl = typeUrl;
        this.key = key;
    }

    /** The output prefix; entries with the same prefix share one list of the set. */
    public byte[] getIdentifier() {
        return identifier;
    }
}
