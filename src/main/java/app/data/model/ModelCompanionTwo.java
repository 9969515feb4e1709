package app.data.model;

public final class ModelCompanionTwo {
    public ModelCompanionTwo() {
    }

    /**
     * Returns HomeMissionPlusResponseSerializer.INSTANCE; every call gets the same object.
     */
    public final zk.b_2 serializer() {
        return HomeMissionPlusResponseSerializer.INSTANCE;
    }
}
