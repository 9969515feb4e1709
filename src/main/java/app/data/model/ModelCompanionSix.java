package app.data.model;

public final class ModelCompanionSix {
    public ModelCompanionSix() {
    }

    /**
     * Returns the shared RankStatisticSerializer instance; no serializer is created per call.
     */
    public final zk.b_2 serializer() {
        return RankStatisticSerializer.INSTANCE;
    }
}
