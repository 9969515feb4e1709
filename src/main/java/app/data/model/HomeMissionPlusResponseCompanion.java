/*
 * Returns the single shared HomeMissionPlusResponseSerializer instance, so every call hands back
 * the same serializer object.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class HomeMissionPlusResponseCompanion {
    public HomeMissionPlusResponseCompanion() {
    }

    public final KSerializer serializer() {
        return HomeMissionPlusResponseSerializer.INSTANCE;
    }
}
