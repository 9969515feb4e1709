/*
 * Hands out the shared MissionCardResponseSerializer instance through serializer().
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return MissionCardResponseSerializer.INSTANCE;
    }
}
