package app.api;

public final class DialogCompanion {
    /**
     * Always returns the shared DialogSerializer.instance; no new serializer is built per call.
     */
    public final zk.b_2 serializer() {
        return DialogSerializer.instance;
    }
}
