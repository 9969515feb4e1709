/*
 * Exposes the shared AttendEventSerializer instance through a serializer() method.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class AttendEventSerializerAccessor {
    public final KSerializer serializer() {
        return AttendEventSerializer.instance;
    }
}
