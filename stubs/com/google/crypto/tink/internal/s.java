// Stands in for an internal class of Tink's key registries: the tink jar is not on the class path and these
// index and registry classes are not public there; Registry's unused key-registry kinds name them.
package com.google.crypto.tink.internal;

/** A serialized key: its type URL, value, key material type, output prefix type and id requirement. */
public final class s {
    public final String typeUrl;
    public final Object value;
    public final Object materialType;
    public final Object prefixType;
    public final Integer idRequirement;

    private s(String typeUrl, Object value, Object materialType, Object prefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.materialType = materialType;
        this.prefixType = prefixType;
        this.idRequirement = idRequirement;
    }

    public static s a(String typeUrl, Object value, Object materialType, Object prefixType, Integer idRequirement) {
        return new s(typeUrl, value, materialType, prefixType, idRequirement);
    }
}
