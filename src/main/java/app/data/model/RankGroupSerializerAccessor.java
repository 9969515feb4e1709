/*
 * Exposes RankGroupSerializer.INSTANCE through a serializer() method.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class RankGroupSerializerAccessor {
    public final KSerializer serializer() {
        return RankGroupSerializer.INSTANCE;
    }
}
