package app.data.model;

public final class AttendEventSerializerAccessor {
    public final zk.b_2 serializer() {
        // Returns the shared AttendEventSerializer.instance and never builds a new one.
        return AttendEventSerializer.instance;
    }
}
