/*
 * Hands out the shared OfferWallResponseSerializer singleton through a serializer() accessor.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerProvider {
    public final KSerializer serializer() {
        return OfferWallResponseSerializer.INSTANCE;
    }
}
