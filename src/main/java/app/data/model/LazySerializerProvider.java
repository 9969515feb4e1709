/*
 * Returns the KSerializer produced by TypeCode.serializerDelegate's getValue() on each call.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class LazySerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) TypeCode.serializerDelegate.getValue();
    }
}
