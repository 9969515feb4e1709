/*
 * Hands out the single LoginSnsSerializer instance on every call to serializer().
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class PrimarySerializerProvider {
    public final KSerializer serializer() {
        return LoginSnsSerializer.INSTANCE;
    }
}
