/*
 * Exposes the shared LoginResponseSerializer singleton through a serializer() accessor method.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class NestedSerializerProvider {
    public final KSerializer serializer() {
        return LoginResponseSerializer.INSTANCE;
    }
}
