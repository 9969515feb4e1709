package app.data.model;

import serialization.ModelSerializer;

public final class ResponseSerializerProvider {
    /**
     * Returns the shared BenefitResponseSerializer.INSTANCE; no serializer is created per call.
     */
    public final ModelSerializer serializer() {
        return BenefitResponseSerializer.INSTANCE;
    }
}
