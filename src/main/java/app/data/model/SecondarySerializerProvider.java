/*
 * Hands out the single BenefitSerializer instance on every call to serializer().
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class SecondarySerializerProvider {
    public final KSerializer serializer() {
        return BenefitSerializer.INSTANCE;
    }
}
