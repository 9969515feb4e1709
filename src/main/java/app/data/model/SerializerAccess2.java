package app.data.model;

import serial.ValueSerializer;

public final class SerializerAccess2 {

    /**
     * Returns the static StatisticResponseSerializer.INSTANCE, so every call yields the same
     * object.
     */
    public final ValueSerializer serializer() {
        return StatisticResponseSerializer.INSTANCE;
    }
}
