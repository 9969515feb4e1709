/*
 * Returns the serializer held by ProductType.lazySerializer, cast to KSerializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class LazySerializerCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ProductType.lazySerializer.getValue();
    }
}
