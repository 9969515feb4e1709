package app.data.model;

import serial.ValueSerializer;

public final class RankSerializer2 {
    /**
     * Returns the shared AttendSerializer instance; nothing is built per call.
     */
    public final ValueSerializer serializer() {
        return AttendSerializer.INSTANCE;
    }
}
