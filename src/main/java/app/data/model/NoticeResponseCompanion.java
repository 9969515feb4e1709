package app.data.model;

/**
 * Every call returns the same static field; no new serializer is built.
 */
public final class NoticeResponseCompanion {
    public final zk.b_2 serializer() {
        return NoticeResponseSerializer.INSTANCE;
    }
}
