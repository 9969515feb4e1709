/*
 * Returns the single shared RankSerializer instance as the KSerializer for rank data.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class RankCompanion {
    public final KSerializer serializer() {
        return RankSerializer.INSTANCE;
    }
}
