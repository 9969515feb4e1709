package app.data.model;

public final class NoticeCompanion {
    public NoticeCompanion() {
    }

    /**
     * Returns NoticeSerializer.INSTANCE; every call gets the same object.
     */
    public final zk.b_2 serializer() {
        return NoticeSerializer.INSTANCE;
    }
}
