/*
 * Returns the single shared RankStatisticSerializer instance, the same object on every call.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class RankStatisticCompanion {
    public RankStatisticCompanion() {
    }

    public final KSerializer serializer() {
        return RankStatisticSerializer.INSTANCE;
    }
}
