/*
 * Returns the shared HomeEventResponseSerializer instance whenever a serializer for this type is
 * requested.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class ResponseItemCompanion {
    public final KSerializer serializer() {
        return HomeEventResponseSerializer.INSTANCE;
    }
}
