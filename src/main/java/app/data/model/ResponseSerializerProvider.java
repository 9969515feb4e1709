/*
 * Returns the shared BenefitResponseSerializer instance on each serializer() call.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializerProvider {
    public final KSerializer serializer() {
        return BenefitResponseSerializer.INSTANCE;
    }
}
