/*
 * Returns the shared StatisticSerializer instance to callers that need that serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    public final KSerializer serializer() {
        return StatisticSerializer.instance;
    }
}
