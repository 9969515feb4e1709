/*
 * Hands out the shared MissionPlusSerializer instance from serializer(), creating nothing new.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class ListSerializerHolder {
    public final KSerializer serializer() {
        return MissionPlusSerializer.INSTANCE;
    }
}
