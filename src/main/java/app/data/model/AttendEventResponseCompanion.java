package app.data.model;

public final class AttendEventResponseCompanion {
    public AttendEventResponseCompanion() {
    }

    /**
     * Returns AttendEventResponseSerializer.INSTANCE; every call gets the same object.
     */
    public final zk.b_2 serializer() {
        return AttendEventResponseSerializer.INSTANCE;
    }
}
