package app.data.model;

import serialcore.Serializer;

public final class SecondarySerializerProvider {
    /**
     * Returns the shared BenefitSerializer instance rather than a new one per call.
     */
    public final Serializer serializer() {
        return BenefitSerializer.INSTANCE;
    }
}
