package app.data.model;

public final class QuestionResponseCompanion {
    /**
     * Returns the one shared serializer instance rather than building one per call.
     */
    public final zk.b_2 serializer() {
        return QuestionResponseSerializer.INSTANCE;
    }
}
