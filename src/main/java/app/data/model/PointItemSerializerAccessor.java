/*
 * Exposes the shared PointItemSerializer instance through a serializer() method.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class PointItemSerializerAccessor {
    public final KSerializer serializer() {
        return PointItemSerializer.instance;
    }
}
