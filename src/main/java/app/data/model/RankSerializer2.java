package app.data.model;

import kotlinx.serialization.KSerializer;

public final class RankSerializer2 {
    /**
     * Returns the shared AttendSerializer instance; nothing is built per call.
     */
    public final KSerializer serializer() {
        return AttendSerializer.INSTANCE;
    }
}
